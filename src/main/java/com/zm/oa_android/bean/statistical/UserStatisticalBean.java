/*
 * Holds one group of a statistics screen as an expandable tree node, with its items as leaf nodes
 * nested inside it. Gson fills the annotated fields from JSON, and details receives the parsed
 * items. The tree adapter reads children only through getChildNode, which returns childList.
 * Nothing in this class copies details into childList, so items appear under the group only if
 * they are passed to the constructor or to setChildList. The item accessors turn loosely typed
 * JSON strings into usable values; for example, getCount parses a numeric string and falls back to
 * 0.
 */
package com.zm.oa_android.bean.statistical;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工信息统计
 */
public class UserStatisticalBean extends BaseExpandNode {

    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("sub_desc")
    private String subDesc;
    @SerializedName("type_id")
    private String id;
    @SerializedName("can_fold")
    private boolean canFold;
    @SerializedName("times")
    private int times;

    /**
     * Parsed item list from the "details" key; it is kept separate from childList, which is the
     * list the expandable tree actually walks.
     */
    @SerializedName("details")
    private ArrayList<UserStatisticalItemBean> details;
    /**
     * Children handed to the tree; getChildNode returns this list as is, so null or an empty list
     * means the group expands to nothing.
     */
    private List<BaseNode> childList;

    /**
     * Builds a group directly from values; subDesc and details are not parameters and stay null
     * until their setters are called.
     */
    public UserStatisticalBean(String title, String desc, String id, boolean canFold, int times, List<BaseNode> childList) {
        this.title = title;
        this.desc = desc;
        this.id = id;
        this.canFold = canFold;
        this.times = times;
        this.childList = childList;
        setExpanded(false); // 初始自动收起
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isCanFold() { return canFold; }
    public void setCanFold(boolean canFold) { this.canFold = canFold; }
    /**
     * Returns a resolved color, not the count: R.color.c999999 when times is 0 and R.color.cFE8B04
     * for any other value, including negatives; getTime returns the raw number.
     */
    public int getTimes() { return ResourceUtils.getColor(times == 0 ? R.color.c999999 : R.color.cFE8B04); }
    public int getTime() { return times; }
    public void setTimes(int times) { this.times = times; }
    public String getSubDesc() { return subDesc; }
    public void setSubDesc(String subDesc) { this.subDesc = subDesc; }
    public List<BaseNode> getChildList() { return childList; }
    public void setChildList(List<BaseNode> childList) { this.childList = childList; }
    public ArrayList<UserStatisticalItemBean> getDetails() { return details; }
    public void setDetails(ArrayList<UserStatisticalItemBean> details) { this.details = details; }

    /**
     * Exposes childList to the BaseExpandNode machinery, which uses it when the node is expanded.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childList;
    }

    /**
     * Leaf entry inside a group; it reports no children, so the tree stops at this level.
     */
    public static class UserStatisticalItemBean extends BaseNode {

        @SerializedName("date")
        private String date;

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        /**
         * Accepts either the snake_case or the camelCase key from JSON; day_count and hour_count
         * below follow the same pattern.
         */
        @SerializedName(value = "can_process",alternate = "canProcess")
        private int canProcess;
        @SerializedName("address")
        private String address;
        @SerializedName("url")
        private String processUrl;

        @SerializedName(value = "day_count",alternate = "dayCount")
        private String dayCount;

        private String hintTitle;

        private String hintContent;

        @SerializedName("count")
        private String count;

        @SerializedName("to")
        private long to;

        @SerializedName("from")
        private long from;

        /**
         * Defaults to -1 and keeps that value until setParentType stores another.
         */
        private int parentType = -1;

        public int getParentType() {
            return parentType;
        }

        public void setParentType(int parentType) {
            this.parentType = parentType;
        }

        public String getHintTitle() {
            return hintTitle;
        }

        public void setHintTitle(String hintTitle) {
            this.hintTitle = hintTitle;
        }

        public String getHintContent() {
            return hintContent;
        }

        public void setHintContent(String hintContent) {
            this.hintContent = hintContent;
        }

        public String getDayCount() {
            return dayCount;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        public long getFrom() {
            return from;
        }

        public void setFrom(long from) {
            this.from = from;
        }

        public String getProcessUrl() {
            return processUrl;
        }

        public void setProcessUrl(String processUrl) {
            this.processUrl = processUrl;
        }

        /**
         * Raw count string as received, unlike getCount, which converts it.
         */
        public String getCounts() {
            return count;
        }

        /**
         * Parses count as a double and truncates toward zero: "3.7" gives 3 and "-2.5" gives -2. A
         * value StringUtils.isEmpty reports as empty gives 0, and non-numeric text such as "abc"
         * also gives 0 because the parse exception is swallowed.
         */
        public int getCount() {
            if (StringUtils.isEmpty(count)){
                return 0;
            }
            try {
                return Double.valueOf(count).intValue();
            }catch (Exception e){
                return 0;
            }
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getCanProcess() {
            return canProcess;
        }

        public void setCanProcess(int canProcess) {
            this.canProcess = canProcess;
        }



        public long getTo() {
            return to;
        }

        public void setTo(long to) {
            this.to = to;
        }

        @SerializedName(value = "hour_count",alternate = "hourCount")
        private String hourCount;
        @SerializedName("type")
        private int type;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHourCount() {
            return hourCount;
        }

        public void setHourCount(String hourCount) {
            this.hourCount = hourCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
