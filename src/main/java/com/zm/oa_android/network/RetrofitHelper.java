package com.zm.oa_android.network;

import android.util.Base64;

import com.zm.oa_android.network.okhttp.OkUtils;
import com.zm.oa_android.utli.MKVManger;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    public static final String BASE_URL = "https://api.oa-app.example";
    public static String webBaseUrl = "https://h5.oa-app.example/resource/";

    //协议 地址
    public static String agreementUrl = "http://phone.oa-site.example/resource/agreement/index.html";//用户协议
    public static String privacyPolicyUrl = "http://phone.oa-site.example/resource/privacy/privacy.html";//隐私政策
    public static String helperUrl = "http://phone.oa-site.example/resource/customer/customerIndex.html";//帮助中心
    public static String alipayPrivacyPolicy = "http://phone.oa-site.example/resource/alipay/index.html";//支付宝授权协议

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

    private static final String PREVIEW_URL = "http://preview.oa-app.example:8003/onlinePreview?url=";

    public static String getPreviewUrl(String url) {
        return PREVIEW_URL + Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static final String IMAGE_URL0 = BASE_URL + "/users/";
    private static final String IMAGE_URL1 = "/head-icon";

    public static String getImageUrl(String userId) {
        return IMAGE_URL0 + userId + IMAGE_URL1;
    }

    public static String getProcessUrl(String path, boolean isAll) {
        String flag = "?";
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

    private static Retrofit getInstance() {
        synchronized (RetrofitHelper.class) {
            if (retrofit == null) {
                synchronized (RetrofitHelper.class) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
            return retrofit;
        }
    }


    public static <T> T getRetrofitInfo(Class<T> api, HashMap<String, String> map) {
        Retrofit build = getInstance().newBuilder().client(OkUtils.getOkHeaderClient(map)).build();
        return build.create(api);
    }

    public static <T> T getRetrofitTxt(Class<T> api) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(BASE_URL)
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
