/*
 * Listens for advanced message events from the Tencent IM SDK. Each of its five callbacks calls
 * the base implementation and then writes a fixed log line. The message, revocation and receipt
 * data are not used beyond that.
 */
package com.zm.oa_android.manager;

import com.ld.base.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;

import java.util.List;

public class IMMessageManager extends V2TIMAdvancedMsgListener {


    @Override
    public void onRecvMessageRevoked(String msgID) {
        super.onRecvMessageRevoked(msgID);
        // Every log line says onRecvNewMessage. Only the numeric prefix shows which callback
        // fired.
        LogUtils.i("444---->onRecvNewMessage");
    }

    @Override
    public void onRecvMessageModified(V2TIMMessage msg) {
        super.onRecvMessageModified(msg);
        LogUtils.i("222---->onRecvNewMessage");
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        LogUtils.i("555---->onRecvNewMessage");
    }

    @Override
    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvMessageReadReceipts(receiptList);
        LogUtils.i("333---->onRecvNewMessage");
    }

    @Override
    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        super.onRecvC2CReadReceipt(receiptList);
        LogUtils.i("111---->onRecvNewMessage");
    }
}
