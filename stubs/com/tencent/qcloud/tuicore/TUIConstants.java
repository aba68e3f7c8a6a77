package com.tencent.qcloud.tuicore;

/** Stand-in for TUICore (com.tencent.qcloud.tuicore), the project's customised fork: constants and callbacks shared by the TUIKit parts. */
public final class TUIConstants {
    private TUIConstants() {
    }

    /** The outcome of a virtual-number call (the fork's VirtualPhoneUtil). */
    public interface VirtualCallback {
        void complete(boolean success);
    }
}
