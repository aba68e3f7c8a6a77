/*
 * A distinct ViewModel class that inherits ProcessModel's members and adds none.
 */
package com.zm.oa_android.model;

public class FillCardModel extends ProcessModel {
}
