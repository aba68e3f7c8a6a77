/*
 * Declares an empty class with no fields or methods.
 */
package com.zm.oa_android.utli;

public class WebUtils {
}
