/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.zm.oa_android.activity.tuikit;

public class NewApplyLookActivity {
}
