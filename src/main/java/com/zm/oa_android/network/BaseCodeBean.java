package com.zm.oa_android.network;

/**
 * The server's reply envelope: success flag, code (10401 = login expired), message and data.
 */
public class BaseCodeBean<T> {
    private boolean success;
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
