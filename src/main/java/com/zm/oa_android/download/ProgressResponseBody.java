/*
 * Counts the bytes read through a download's body and turns them into a 0 to 100 percent against a
 * total fixed at construction. Only onProgressUpdate is called here; the other ProgressListener
 * callbacks are for the code that drives the download. Reads must go through source(), whose
 * single wrapped source keeps the running count.
 */
package com.zm.oa_android.download;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zm.oa_android.bean.CloudFileBean;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download's body and reports the percentage read, on the main thread, each time it
 * changes. The total is the body's length, or the given size (bytes) when the server sends none.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void onProgressUpdate(int progress);

        void onDownloadSuccess(File file, CloudFileBean.BaseFile item);

        void onDownloadExists(File file);

        void onDownloadFailure(Exception e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final ResponseBody body;
    private final ProgressListener listener;
    private final long size;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this(null, body, listener);
    }

    public ProgressResponseBody(String size, ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
        long total = body.contentLength();
        // The size string is used only when the body has no length and the string is all digits;
        // for example, "2048" gives 2048 while "2 KB" is ignored.
        if (total <= 0 && size != null && size.matches("\\d+")) {
            total = Long.parseLong(size);
        }
        this.size = total;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        // Reports the body's own length, not the fallback size.
        return body.contentLength();
    }

    @NonNull
    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;
                private int percent = -1;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    if (n > 0) read += n;
                    // For example, a size of 2000 after 500 bytes gives 25, the end of the stream
                    // (-1) gives 100, and an unknown total stays at 0 until the end.
                    int now = n == -1 ? 100 : size > 0 ? (int) Math.min(100, read * 100 / size) : 0;
                    // Posting only on a change caps the updates at one per percent value.
                    if (now != percent && listener != null) {
                        percent = now;
                        MAIN.post(() -> listener.onProgressUpdate(now));
                    }
                    return n;
                }
            });
        }
        return source;
    }
}
