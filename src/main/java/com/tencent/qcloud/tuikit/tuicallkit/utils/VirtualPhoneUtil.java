/*
 * Starts outgoing calls through a virtual number issued by the server, and checks whether a chat
 * partner may be called that way. The two public call entry points lead into callPhoneInner, which
 * asks for the phone permission, posts the target to the server and passes the reply to
 * callPhoneFailure or callPhoneSuccess. Both of those switch to the UI thread before showing
 * toasts or calling the callback. When a usable number comes back, callPhoneSuccess broadcasts a
 * CallPhoneEvent and then launches the dialer. getVirtualCallData separately fetches the current
 * user's virtual-telephone list and reports through its callback whether chatId may be called.
 */
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.net.OkHttpUtils;
import com.ld.base.utils.GsonUtils;
import com.ld.base.utils.MKVUtils;
import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.CallPhoneEvent;
import com.tencent.qcloud.tuikit.timcommon.bean.CanCallPhoneBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class VirtualPhoneUtil {
    /**
     * One-to-one call: there is no group id, so the server request sends send_type 0 and any event
     * is keyed by chatId.
     */
    public static void callPhoneC2C(String chatId, int remoteType, TUIConstants.VirtualCallback callback) {
        callPhoneInner(chatId, remoteType, null, callback);
    }

    /**
     * Group call: remoteType is fixed at 1, so a successful call posts a CallPhoneEvent on the
     * LiveEventBus channel named after groupId.
     */
    public static void callPhoneGroup(String chatId, String groupId, TUIConstants.VirtualCallback callback) {
        callPhoneInner(chatId, 1, groupId, callback);
    }

    private static void callPhoneInner(String chatId, int remoteType, String groupId, TUIConstants.VirtualCallback callback) {

        // The server request is made only after the phone permission is granted; on denial only a
        // toast is shown.
        PermissionUtils.permission("PHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (null != callback) {
                            // Notifies the caller before the network request starts; complete is
                            // called later from callPhoneFailure or callPhoneSuccess.
                            callback.begin(2);
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("to_im_encode", chatId);
                        // Example: a null or empty groupId gives send_type 0, and groupId "g1"
                        // gives 1.
                        params.put("send_type", StringUtils.isEmpty(groupId) ? 0 : 1);
                        // The reply arrives off the UI thread, so both handlers below post back to
                        // it.
                        OkHttpUtils.post("im/virtual/call", params, new OkHttpUtils.OkHttpCallBack() {
                            @Override
                            public void onFailure(Exception e) {
                                callPhoneFailure(callback);
                            }

                            @Override
                            public void onResponse(String res) {
                                callPhoneSuccess(res, chatId, groupId, remoteType, callback);
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Ordinary denials are checked first, so when both lists are non-empty the
                        // "please allow" message wins over the system-settings one.
                        if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                            ToastUtils.show("呼叫需要拨打电话权限，请允许");
                        } else if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                            ToastUtils.show("呼叫需要拨打电话权限，请在系统设置中允许");
                        }
                    }
                }).request();
    }

    private static void callPhoneFailure(TUIConstants.VirtualCallback callback) {
        ThreadUtils.runOnUiThread(() -> {
            ToastUtil.toastShortMessage("拨打虚拟电话出错，请重新拨打");
            if (null != callback) {
                callback.complete(false);
            }
        });
    }

    private static void callPhoneSuccess(String res, String chatId, String groupId, int remoteType, TUIConstants.VirtualCallback callback) {

        ThreadUtils.runOnUiThread(() -> {
            // Stays false unless a number was dialed; the finally block reports it to the callback
            // on every path, including a JSON parse error.
            boolean success = false;
            try {
                JSONObject object = new JSONObject(res);
                if (object.has("success") && object.getBoolean("success")) {
                    // A missing or empty data field counts as failure and shows the retry toast.
                    String phone = object.has("data") ? object.getString("data") : "";
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtil.toastShortMessage("拨打虚拟电话出错，请重新拨打");
                    } else {
                        // The event is posted before the dialer starts, keyed by chatId for a
                        // single chat or by groupId otherwise.
                        if (StringUtils.isEmpty(groupId)) { //单聊
                            postSendMsg(phone, chatId, remoteType);
                        } else {
                            postSendMsg(phone, groupId, remoteType);
                        }
                        Intent intent = new Intent();
                        // ACTION_CALL dials straight away without a confirm screen, which is why
                        // the PHONE permission is requested before any of this runs.
                        intent.setAction(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        ActivityUtils.startActivity(intent);
                        success = true;
                    }
                } else {
                    // Server-side refusal: shows the server's msg, or a generic text when msg is
                    // absent or empty.
                    String msg = object.has("msg") ? object.getString("msg") : "";
                    ToastUtils.show(StringUtils.isEmpty(msg) ? "虚拟电话异常" : msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.toastShortMessage("拨打虚拟电话出错，请重新拨打");
            } finally {
                if (null != callback) {
                    callback.complete(success);
                }
            }
        });
    }

    private static void postSendMsg(String phone, String id, int remoteType) {
        // remoteType 1 posts on a per-conversation channel named by id; 2 and 3 post phone and id
        // on the shared IM_VIRTUAL_CALL_TIP channel; any other value posts nothing.
        if (remoteType == 1) {
            LiveEventBus.get(id).post(new CallPhoneEvent(1, phone));
        } else if (remoteType == 2 || remoteType == 3) {
            LiveEventBus.get("IM_VIRTUAL_CALL_TIP").post(new CallPhoneEvent(phone, id));
        }
    }

    public static void getVirtualCallData(String chatId, Function1<Boolean, Void> callback) {

        // Filled on the network callback thread and read later on the UI thread inside the finally
        // block.
        Map<String, CanCallPhoneBean> phoneMap = new HashMap<>();
        // The query uses the stored encode of the current user, not chatId; chatId is only looked
        // up in the returned list.
        String myEnCode = MKVUtils.getString("user_im_encode");
        OkHttpUtils.get("users/getVirtualTelephoneByUserCode?F_EnCode=" + myEnCode, null,
                new OkHttpUtils.OkHttpCallBack() {
                    @Override
                    public void onFailure(Exception e) {
                        // A network failure always reports false, on the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            if (null != callback) {
                                callback.invoke(false);
                            }
                        });
                    }

                    @Override
                    public void onResponse(String res) {
                        try {
                            JSONObject object = new JSONObject(res);
                            if (object.has("success") && object.getBoolean("success")) {
                                String result = object.has("data") ? object.getString("data") : "";
                                if (!StringUtils.isEmpty(result)) {
                                    List<CanCallPhoneBean> list = GsonUtils.getInstance()
                                            .fromJson(result, new TypeToken<List<CanCallPhoneBean>>() {
                                            }.getType());
                                    if (list != null && list.size() > 0) {
                                        for (int i = 0; i < list.size(); i++) {
                                            // Keyed by FEnCode; if a code appears twice, the later
                                            // entry replaces the earlier one.
                                            phoneMap.put(list.get(i).getFEnCode(), list.get(i));
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {

                        } finally {
                            // Runs whether parsing succeeded or not, so a malformed reply, a false
                            // success flag or empty data all leave the map empty and report false.
                            ThreadUtils.runOnUiThread(() -> {
                                boolean enable = false;
                                CanCallPhoneBean bean = phoneMap.get(chatId);
                                // Enabled only when chatId has an entry whose restrict value is
                                // the string "1"; for example, a list holding {FEnCode "a",
                                // restrict "1"} gives true for chatId "a" and false for "b".
                                if (null != bean && "1".equals(bean.getVirtualTelephoneRestrict())) {
                                    enable = true;
                                }
                                if (null != callback) {
                                    callback.invoke(enable);
                                }
                            });

                        }
                    }
                });
    }
}
