/*
 * Reuses every ProcessModel request under its own view-model type.
 */
package com.zm.oa_android.model;

public class OverTimeModel extends ProcessModel {

}
