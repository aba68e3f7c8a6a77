/*
 * Downloads a file from an http(s) URL with a Bearer token into the app's external "encryption"
 * files directory, and reports progress and outcome to a ProgressListener. An interceptor wraps
 * each response body in ProgressResponseBody. The async callback then branches on Content-Type:
 * octet-stream or APK bodies are written to disk and reported as success, while JSON or unknown
 * types are reported as failures. Listener methods run on OkHttp's worker thread.
 */
package com.zm.oa_android.download;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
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

/**
 * 描述：加密文件下载
 */
public class DownloadEncryption {

    /**
     * Loaded only on the first getInstance call, so the single instance is created lazily, and JVM
     * class initialization makes that happen once even under concurrent calls.
     */
    private static class SingleHolder {
        private static final DownloadEncryption INSTANCE = new
                DownloadEncryption();
    }

    /**
     * 获取单例
     */
    public static DownloadEncryption getInstance() {
        return DownloadEncryption.SingleHolder.INSTANCE;
    }

    /**
     * fileName names both the file deleted beforehand and the file written on success, and size
     * goes unchanged to ProgressResponseBody. A rejected URL only shows a toast, and no listener
     * method is called.
     */
    public void download(String contentUrl, final String fileName, final String size,
                         final ProgressResponseBody.ProgressListener progressListener) {
        if (StringUtils.isEmpty(contentUrl) || !contentUrl.startsWith("http")) {
            ToastUtils.show("下载路径为空");
            return;
        }

        // 获得应用专属存储目录
        // 【内存盘】/Android/data/应用自定义包名/files/你指定的目录名
        final String diskPath = BaseApplication.getApplication().getExternalFilesDir("encryption").getAbsolutePath();

        // Deleting first means that if this download fails or returns JSON, no earlier file
        // remains under this name.
        File oldFile = new File(diskPath, fileName);
        if (oldFile.exists()) {
            //清除原来文件
            oldFile.delete();
        }


        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .header("Authorization", "Bearer " + MKVManger.getToken())
                .url(contentUrl)
                .build();
        // newBuilder derives a client that shares the plain client's connection pool, and the
        // interceptor and ten-minute timeouts apply only to the derived client.
        client.newBuilder()
                .addInterceptor(new Interceptor() {
                    @NonNull
                    @Override
                    public Response intercept(@NonNull Chain chain) throws IOException {
                        // Bytes that onResponse reads later pass through this wrapper, which is
                        // given the size string and the listener.
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(size, response.body(), progressListener))
                                .build();
                    }
                })
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        e.printStackTrace();
                        progressListener.onDownloadFailure(e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response rp) throws IOException {
                        ResponseBody body = rp.body();
                        if (body == null) {
                            NullPointerException nullPointerException = new NullPointerException("请求的Body为空");
                            progressListener.onDownloadFailure(nullPointerException);
                            return;
                        }

                        String contentType = rp.header("Content-Type"); // 内容类型
                        String contentL = rp.header("Content-Length");
                        LogUtils.e("contentType---" + contentType);
                        LogUtils.e("contentL---" + contentL);
                        if (contentType != null) {
                            // Parameters are stripped so the comparisons below match; for example
                            // "application/json; charset=utf-8" becomes "application/json". A
                            // missing header leaves contentType null, which matches no branch and
                            // ends in the unrecognized-type failure.
                            contentType = contentType.split(";")[0].trim();
                        }
                        // 如果Headers中contentType应该为"application/octet-stream" -- 文件流
                        if ("application/octet-stream".equals(contentType) || "application/vnd.android.package-archive".equals(contentType)) {
                            // The body is copied in 2048-byte chunks until read returns -1, and
                            // try-with-resources closes both streams. If reading or writing
                            // throws, the IOException leaves onResponse and no listener method is
                            // called here.
                            File outFile = new File(diskPath, fileName);
                            body.contentLength();
                            try (InputStream is = body.byteStream();
                                 FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {
                                byte[] buf = new byte[2048];
                                int len;
                                while ((len = is.read(buf)) != -1) {
                                    fileOutputStream.write(buf, 0, len);
                                }
                            }

                            progressListener.onDownloadSuccess(outFile,
                                    null);
                        }
                        // 如果Headers中contentType为"application/json" -- json数据
                        else if ("application/json".equals(contentType)) {
                            // This default is kept when the body is not valid JSON or has no "msg"
                            // key, since the JSONException is caught. For {"msg":"no permission"}
                            // the failure message becomes "no permission".
                            String errorMsg= "下载文件失败";
                            // string() reads the whole body and closes it, so this branch needs no
                            // separate close.
                            String json = body.string();
                            if (JSONObject.NULL != json) {
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    errorMsg = jsonObject.getString("msg");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            NullPointerException nullPointerException = new
                                    NullPointerException(errorMsg);
                            progressListener.onDownloadFailure(nullPointerException);
                        } else {
                            // This branch never reads the body, so it is closed here to release
                            // the connection.
                            body.close();
                            NullPointerException nullPointerException = new
                                    NullPointerException("数据类型无法识别");
                            progressListener.onDownloadFailure(nullPointerException);
                        }
                    }
                });
    }



}
