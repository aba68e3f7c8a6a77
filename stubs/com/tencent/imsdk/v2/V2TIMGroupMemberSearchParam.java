/*
 * Holds the keywords, the groups to search, and four flags that choose which member fields to
 * match; all four flags start true.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): what searchGroupMembers looks for and where. */
public class V2TIMGroupMemberSearchParam {
    private List<String> keywordList;
    private List<String> groupIDList;
    private boolean isSearchMemberUserID = true;
    private boolean isSearchMemberNickName = true;
    private boolean isSearchMemberRemark = true;
    private boolean isSearchMemberNameCard = true;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public List<String> getGroupIDList() {
        return groupIDList;
    }

    public void setGroupIDList(List<String> groupIDList) {
        this.groupIDList = groupIDList;
    }

    public boolean isSearchMemberUserID() {
        return isSearchMemberUserID;
    }

    public void setSearchMemberUserID(boolean searchMemberUserID) {
        isSearchMemberUserID = searchMemberUserID;
    }

    public boolean isSearchMemberNickName() {
        return isSearchMemberNickName;
    }

    public void setSearchMemberNickName(boolean searchMemberNickName) {
        isSearchMemberNickName = searchMemberNickName;
    }

    public boolean isSearchMemberRemark() {
        return isSearchMemberRemark;
    }

    public void setSearchMemberRemark(boolean searchMemberRemark) {
        isSearchMemberRemark = searchMemberRemark;
    }

    public boolean isSearchMemberNameCard() {
        return isSearchMemberNameCard;
    }

    public void setSearchMemberNameCard(boolean searchMemberNameCard) {
        isSearchMemberNameCard = searchMemberNameCard;
    }
}
