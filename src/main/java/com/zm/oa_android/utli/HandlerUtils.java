/*
 * Runs a once-a-second clock on the Handler of the thread that first calls getInstance, passing
 * the local time as HH:mm:ss to one HandlerCall at a time. replace swaps in a new callback and
 * restarts the tick at once. stop cancels the tick and drops the callback, and a later replace
 * starts it again.
 */
package com.zm.oa_android.utli;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class HandlerUtils {

    private HandlerCall handlerCall;
    private Handler handler = new Handler();

    public HandlerUtils() {
        handler.postDelayed(runnable, 1000);
    }

    public static HandlerUtils getInstance() {
        return HandlerHelper.HELPER;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Rescheduling first keeps the tick running every second.
            handler.postDelayed(this, 1000);
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));//时区设置
            // Formatting in GMT after adding the raw offset gives local wall time without daylight
            // saving. With a +8 h offset, 01:00:00 GMT prints as 09:00:00.
            long aa1 = System.currentTimeMillis() + TimeZone.getDefault().getRawOffset();
            String time = formatter.format(aa1);
            handlerCall.data(time);
        }
    };

    public void replace(HandlerCall handler) {
        // Passing the current callback again does nothing. Any other callback removes the pending
        // tick before posting one, so only one tick stays queued.
        if (this.handlerCall == null || this.handlerCall != handler) {
            this.handlerCall = handler;
            this.handler.removeCallbacks(runnable);
            this.handler.postDelayed(runnable, 0);
        }
    }

    public void stop() {
        this.handler.removeCallbacks(runnable);
        this.handlerCall = null;
    }

    public interface HandlerCall {
        void data(String time);
    }

    public static class HandlerHelper {
        public final static HandlerUtils HELPER = new HandlerUtils();
    }

}
