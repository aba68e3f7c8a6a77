/*
 * Downloads an update package from a given URL into the apk_update subdirectory of the app's
 * external files dir, reporting progress, success and failure to a ProgressListener. An invalid
 * URL shows a toast and calls finishAllActivity instead of calling the listener. Otherwise an
 * authorised OkHttp request runs asynchronously, and an interceptor wraps the body in a
 * ProgressResponseBody built with the optional size. onResponse then saves a binary stream, or it
 * reports the server's JSON message or a generic error.
 */
package com.zm.oa_android.download;

import com.hjq.toast.ToastUtils;
import com.ld.base.AppManager;
import com.ld.base.BaseApplication;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.utli.MKVManger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadUpDate {

    /**
     * Created once, on the first getInstance call, by class initialisation.
     */
    private static class SingleHolder {
        private static final DownloadUpDate INSTANCE = new DownloadUpDate();
    }

    public static DownloadUpDate getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * 下载文件
     *
     * @param url      下载路径
     * @param listener 下载状态监听
     */
    public void download(String url, String name, final ProgressResponseBody.ProgressListener listener) {
        // Works like the four-argument form with no size.
        download(url, name, null, listener);
    }

    /**
     * @param size the package's size in bytes, for the progress when the server sends no length
     */
    public void download(String url, String name, String size, final ProgressResponseBody.ProgressListener listener) {
        if (StringUtils.isEmpty(url) || !url.startsWith("http")) {
            ToastUtils.show("下载路径为空，退出APP");
            AppManager.getAppManager().finishAllActivity();
            return;
        }
        String diskPath = BaseApplication.getApplication().getExternalFilesDir("apk_update").getAbsolutePath();
        final File destFileDir = new File(diskPath + name);

        if (destFileDir.exists()) {
            destFileDir.delete();
        }

        OkHttpClient okClient = new OkHttpClient();
        Request request = new Request.Builder().header("Authorization", "Bearer " + MKVManger.getToken())
                .url(url).build(); // 请求
        okClient.newBuilder().addInterceptor(new Interceptor() {
            // 拦截请求
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .body(new ProgressResponseBody(size, response.body(), listener))
                        .build();
            }
        }).connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build()
                .newCall(request).enqueue(new Callback() { // 开启请求
            // onFailure and onResponse run on OkHttp's worker threads, not on the Android main
            // thread.
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                listener.onDownloadFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    NullPointerException e = new NullPointerException("请求的Body为空");
                    listener.onDownloadFailure(e);
                    return;
                }
                String contentType = response.header("Content-Type");
                // The raw header is logged with its parameters, before it is trimmed to the bare
                // media type.
                LogUtils.i("diskPath---->" + contentType);
                if (contentType != null) {
                    contentType = contentType.split(";")[0].trim();
                }
                // Only an "application/octet-stream" Content-Type is written to disk.
                if ("application/octet-stream".equals(contentType)) {
                    // 流
                    File destFile = new File(diskPath, name);
                    // The two-argument File constructor puts a separator between diskPath and
                    // name. If read or write throws, the body is still closed and the exception
                    // leaves onResponse, so onDownloadSuccess is not reached.
                    try (InputStream is = responseBody.byteStream(); // 输入流
                         FileOutputStream fos = new FileOutputStream(destFile)) { // 输出流
                        responseBody.contentLength();
                        byte[] buf = new byte[2048];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                    } finally {
                        responseBody.close();
                    }
                    // For this download, listeners receive a null item.
                    listener.onDownloadSuccess(destFile, null);
                } else if ("application/json".equals(contentType)) {
                    // 解析json
                    String json = responseBody.string();
                    String msg;
                    if (JSONObject.NULL != json) {
                        try {
                            // The failure text is the "msg" field of a JSON object body. Text that
                            // fails to parse, or lacks "msg", gives the generic message.
                            JSONObject obj = new JSONObject(json);
                            msg = obj.getString("msg");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            msg = "下载文件失败";
                        }
                    } else {
                        msg = "下载文件失败";
                    }
                    // The message travels inside a NullPointerException and is read back through
                    // getMessage.
                    NullPointerException e = new NullPointerException(msg);
                    listener.onDownloadFailure(e);
                } else {
                    // Any other or missing Content-Type is closed and reported as a generic
                    // failure.
                    responseBody.close();
                    NullPointerException e = new NullPointerException("下载报错");
                    listener.onDownloadFailure(e);
                }
            }
        });

    }
}
