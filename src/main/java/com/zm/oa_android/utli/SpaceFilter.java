package com.zm.oa_android.utli;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //source 新输入的字符串
        //start 新输入字符串的起始下标
        //end 新输入的字符串的结束位置
        //dest 输入之前文本框内容
        //dstart 被替换内容在原文本中的起始位置
        //dend 被替换内容在原文本中的结束位置
        String text = source.subSequence(start, end).toString();
        if(text.contains(" ")) //禁止输入空格
            return text.replace(" ", "");
        // Returning null keeps the input as typed. Spaces in the source are
        // removed.
        return null;
    }
}
