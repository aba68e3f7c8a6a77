package cn.jpush.android.api;

/** Stand-in for JPush (JPushMessage): the result of an alias operation. */
public class JPushMessage {
    public String alias;
    public int sequence;
    /** 0 on success. */
    public int errorCode;
}
