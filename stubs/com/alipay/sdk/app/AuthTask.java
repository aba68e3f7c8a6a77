package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's AuthTask (account authorisation, a sign-in service that needs the Alipay
 * app and Alipay's servers): the user agrees at once. It answers as authV2 does on success,
 * resultStatus 9000 and a result of key=value pairs, with the auth code the request names
 * (its target_id) and an Alipay user id of this device.
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String targetId = null;
        for (String pair : authInfo == null ? new String[0] : authInfo.split("&")) {
            if (pair.startsWith("target_id=")) targetId = pair.substring("target_id=".length());
        }
        Map<String, String> result = new HashMap<>();
        if (targetId == null || targetId.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "授权参数错误");
            return result;
        }
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + targetId + "&user_id=2088000000000001");
        result.put("memo", "");
        return result;
    }
}
