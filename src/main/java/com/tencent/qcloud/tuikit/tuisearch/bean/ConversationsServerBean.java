/*
 * Plain holder for one chat-record search hit, with public fields and no behaviour. The hit
 * carries parallel lists of message sequence numbers and message keys.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import java.util.ArrayList;

public class ConversationsServerBean {

    public String dialogImage;
    public int dataSize;
    public String dialogName;
    public String dialogUserAccount;
    public int showType;
    public String groupId;
    public ArrayList<Integer> msgSeqList;
    public ArrayList<String> msgKeyList;

}
