/*
 * Downloads a cloud file into a subdirectory of the app's external files dir and reports each
 * outcome to a ProgressListener. download builds a local name from the item and stops early when
 * that path leaves the directory or the file already exists. Otherwise it sends an authorised
 * OkHttp request asynchronously. The response is saved when it is a binary stream, turned into a
 * failure message when it is JSON, and reported as a failure otherwise. The request callbacks run
 * on OkHttp's worker threads.
 */
package com.zm.oa_android.download;

import com.ld.base.BaseApplication;
import com.zm.oa_android.bean.CloudFileBean;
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

public class DownloadNewInstance {

    /**
     * The holder class is initialised on the first getInstance call, which creates INSTANCE
     * exactly once, even across threads.
     */
    private static class SingleHolder {
        private static final DownloadNewInstance INSTANCE = new DownloadNewInstance();
    }

    public static DownloadNewInstance getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * Both paths are made canonical, which resolves "." and ".." segments. The prefix must end in
     * a separator, so /x/files accepts /x/files/a.pdf but not /x/files2/a.pdf. An IOException
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 下载文件
     *
     * @param diskPath 存储文件的盘地址
     * @param item     文件信息
     * @param listener 下载状态监听
     */
    public void download(String diskPath, final CloudFileBean.BaseFile item, final ProgressResponseBody.ProgressListener listener) {
        String fType = item.getFType();
        String fName = item.getFName();
        String path;
        // Only the text after the last dot is replaced. Name "plan.v2.doc", id 17 and type "pdf"
        // give "plan.v2_17.pdf", and a name with no dot, such as "plan", gives "plan_17.pdf".
        if (!fName.contains(".")) {
            path = fName + "_" + item.getFId() + "." + fType;
        } else {
            int i = fName.lastIndexOf(".");
            path = fName.substring(0, i) + "_" + item.getFId() + "." + fType;
        }
        String diskPaths = BaseApplication.getApplication().getExternalFilesDir(diskPath).getAbsolutePath();
        final File file = new File(diskPaths + "/" + path);
        // A name that resolves outside diskPaths, for example one containing "../", is reported as
        // a failure before any request or write.
        if (!isInsideDir(new File(diskPaths), file)) {
            listener.onDownloadFailure(new IllegalArgumentException("文件名无效"));
            return;
        }
        if (file.exists()) {
            listener.onDownloadExists(file);
            return;
        }
        // 文件地址
        String url = System.getProperty("oa.baseUrl", "https://api-oa.example/") + "file-manager/downloadFile?fileId=" + item.getFId();
        OkHttpClient okClient = new OkHttpClient();
        Request request = new Request.Builder().header("Authorization", "Bearer " + MKVManger.getToken())
                .url(url).build(); // 请求
        // newBuilder keeps okClient's connection pool and dispatcher. The interceptor replaces
        // each response body with a ProgressResponseBody, so reading the body feeds progress to
        // listener.
        okClient.newBuilder().addInterceptor(new Interceptor() {
            // 拦截请求
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .body(new ProgressResponseBody(response.body(), listener))
                        .build();
            }
        }).connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build()
                .newCall(request).enqueue(new Callback() { // 开启请求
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
                // Parameters such as "; charset=..." are dropped before the type is compared.
                if (contentType != null) {
                    contentType = contentType.split(";")[0].trim();
                }
                if ("application/octet-stream".equals(contentType)) {
                    // 流
                    responseBody.contentLength();
                    // done turns true only after the last write. If read or write throws, the
                    // exception leaves onResponse after the finally block, so onDownloadSuccess is
                    // not called.
                    boolean done = false;
                    try (InputStream is = responseBody.byteStream(); // 输入流
                         FileOutputStream fos = new FileOutputStream(file)) { // 输出流
                        byte[] buf = new byte[2048];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        done = true;
                    } finally {
                        // Closed by now: a partly written file is deleted.
                        if (!done) {
                            file.delete();
                        }
                        // Closing the response after both streams releases the connection whether
                        // or not the copy finished.
                        response.close();
                    }
                    listener.onDownloadSuccess(file, item);
                } else if ("application/json".equals(contentType)) {
                    // 解析json
                    String json = responseBody.string();
                    String msg;
                    if (JSONObject.NULL != json) {
                        try {
                            // The failure text is the "msg" field of a JSON object body. A body
                            // that does not parse, or has no "msg", gives the generic text
                            // instead.
                            JSONObject obj = new JSONObject(json);
                            msg = obj.getString("msg");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            msg = "下载文件失败";
                        }
                    } else {
                        msg = "下载文件失败";
                    }
                    // The server's message is wrapped in a NullPointerException, and listeners
                    // read the text through getMessage, as DownloadListener logs it.
                    NullPointerException e = new NullPointerException(msg);
                    listener.onDownloadFailure(e);
                } else {
                    // A missing Content-Type also lands here, since null equals neither string.
                    responseBody.close();
                    NullPointerException e = new NullPointerException("下载报错");
                    listener.onDownloadFailure(e);
                }
            }
        });

    }
}
