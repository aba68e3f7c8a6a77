/*
 * One entry in a process tab list: a boxed id, a name, an int image and six int flags, filled
 * through the full constructor or the setters. It has no SerializedName keys. getItemType always
 * returns 0, so every entry uses the same layout.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProcessTabBean implements MultiItemEntity {
    private int image;
    private String name;
    /**
     * id is a boxed Long. It is null after the no-argument constructor, and unboxing it then would
     * throw.
     */
    private Long id;
    private int isHome; //是否显示在首页
    private int isFor;
    private int isLately;
    private int isApply;
    private int isFinancial;
    private int isManage;

    /**
     * After id, name and image come six int flags in the order isHome, isFor, isLately, isApply,
     * isFinancial, isManage. They all share one type, so swapping two of them still compiles
     * without any error.
     */
    public  ProcessTabBean(Long id, String name, int image, int isHome, int isFor,int isLately,int isApply,int isFinancial, int isManage){
        this.id=id;
        this.name=name;
        this.image= image;
        this.isHome = isHome;
        this.isFor = isFor;
        this.isLately = isLately;
        this.isApply = isApply;
        this.isFinancial = isFinancial;
        this.isManage = isManage;
    }
    /**
     * Leaves id and name null and image and every flag at 0.
     */
    public ProcessTabBean() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getIsHome() {
        return isHome;
    }

    public void setIsHome(int isHome) {
        this.isHome = isHome;
    }

    public int getIsFor() {
        return isFor;
    }

    public void setIsFor(int isFor) {
        this.isFor = isFor;
    }

    public int getIsLately() {
        return isLately;
    }

    public void setIsLately(int isLately) {
        this.isLately = isLately;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getIsFinancial() {
        return isFinancial;
    }

    public void setIsFinancial(int isFinancial) {
        this.isFinancial = isFinancial;
    }

    public int getIsManage() {
        return isManage;
    }

    public void setIsManage(int isManage) {
        this.isManage = isManage;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
