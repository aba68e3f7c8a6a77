/*
 * Static key-value storage on MMKV's default instance. init must run first, with the Application,
 * so MMKV keeps its files under the app's files folder. Each put or get then goes to one shared
 * instance that is fetched lazily.
 */
package com.ld.base.utils;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class MKVUtils {
    private static MMKV mkv;

    public static void init(Application application) {
        MMKV.initialize(application.getFilesDir().getAbsoluteFile().toString());
    }

    private static MMKV getInstance() {
        // Holding the class lock means that several threads making the first fetch at once still
        // end up with one instance.
        synchronized (MKVUtils.class) {
            synchronized (MKVUtils.class) {
                if  (mkv == null) {
                    mkv = MMKV.defaultMMKV();
                }
            }
            return mkv;
        }
    }

    /**
     * 清除所有缓存
     */
    public static void clearAll() {
        // Removes every key in the default instance.
        getInstance().clearAll();
    }


    public static void putString(String key, String value) {
        getInstance().encode(key, value);
    }

    public static String getString(String key) {
        return getInstance().decodeString(key);
    }


    public static void putLong(String key, long value) {
        getInstance().encode(key, value);
    }

    /**
     * The primitive result is boxed; keys that were never written read back MMKV's default value.
     */
    public static Long getLong(String key) {
        return getInstance().decodeLong(key);
    }

    public static void putInt(String key, int value) {
        getInstance().encode(key, value);
    }

    public static int getInt(String key) {
        return getInstance().decodeInt(key);
    }

    public static void putBoolean(String key, boolean value) {
        getInstance().encode(key, value);
    }

    public static boolean getBoolean(String key) {
        return getInstance().decodeBool(key);
    }

    public static void putDouble(String key, double value) {
        getInstance().encode(key, value);
    }

    public static double getDouble(String key) {
        return getInstance().decodeDouble(key);
    }

}
