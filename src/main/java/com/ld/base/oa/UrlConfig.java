package com.ld.base.oa;

import com.ld.base.utils.MKVUtils;

/**
 * BODY_KEY_SAVE_REQUEST_PARAM and HEADER_TAG_PARAM_COPY_TO_BODY are shared key names for request
 * handling.
 */
public class UrlConfig {
    public static final String BODY_KEY_SAVE_REQUEST_PARAM = "android_rp";
    public static final String HEADER_TAG_PARAM_COPY_TO_BODY = "HEADER_TAG_PARAM_COPY_TO_BODY";

    public  static  String getBaseUrl(){
        // the environment flag is read, but the base url is always the same
        MKVUtils.getInt("debug_environment");
        return System.getProperty("oa.baseUrl", "https://api-oa.example/");

    }


}
