package com.tencent.qcloud.tuicore;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore), the project's customised fork: constants and callbacks shared by the TUIKit parts. */
public final class TUIConstants {
    private TUIConstants() {
    }

    /** A virtual-number call (the fork's VirtualPhoneUtil): begin when the request goes out, then complete. */
    public interface VirtualCallback {
        void begin(int virtualPhoneType);

        void complete(boolean success);
    }
}
