package com.zm.oa_android.network.okhttp;

import com.ld.base.utils.DisplayUtils;
import com.zm.oa_android.utli.MKVManger;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp client under Retrofit: every request carries the stored token as a Bearer header and
 * the platform and version headers, as OkHttpUtils sends them, plus the given extra headers.
 */
public class OkUtils {

    public static OkHttpClient getOkHeaderClient(Map<String, String> headers) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder()
                            .header("Authorization", "Bearer " + MKVManger.getToken())
                            .header("User-Client-Platform", "android")
                            .header("User-Client-Version", DisplayUtils.getVersionName());
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            builder.header(entry.getKey(), entry.getValue());
                        }
                    }
                    Response response = chain.proceed(builder.build());
                    // the server's clock (MKVManger.getHttpTime), e.g. the time a punch is shown with
                    Date date = response.headers().getDate("Date");
                    if (date != null) {
                        MKVManger.putHttpTime(date.getTime());
                    }
                    return response;
                })
                .build();
    }
}
