/*
 * login stores the context, hooks profileListener, initialises the SDK and logs in, then fetches
 * the user's own profile into TUIConfig. A failed fetch still reports success, and an empty list
 * leaves the stored profile as it was. logout clears that profile only when the SDK logout
 * succeeds. Each TUILoginListener is wrapped in a forwarding V2TIMSDKListener kept in a map, which
 * removeLoginListener uses to find and detach that same wrapper.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for TUICore (com.tencent.qcloud.tuicore): logs the IM client in (SDK init, then login with
 * the userSig, which the IM stand-in checks) and hands connection, kick-off and sig-expiry events to
 * the registered TUILoginListeners.
 */
public class TUILogin {
    /** The SDK refused the app id (0 or less). */
    private static final int ERR_INIT_SDK = 6013;

    private static final Map<TUILoginListener, V2TIMSDKListener> listeners = new ConcurrentHashMap<>();
    private static final V2TIMSDKListener profileListener = new V2TIMSDKListener() {
        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            TUIConfig.setSelfInfo(info.getUserID(), info.getNickName(), info.getFaceUrl());
        }
    };

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        TUIConfig.setAppContext(context);
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.addIMSDKListener(profileListener);
        if (!manager.initSDK(context, sdkAppId)) {
            if (callback != null) callback.onError(ERR_INIT_SDK, "init IM SDK failed, sdkAppId " + sdkAppId);
            return;
        }
        manager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                manager.getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        if (!infos.isEmpty()) TUIConfig.setSelfInfo(userId, infos.get(0).getNickName(), infos.get(0).getFaceUrl());
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onSuccess();
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIConfig.setSelfInfo(null, null, null);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener == null) return;
        V2TIMSDKListener forward = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                listener.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                listener.onConnectSuccess();
            }

            @Override
            public void onConnectFailed(int code, String error) {
                listener.onConnectFailed(code, error);
            }

            @Override
            public void onKickedOffline() {
                listener.onKickedOffline();
            }

            @Override
            public void onUserSigExpired() {
                listener.onUserSigExpired();
            }
        };
        listeners.put(listener, forward);
        V2TIMManager.getInstance().addIMSDKListener(forward);
    }

    public static void removeLoginListener(TUILoginListener listener) {
        V2TIMSDKListener forward = listener == null ? null : listeners.remove(listener);
        if (forward != null) V2TIMManager.getInstance().removeIMSDKListener(forward);
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getNickName() {
        return TUIConfig.getSelfNickName();
    }

    public static String getFaceUrl() {
        return TUIConfig.getSelfFaceUrl();
    }
}
