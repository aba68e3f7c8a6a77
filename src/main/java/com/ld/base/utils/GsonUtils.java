/*
 * Holds one shared Gson with default settings for the whole app.
 */
package com.ld.base.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
