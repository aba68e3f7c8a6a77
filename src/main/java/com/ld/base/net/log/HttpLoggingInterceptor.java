/*
 * OkHttp interceptor that times each call and writes one debug log entry for it. At NONE the call
 * passes straight through without timing.
 */
package com.ld.base.net.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ld.base.oa.OaGlobalConstant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call under the http log tag, as much as the print level asks for.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    /**
     * Volatile, so a level set from another thread reaches calls made afterward.
     */
    private volatile Level printLevel = Level.NONE;

    public void setPrintLevel(Level level) {
        this.printLevel = level;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Read once per call, so one call logs under a single level even if setPrintLevel runs
        // meanwhile.
        Level level = printLevel;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        StringBuilder sb = new StringBuilder()
                .append(request.method()).append(' ').append(request.url())
                .append(" -> ").append(response.code())
                .append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        // HEADERS and BODY both add the request and response headers.
        if (level != Level.BASIC) {
            sb.append('\n').append(request.headers()).append(response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies at most 1 MiB and leaves the real body unread for the caller; a
            // longer body is logged cut off.
            sb.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        Log.d(OaGlobalConstant.OAGC_TAG_HTTP, sb.toString());
        return response;
    }
}
