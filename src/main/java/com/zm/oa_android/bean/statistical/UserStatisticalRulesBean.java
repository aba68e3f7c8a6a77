/*
 * Maps a Gson-parsed attendance rule into the adapter's expandable node tree. getChildNode merges
 * the two server lists into one child list, built anew on each call. The two child types are
 * leaves that return null for their children.
 */
package com.zm.oa_android.bean.statistical;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤规则（schedual/group/clock_rules）：一条规则标题，展开后是说明行（Level2）和打卡地点（Level3）
 */
public class UserStatisticalRulesBean extends BaseExpandNode {

    @SerializedName("title")
    private String title;
    @SerializedName("sub_list")
    private List<UserStatisticalRulesLevel2> subList;
    @SerializedName("location_list")
    private List<UserStatisticalRulesLevel3> locationList;

    public String getTitle() {
        return title;
    }

    /**
     * 说明行在前，打卡地点在后
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // A new list is built on each call, so adding to or removing from the returned list does
        // not change subList or locationList.
        List<BaseNode> children = new ArrayList<>();
        if (subList != null) children.addAll(subList);
        if (locationList != null) children.addAll(locationList);
        // When both server lists are missing, the result is an empty list, not null.
        return children;
    }

    public static class UserStatisticalRulesLevel2 extends BaseNode {
        @SerializedName("sub_title")
        private String sub_title;

        public String getSub_title() {
            return sub_title;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Null marks this node as a leaf with no children to expand.
            return null;
        }
    }

    /**
     * 打卡地点：有纬度时可在地图上查看，distance 为打卡范围（米）
     */
    public static class UserStatisticalRulesLevel3 extends BaseNode {
        @SerializedName("title")
        private String title;
        @SerializedName("lat")
        private String lat;
        /**
         * The JSON key is "lit", and lat and lit are both kept as strings, so they must be parsed
         * before use as map coordinates.
         */
        @SerializedName("lit")
        private String lit;
        /**
         * Stays 0 when the server omits it.
         */
        @SerializedName("distance")
        private int distance;

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLit() {
            return lit;
        }

        public int getDistance() {
            return distance;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
