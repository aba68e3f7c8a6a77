/*
 * Single-method callback receiving two strings in one invoke call.
 */
package com.ld.base.inter;

public interface Str2ListenerInterface {
    void invoke(String p1,String p2);
}
