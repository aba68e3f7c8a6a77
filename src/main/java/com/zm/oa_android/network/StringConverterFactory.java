/*
 * A Retrofit converter factory that handles String only: every other type gets null, so Retrofit
 * asks the next registered factory.
 */
package com.zm.oa_android.network;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads String replies as plain text and sends String bodies as text.
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // ResponseBody.string reads the whole body into one String, decoding it with the body's
        // charset, or UTF-8 when none is given.
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        // Outgoing Strings become text/plain UTF-8 bodies; for example, "abc" is sent as three
        // bytes.
        return type == String.class
                ? (Converter<String, RequestBody>) value -> RequestBody.create(value, MediaType.parse("text/plain; charset=UTF-8"))
                : null;
    }
}
