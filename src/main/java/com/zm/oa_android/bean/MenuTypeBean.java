/*
 * A menu category built from dictionary-item data (the F_Item keys). It also acts as an expandable
 * node with a footer in a node-tree adapter: getChildNode supplies childList as the children and
 * getFooterNode supplies foot as the trailing row. The first two constructors create a fresh
 * Foot("bottom") and set the expanded state. The copy constructor instead shares the source's
 * children and footer and sets only its own expanded state.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuTypeBean extends BaseExpandNode implements NodeFooterImp, Serializable {


    @SerializedName("F_ItemDetailId")
    private String FItemDetailId;
    @SerializedName("F_ItemId")
    private String FItemId;
    @SerializedName("F_ParentId")
    private String FParentId;
    @SerializedName("F_ItemCode")
    private String FItemCode;
    @SerializedName("F_ItemName")
    private String FItemName;
    @SerializedName("F_ItemValue")
    private String FItemValue;
    /**
     * Fields typed Object take whatever JSON value arrives, which Gson turns into a String,
     * Double, Boolean, List, Map or null.
     */
    @SerializedName("F_QuickQuery")
    private Object FQuickQuery;
    @SerializedName("F_SimpleSpelling")
    private String FSimpleSpelling;
    @SerializedName("F_IsDefault")
    private Object FIsDefault;
    @SerializedName("F_SortCode")
    private int FSortCode;
    @SerializedName("F_EnabledMark")
    private int FEnabledMark;
    @SerializedName("F_Description")
    private Object FDescription;
    @SerializedName("F_LgMarkCode")
    private Object FLgMarkCode;

    /**
     * A no-argument constructor exists, so Gson calls it. childList therefore starts empty and
     * foot is set before any JSON fields are filled in.
     */
    private List<BaseNode> childList = new ArrayList<>();
    private Foot foot;

    /**
     * The given list is stored as it is, not copied. A null list makes getChildNode return null.
     */
    public MenuTypeBean(String FItemName, List<BaseNode> childList, boolean isExpanded) {
        this.FItemName = FItemName;
        this.childList = childList;
        setExpanded(isExpanded);
        foot = new Foot("bottom");
    }

    public MenuTypeBean() {
        setExpanded(false);
        foot = new Foot("bottom");
    }

    /**
     * Copies the scalar fields but shares childList and foot with the source, so adding a child to
     * either node changes both. For example, new MenuTypeBean(bean, true) gives an expanded node
     * over the same children as a collapsed bean.
     */
    public MenuTypeBean(MenuTypeBean bean, boolean isExpanded) {
        this.FItemDetailId = bean.getFItemDetailId();
        this.FItemId = bean.getFItemId();
        this.FParentId = bean.getFParentId();
        this.FItemCode = bean.getFItemCode();
        this.FItemName = bean.getFItemName();
        this.FItemValue = bean.getFItemValue();
        this.FQuickQuery = bean.getFQuickQuery();
        this.FSimpleSpelling = bean.getFSimpleSpelling();
        this.FIsDefault = bean.getFIsDefault();
        this.FSortCode = bean.getFSortCode();
        this.FEnabledMark = bean.getFEnabledMark();
        this.FDescription = bean.getFDescription();
        this.FLgMarkCode = bean.getFLgMarkCode();
        this.childList = bean.getChildNode();
        this.foot = bean.getFoot();
        setExpanded(isExpanded);
    }


    public String getFItemDetailId() {
        return FItemDetailId;
    }

    public void setFItemDetailId(String FItemDetailId) {
        this.FItemDetailId = FItemDetailId;
    }

    public String getFItemId() {
        return FItemId;
    }

    public void setFItemId(String FItemId) {
        this.FItemId = FItemId;
    }

    public String getFParentId() {
        return FParentId;
    }

    public void setFParentId(String FParentId) {
        this.FParentId = FParentId;
    }

    public String getFItemCode() {
        return FItemCode;
    }

    public void setFItemCode(String FItemCode) {
        this.FItemCode = FItemCode;
    }

    public String getFItemName() {
        return FItemName;
    }

    public void setFItemName(String FItemName) {
        this.FItemName = FItemName;
    }

    public String getFItemValue() {
        return FItemValue;
    }

    public void setFItemValue(String FItemValue) {
        this.FItemValue = FItemValue;
    }

    public Object getFQuickQuery() {
        return FQuickQuery;
    }

    public void setFQuickQuery(Object FQuickQuery) {
        this.FQuickQuery = FQuickQuery;
    }

    public String getFSimpleSpelling() {
        return FSimpleSpelling;
    }

    public void setFSimpleSpelling(String FSimpleSpelling) {
        this.FSimpleSpelling = FSimpleSpelling;
    }

    public Object getFIsDefault() {
        return FIsDefault;
    }

    public void setFIsDefault(Object FIsDefault) {
        this.FIsDefault = FIsDefault;
    }

    public int getFSortCode() {
        return FSortCode;
    }

    public void setFSortCode(int FSortCode) {
        this.FSortCode = FSortCode;
    }

    public int getFEnabledMark() {
        return FEnabledMark;
    }

    public void setFEnabledMark(int FEnabledMark) {
        this.FEnabledMark = FEnabledMark;
    }

    public Object getFDescription() {
        return FDescription;
    }

    public void setFDescription(Object FDescription) {
        this.FDescription = FDescription;
    }

    public Object getFLgMarkCode() {
        return FLgMarkCode;
    }

    public void setFLgMarkCode(Object FLgMarkCode) {
        this.FLgMarkCode = FLgMarkCode;
    }

    public List<BaseNode> getChildList() {
        return childList;
    }

    public void setChildList(List<BaseNode> childList) {
        this.childList = childList;
    }

    public Foot getFoot() {
        return foot;
    }

    public void setFoot(Foot foot) {
        this.foot = foot;
    }

    /**
     * The adapter reads this node's children from here, so replacing the list with setChildList
     * changes what is shown under the category.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childList;
    }

    @Override
    public BaseNode getFooterNode() {
        return foot;
    }

    @Override
    public String toString() {
        return "MenuTypeBean{" +
                "FItemDetailId='" + FItemDetailId + '\'' +
                ", FItemId='" + FItemId + '\'' +
                ", FParentId='" + FParentId + '\'' +
                ", FItemCode='" + FItemCode + '\'' +
                ", FItemName='" + FItemName + '\'' +
                ", FItemValue='" + FItemValue + '\'' +
                ", FQuickQuery=" + FQuickQuery +
                ", FSimpleSpelling='" + FSimpleSpelling + '\'' +
                ", FIsDefault=" + FIsDefault +
                ", FSortCode=" + FSortCode +
                ", FEnabledMark=" + FEnabledMark +
                ", FDescription=" + FDescription +
                ", FLgMarkCode=" + FLgMarkCode +
                ", childList=" + childList +
                ", foot=" + foot +
                '}';
    }

    /**
     * Footer row carrying only a hint string. It returns null children, so it is always a leaf.
     */
    public static class Foot extends BaseNode implements Serializable {
        private String hint;

        public Foot(String hint) {
            this.hint = hint;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

}
