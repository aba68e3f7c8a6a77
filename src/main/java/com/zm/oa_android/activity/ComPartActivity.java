/*
 * Declares one callback, backBalnk, for implementing classes to supply.
 */
package com.zm.oa_android.activity;

public interface ComPartActivity {
    void backBalnk();

}
