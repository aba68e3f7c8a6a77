/*
 * Builds the app's server URLs and its Retrofit service objects. Every web, agreement and preview
 * address passes through onBase as the class loads, so an oa.baseUrl system property can send them
 * all to one server while keeping their paths. One lazily built Retrofit holds the base URL, Gson,
 * the LiveData call adapter and a main-thread callback executor. Each getXxxApi call copies that
 * instance with a client from OkUtils and creates a fresh service proxy.
 */
package com.zm.oa_android.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.zm.oa_android.network.okhttp.OkUtils;
import com.zm.oa_android.utli.MKVManger;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    // -Doa.baseUrl=http://host:port/ points every host here at one server, paths kept (H5 under h5/, preview under preview/)
    public static final String BASE_URL = onBase("", "https://api.oa-app.example");
    public static String webBaseUrl = onBase("h5/", "https://h5.oa-app.example/resource/");

    //协议 地址
    public static String agreementUrl = onBase("h5/", "http://phone.oa-site.example/resource/agreement/index.html");//用户协议
    public static String privacyPolicyUrl = onBase("h5/", "http://phone.oa-site.example/resource/privacy/privacy.html");//隐私政策
    public static String helperUrl = onBase("h5/", "http://phone.oa-site.example/resource/customer/customerIndex.html");//帮助中心
    public static String alipayPrivacyPolicy = onBase("h5/", "http://phone.oa-site.example/resource/alipay/index.html");//支付宝授权协议

    public static String getAgreementUrl() {
        return agreementUrl;
    }

    public static String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public static String getAlipayPrivacyPolicy() {
        return alipayPrivacyPolicy;
    }

    // 接口根地址，以 / 结尾
    public static String getBaseUrl() {
        return BASE_URL + "/";
    }

    private static final String PREVIEW_URL = onBase("preview/", "http://preview.oa-app.example:8003/onlinePreview?url=");

    private static String onBase(String prefix, String url) {
        String base = System.getProperty("oa.baseUrl");
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return base == null ? url : path < 0 ? base.replaceFirst("/$", "") : base + prefix + url.substring(path + 1);
    }

    public static String getPreviewUrl(String url) {
        // NO_WRAP keeps the Base64 text free of line breaks, so the encoded URL stays on one line
        // after url=.
        return PREVIEW_URL + Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Static initializers run in textual order, so this field must stay below BASE_URL; for userId
     * "u1", getImageUrl gives BASE_URL + "/users/u1/head-icon".
     */
    private static final String IMAGE_URL0 = BASE_URL + "/users/";
    private static final String IMAGE_URL1 = "/head-icon";

    public static String getImageUrl(String userId) {
        return IMAGE_URL0 + userId + IMAGE_URL1;
    }

    public static String getProcessUrl(String path, boolean isAll) {
        String flag = "?";
        // A path that already has a query gets the credentials joined with &, and isAll true means
        // it is already a full URL; "form.html?id=3" with isAll false becomes webBaseUrl +
        // "form.html?id=3&userId=...&Authorization=...".
        if (path.contains("?")) {
            flag = "&";
        }
        if (!isAll) {
            path = webBaseUrl + path;
        }
        return path + flag + "userId=" + MKVManger.getUserId() +
                "&Authorization=" + MKVManger.getToken();
    }

    private static Retrofit retrofit;

    // Call callbacks run on the main thread, as Retrofit does on Android, also where it can't tell it is on Android
    private static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    private static Retrofit getInstance() {
        // The null check and the assignment both run under the class lock, so concurrent first
        // callers share one instance.
        synchronized (RetrofitHelper.class) {
            if (retrofit == null) {
                synchronized (RetrofitHelper.class) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .callbackExecutor(MAIN)
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
            return retrofit;
        }
    }


    public static <T> T getRetrofitInfo(Class<T> api, HashMap<String, String> map) {
        // newBuilder keeps the base URL, converters, call adapters and executor and swaps only the
        // OkHttp client.
        Retrofit build = getInstance().newBuilder().client(OkUtils.getOkHeaderClient(map)).build();
        return build.create(api);
    }

    public static <T> T getRetrofitTxt(Class<T> api) {
        // This instance is separate from the shared one: it adds StringConverterFactory and no
        // LiveData adapter, so interfaces created here can only use Retrofit's built-in return
        // types, such as Call.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .callbackExecutor(MAIN)
                .client(OkUtils.getOkHeaderClient(null))
                .addConverterFactory(StringConverterFactory.create()).build();
        return build.create(api);
    }

    public static Api getApi() {
        return getRetrofitInfo(Api.class, null);
    }

    public static ProcessApi getProcessApi() {
        return getRetrofitInfo(ProcessApi.class, null);
    }

    public static StatisticalApi getStatisticalApi() {
        return getRetrofitInfo(StatisticalApi.class, null);
    }

    public static MeetingApi getMeetingApi() {
        return getRetrofitInfo(MeetingApi.class, null);
    }

    public static WalletAccountApi getWalletAccountApi() {
        return getRetrofitInfo(WalletAccountApi.class, null);
    }

    public static LearningCenterApi getLearningCenterApi() {
        return getRetrofitInfo(LearningCenterApi.class, null);
    }

}
