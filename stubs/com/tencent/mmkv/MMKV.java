/*
 * Each encode updates the in-memory Properties and then rewrites the whole file under the instance
 * lock, returning false only if that write fails. A null String removes the key. defaultMMKV opens
 * the default store again whenever initialize has since moved the root. A file that cannot be read
 * makes construction throw IllegalStateException.
 */
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for MMKV (the real one needs libmmkv.so): a key-value store kept in memory and written
 * through to a properties file under {@code <rootDir>/mmkv/}, one file per store. Values are kept as
 * text; a missing key (or one holding another type) decodes to the type's default.
 */
public class MMKV {

    private static String sRootDir;
    private static MMKV sDefault;

    private final File mFile;
    private final Properties mValues = new Properties();

    private MMKV(File file) {
        mFile = file;
        if (file.exists()) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                mValues.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    public static String initialize(String rootDir) {
        sRootDir = rootDir + File.separator + "mmkv";
        return sRootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sRootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null || !sDefault.mFile.getParent().equals(sRootDir)) {
            sDefault = new MMKV(new File(sRootDir, "mmkv.default"));
        }
        return sDefault;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public synchronized String decodeString(String key) {
        return mValues.getProperty(key);
    }

    public synchronized boolean decodeBool(String key) {
        return Boolean.parseBoolean(mValues.getProperty(key));
    }

    public int decodeInt(String key) {
        try {
            return Integer.parseInt(decodeString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long decodeLong(String key) {
        try {
            return Long.parseLong(decodeString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double decodeDouble(String key) {
        String value = decodeString(key);
        if (value == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public synchronized void clearAll() {
        mValues.clear();
        mFile.delete();
    }

    private synchronized boolean put(String key, String value) {
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.setProperty(key, value);
        }
        mFile.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(mFile), StandardCharsets.UTF_8)) {
            mValues.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
