/*
 * Adds nothing to ProcessModel and inherits all its state and requests unchanged.
 */
package com.zm.oa_android.model;

public class GetOutModel extends ProcessModel {

}
