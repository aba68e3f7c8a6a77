/*
 * Sends asynchronous HTTP calls to UrlConfig.getBaseUrl() plus a path, with one static method per
 * request shape: GET, JSON POST, DELETE or JSON PUT, and multipart POST. Each call builds a fresh
 * OkHttpClient around the one shared logging interceptor, resets that interceptor's level to NONE,
 * adds bearer-token, platform and version headers, and enqueues the request. Every response passes
 * through call(), which turns an empty body or the text null into a failure, so OkHttpCallBack
 * receives either onFailure or onResponse with the body string.
 */
package com.ld.base.net;

import com.alibaba.fastjson.JSON;
import com.ld.base.net.log.HttpLoggingInterceptor;
import com.ld.base.net.log.ParamCopyToBodyInterceptor;
import com.ld.base.oa.UrlConfig;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.MKVUtils;
import com.ld.base.utils.StringUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OkHttpUtils {


    /**
     * Shared by every client built here; each method sets its level before use, so a level changed
     * elsewhere is overwritten on the next request.
     */
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    //get请求
    @SuppressWarnings("ConstantConditions")
    public static void get(String urlStr, String json, final OkHttpCallBack callBack) {

        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ParamCopyToBodyInterceptor())
                .build();
        String url = UrlConfig.getBaseUrl() + urlStr;
        // The token is read on every call, so a newly stored token applies to the next request.
        // The json travels in a header rather than the URL, and only this GET client adds
        // ParamCopyToBodyInterceptor; a null json becomes an empty string because OkHttp rejects
        // null header values.
        Request request = new Request.Builder()
                .header("Authorization", "Bearer " + MKVUtils.getString("token"))
                .header("User-Client-Platform", "android")
                .header(UrlConfig.HEADER_TAG_PARAM_COPY_TO_BODY, json == null ? "" : json)
                .header("User-Client-Version", DisplayUtils.getVersionName())
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(call(callBack));

    }

    //post请求
    @SuppressWarnings("ConstantConditions")
    public static void post(String urlStr, Map<String, Object> hashMap, final OkHttpCallBack callBack) {
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .build();

        // fastjson turns the map into a JSON tree, whose text becomes the request body.
        String json = JSON.toJSON(hashMap).toString();
        String url = UrlConfig.getBaseUrl() + urlStr;

        Request request = new Request.Builder()
                .header("Authorization", "Bearer " + MKVUtils.getString("token"))
                .header("User-Client-Platform", "android")
                .header("User-Client-Version", DisplayUtils.getVersionName())
                .url(url)
                .post(RequestBody.create(json, MediaType.parse("application/json;charset=UTF-8")))
                .build();

        client.newCall(request).enqueue(call(callBack));
    }

    //del/put请求
    @SuppressWarnings("ConstantConditions")
    public static void request(String urlStr, Map<String, Object> hashMap, String methodType, final OkHttpCallBack callBack) {
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .build();
        String json = JSON.toJSON(hashMap).toString();

        String url = UrlConfig.getBaseUrl() + urlStr;
        Request.Builder requestBuild = new Request.Builder()
                .header("Authorization", "Bearer " + MKVUtils.getString("token"))
                .header("User-Client-Platform", "android")
                .header("User-Client-Version", DisplayUtils.getVersionName())
                .url(url);
        // Matching is exact and case-sensitive: only "del" and "put" are accepted, and DELETE is
        // sent without a body.
        if ("del".equals(methodType)) {
            requestBuild.delete();
        } else if ("put".equals(methodType)) {
            requestBuild.put(RequestBody.create(json,
                    MediaType.parse("application/json;charset=UTF-8")));

        } else {
            // Any other method reports a failure at once on the calling thread and sends nothing;
            // with a null callback it just returns.
            if (null != callBack) {
                callBack.onFailure(new Exception("methodType is not del or put"));
            }
            return;
        }

        Request request = requestBuild.build();
        client.newCall(request).enqueue(call(callBack));
    }

    //post请求
    @SuppressWarnings("ConstantConditions")
    public static void post(String urlStr, MultipartBody request, final OkHttpCallBack callBack) {
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .build();
        String url = UrlConfig.getBaseUrl() + urlStr;

        // The multipart body is sent as given, so its content type and boundary come from the
        // MultipartBody itself.
        Request request1 = new Request.Builder()
                .header("Authorization", "Bearer " + MKVUtils.getString("token"))
                .header("User-Client-Platform", "android")
                .header("User-Client-Version", DisplayUtils.getVersionName())
                .url(url).post(request).build();

        client.newCall(request1).enqueue(call(callBack));
    }

    /**
     * Adapts OkHttp's Callback to OkHttpCallBack; both methods run on OkHttp's worker thread, not
     * the UI thread, so callers must switch threads before touching views.
     */
    private static Callback call(final OkHttpCallBack callBack) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = null;
                if (response.body() != null) {
                    // string() reads and closes the body, so it can be read only once here.
                    data = response.body().string();
                }

                // The status code is not checked: any non-empty body other than the text null goes
                // to onResponse, error statuses included, while an empty or missing body goes to
                // onFailure.
                if (StringUtils.isEmpty(data) || JSONObject.NULL.toString().equals(data)) {
                    callBack.onFailure(new Exception("请求数据为空"));
                } else {
                    callBack.onResponse(data);
                }
            }
        };
    }

    public interface OkHttpCallBack {

        void onFailure(Exception e);

        void onResponse(String json);
    }

}
