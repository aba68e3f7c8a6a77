/*
 * Per-position queries telling whether an item ends a page, a row or a column.
 */
package com.zm.oa_android.weight.recycle;

public interface PageDecorationLastJudge {
    boolean isPageLast(int pos);

    boolean isLastRow(int pos);

    boolean isLastColumn(int pos);
}
