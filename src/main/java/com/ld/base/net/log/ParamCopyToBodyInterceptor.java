package com.ld.base.net.log;

import androidx.annotation.NonNull;

import com.ld.base.oa.UrlConfig;
import com.ld.base.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Takes the request parameters a caller put in the HEADER_TAG_PARAM_COPY_TO_BODY header off the
 * request, and hands them back inside the JSON response under BODY_KEY_SAVE_REQUEST_PARAM, so a
 * callback can tell which request an answer belongs to.
 */
public class ParamCopyToBodyInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String param = request.header(UrlConfig.HEADER_TAG_PARAM_COPY_TO_BODY);
        if (param == null) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(request.newBuilder().removeHeader(UrlConfig.HEADER_TAG_PARAM_COPY_TO_BODY).build());
        ResponseBody body = response.body();
        if (StringUtils.isEmpty(param) || body == null) {
            return response;
        }
        String text = body.string();
        try {
            JSONObject json = new JSONObject(text);
            json.put(UrlConfig.BODY_KEY_SAVE_REQUEST_PARAM, new JSONTokener(param).nextValue());
            text = json.toString();
        } catch (JSONException e) {
            // not a JSON object: the body goes on unchanged
        }
        return response.newBuilder().body(ResponseBody.create(text, body.contentType())).build();
    }
}
