package com.alipay.sdk.app;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Tests' Alipay: the user pays each order (payer is told its out_trade_no), until unpaid() again. */
public final class Payments {
    private static final java.util.function.Function<String, Map<String, String>> UNPAID = PayTask.answer;

    public static void paid(Consumer<String> payer) {
        PayTask.answer = orderInfo -> {
            payer.accept(orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "{}");
            return result;
        };
    }

    public static void unpaid() {
        PayTask.answer = UNPAID;
    }
}
