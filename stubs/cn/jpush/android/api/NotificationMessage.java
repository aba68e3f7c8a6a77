package cn.jpush.android.api;

/** Stand-in for JPush (NotificationMessage): one notification the push host posted. */
public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's extras as a JSON object string. */
    public String notificationExtras;
}
