/*
 * Static text helpers: null-tolerant checks, password strength, numeric string trimming, and span
 * builders that color, link or make clickable parts of text. The highlight methods run a regex
 * over the plain text and apply spans at the same offsets in a builder, so both must hold
 * identical characters.
 */
package com.ld.base.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ld.base.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");
    /**
     * Eleven digits starting with 1 and then 3 to 9; the lookarounds reject a match embedded in a
     * longer digit run.
     */
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");
    /**
     * Nine or ten digits grouped 3-3-3 or 3-3-4, each gap optionally one space or hyphen, e.g. 123
     * 456 7890; a digit on either side blocks the match.
     */
    private static final Pattern TENCENT_MEET = Pattern.compile("(?<!\\d)\\d{3}[ -]?\\d{3}[ -]?\\d{3,4}(?!\\d)");

    public interface OnSpanClickListener {
        void onClick(View view, String value);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        // Compares content, so a String and a StringBuilder holding the same characters are equal,
        // and two nulls are equal.
        return a != null && b != null && a.toString().equals(b.toString());
    }

    public static String getString(int resId) {
        return BaseApplication.getApplication().getString(resId);
    }

    /**
     * 大写字母、小写字母、数字、特殊字符至少包含 3 种
     */
    public static boolean isPwdLegal(String pwd) {
        if (pwd == null) return false;
        // Example: Abc123 has upper, lower and digit, 3 kinds, so it passes; abc123 has 2 and
        // fails, as does an empty string with 0.
        int kinds = 0;
        if (pwd.matches(".*[A-Z].*")) kinds++;
        if (pwd.matches(".*[a-z].*")) kinds++;
        if (pwd.matches(".*[0-9].*")) kinds++;
        if (pwd.matches(".*[^A-Za-z0-9].*")) kinds++;
        return kinds >= 3;
    }

    /**
     * 去掉小数末尾多余的 0 和小数点："5.50" → "5.5"，"5.0" → "5"
     */
    public static String subZeroAndDot(String s) {
        if (s == null) return "";
        // A dot after position 0 is required, so whole numbers like 100 keep their zeros; 10.0
        // becomes 10. and then 10.
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * 截取 end 之前的部分："11-20人" → "11-20"
     */
    public static String subStart(String end, String str) {
        if (str == null) return "";
        int index = str.indexOf(end);
        return index < 0 ? str : str.substring(0, index);
    }

    /**
     * text 中每处 keyWord 用 color 着色
     */
    public static SpannableString stringChangeColor(String keyWord, String text, String color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (isEmpty(keyWord) || isEmpty(text)) return spannable;
        // Searching resumes after each match, so overlapping occurrences are not colored: aa in
        // aaa colors only the first two characters.
        int start = text.indexOf(keyWord);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + keyWord.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyWord, start + keyWord.length());
        }
        return spannable;
    }

    /**
     * keyWord 第一次出现处可点击，点击回调 value
     */
    public static void initSpanClick(SpannableStringBuilder builder, String keyWord, String value, OnSpanClickListener listener) {
        // Only the first occurrence becomes clickable; listener must be non-null because onClick
        // calls it directly.
        int start = builder.toString().indexOf(keyWord);
        if (start < 0) return;
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget, value);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4371E4"));
                ds.setUnderlineText(false);
            }
        }, start, start + keyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void highlightUrl(String text, SpannableStringBuilder builder) {
        Matcher m = URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            builder.setSpan(new URLSpan(url.startsWith("www.") ? "http://" + url : url), m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void highlightPhone(String text, SpannableStringBuilder builder) {
        Matcher m = PHONE.matcher(text);
        while (m.find()) {
            builder.setSpan(new URLSpan("tel:" + m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 会议号（如 123-456-789）着色
     */
    public static void highlightTencentMeet(String text, SpannableStringBuilder builder) {
        Matcher m = TENCENT_MEET.matcher(text);
        while (m.find()) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4371E4")), m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
