package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for Alipay's PayTask (payment, a billing service). The served SDK
 * (com.alipay.sdk:alipaysdk-android) answers unpaid under Robolectric too, but its classes can't be
 * instrumented there, so nothing could ever pay. This one answers unpaid, as payV2 does when the
 * user leaves the payment: resultStatus 6001. Only tests (in this package) put in an answer that pays.
 */
public class PayTask {

    static Function<String, Map<String, String>> answer = orderInfo -> {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    };

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return answer.apply(orderInfo);
    }
}
