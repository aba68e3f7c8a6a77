/*
 * Single-method callback taking an integer type code and an untyped payload.
 */
package com.ld.base.inter;

public interface PopActionClickListener {
    void onActionClick(int type, Object obj);
}
