package com.tencent.qcloud.tuicore.util;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore): a readable text for the IM error codes the IM stand-in reports. */
public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6013: return "IM SDK 未初始化";
            case 6014: return "IM 未登录";
            case 6017: return "参数无效";
            case 70001: return "UserSig 已过期，请重新登录";
            case 70003: return "UserSig 无效";
            case 10007: return "操作权限不足";
            case 10010: return "群组不存在";
            case 10013: return "已经是群成员";
            case 10014: return "群已满员";
            case 10021: return "群组 ID 已被使用";
            case 10038: return "群成员数量超过限制";
            default: return msg;
        }
    }
}
