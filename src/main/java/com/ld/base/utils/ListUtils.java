package com.ld.base.utils;

import com.ld.base.bean.FormDetailsBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
     * 传阅人去重：字段 key 相同的只留第一个
     */
    public static List<FormDetailsBean.CandidateInfoBean> getManualInfo(String key, List<FormDetailsBean.CandidateInfoBean> list) {
        Map<Object, FormDetailsBean.CandidateInfoBean> map = new LinkedHashMap<>();
        try {
            Field field = FormDetailsBean.CandidateInfoBean.class.getDeclaredField(key);
            field.setAccessible(true);
            for (FormDetailsBean.CandidateInfoBean bean : list) {
                map.putIfAbsent(field.get(bean), bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
        return new ArrayList<>(map.values());
    }
}
