/*
 * Computes the MD5 digest of a string's bytes, taken in the platform default charset, and writes
 * it as 32 lowercase hex characters. If the platform has no MD5 algorithm, it returns an empty
 * string.
 */
package com.zm.oa_android.tuiapp.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String md5Password(String password) {
        try {
            // 指定算法名称
            // 创建一个消息摘要算法
            MessageDigest digest = MessageDigest.getInstance("md5");
            // 对字符串进行摘要计算
            byte[] digest1 = digest.digest(password.getBytes());
            // 把byte类型数据转换成16进制的字符串
            StringBuffer sb = new StringBuffer();
            for (byte b : digest1) {
                // Masking with 0xff stops sign extension, so byte -1 becomes 255 and prints as
                // "ff" rather than a long negative form.
                int i = b & 0xff;
                String s = Integer.toHexString(i);
                // Values below 16 give one hex digit, for example 10 gives "a", so a leading zero
                // keeps two characters per byte.
                if (s.length() == 1) {
                    // 高位补上一个0
                    sb.append("0");
                }
                sb.append(s);
            }
            // 返回拼接后的字符串
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
