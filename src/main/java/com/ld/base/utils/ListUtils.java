package com.ld.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * 深拷贝，失败时返回空列表
     */
    public static <E> List<E> deepCopy(List<E> dst) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(dst);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 去重（如传阅人、参会人）: the items without repeats: the first of those whose field (read through its getter, "FUserId"
     * → getFUserId()) is equal is kept, in order. Items whose field can't be read are kept.
     */
    public static <E> List<E> getManualInfo(String field, List<E> list) {
        List<E> result = new ArrayList<>();
        java.util.Set<Object> seen = new java.util.HashSet<>();
        String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        for (E item : list) {
            Object key;
            try {
                key = item.getClass().getMethod(getter).invoke(item);
            } catch (Exception e) {
                result.add(item);
                continue;
            }
            if (seen.add(key)) {
                result.add(item);
            }
        }
        return result;
    }
}
