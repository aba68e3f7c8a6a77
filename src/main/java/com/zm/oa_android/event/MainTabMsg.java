/*
 * Carries a tab position and a count as public mutable fields, both set by the constructor.
 */
package com.zm.oa_android.event;

public class MainTabMsg {
    public int position;
    public int count;

    public MainTabMsg(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
