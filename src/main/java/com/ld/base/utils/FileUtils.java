/*
 * Helpers for files on the device: an image cache folder, image compression, turning a Uri into a
 * filesystem path, readable sizes, and recursive size and delete. pathToFile builds on
 * getRealFilePath, Compress on Compressor, and deleteDirectory2 on deleteFolder. The two recursive
 * methods walk folders through listFiles. Paths and folders come from the application returned by
 * BaseApplication.getApplication().
 */
package com.ld.base.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.ld.base.BaseApplication;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

public class FileUtils {

    /**
     * 图片目录对象
     */
    public static File getImages() {
        // Only a File handle; the folder is not created here.
        return new File(BaseApplication.getApplication().getCacheDir(), "images");
    }

    /***
     * 压缩图片，失败时返回原文件
     */
    public static File Compressor(File file) {
        File realFile = file;
        try {
            // Scales to at most 300×300 at quality 50; on IOException realFile still holds the
            // input, so the caller always gets a file back.
            realFile = new Compressor(BaseApplication.getApplication())
                    .setMaxWidth(300)
                    .setMaxHeight(300)
                    .setQuality(50)
                    .compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e("压缩出错>>>>>>>>>" + e.getMessage());
        }
        return realFile;
    }


    /**
     * 超过 maxSize 字节时压缩，否则返回原文件
     */
    public static File Compress(File file, long maxSize) {
        // The test is strictly greater: with maxSize 204800, a 500 KB file is compressed, but a
        // file of exactly 204800 bytes is returned as is.
        return file.length() > maxSize ? Compressor(file) : file;
    }

    /**
     * 从Uri中获取文件
     */
    public static File pathToFile(Uri uri) {
        String realFilePath = getRealFilePath(uri);
        if (StringUtils.isEmpty(realFilePath)) {
            // A null or empty path gives a File with an empty path rather than null.
            return new File("");
        }
        return new File(realFilePath);
    }

    /**
     * 通过Uri获取文件路径
     */
    public static String getRealFilePath(final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme, or with the file scheme, already carries the path.
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // content Uris are resolved through the DATA column of the first row; a missing row or
            // column leaves data null.
            Cursor cursor = BaseApplication.getApplication().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed once read, whether or not a row was found.
                cursor.close();
            }
        }
        //通过Uri获取不了路径时，按文件名在图片目录中查找
        if (StringUtils.isEmpty(data)) {
            if (uri != null) {
                String uriStr = uri.toString();
                // Keeps the last path segment with its leading slash, so File(parent, id) places
                // it directly inside that folder.
                String id = uriStr.substring(uriStr.lastIndexOf("/"));
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), id);
                if (file.exists()) {
                    return file.getAbsolutePath();
                } else {
                    // Existence is not checked here: when the public Pictures file is absent, the
                    // app's own Pictures path is returned anyway.
                    File file2 = new File(BaseApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), id);
                    data = file2.getAbsolutePath();
                }
            }
        }
        return data;
    }

    /**
     * Divides by 1024 at each step to two decimals, rounding half up, and stops at the first unit
     * not above 1024. For example, "1536" gives "1.50KB", and "2097152" gives 2048.00 KB, then
     * "2.00MB". Exactly 1024.00 stays in the smaller unit. Empty input gives "未知", anything beyond
     * 1024 GB gives an empty string, and non-numeric text makes BigDecimal throw
     * NumberFormatException.
     */
    public static String kb2mb(String sizeStr) {
        String sizeTemp = "";
        if (StringUtils.isEmpty(sizeStr)) {
            return "未知";
        }
        BigDecimal size = new BigDecimal(sizeStr);
        BigDecimal dKB = size.divide(new BigDecimal("1024"), 2, BigDecimal.ROUND_HALF_UP);
        if (dKB.compareTo(new BigDecimal("1024")) > 0) {
            BigDecimal dMB = dKB.divide(new BigDecimal("1024"), 2, BigDecimal.ROUND_HALF_UP);
            if (dMB.compareTo(new BigDecimal("1024")) > 0) {
                BigDecimal dGB = dMB.divide(new BigDecimal("1024"), 2, BigDecimal.ROUND_HALF_UP);
                if (dGB.compareTo(new BigDecimal("1024")) > 0) {
                    return sizeTemp;
                } else {
                    return (dGB + "GB").toString();
                }
            } else {
                return (dMB + "MB").toString();
            }
        } else {
            return (dKB + "KB").toString();
        }
    }

    /**
     * Bytes held by the file, or by every file under the folder; 0 when the path is empty or absent.
     */
    public static long getAutoFileOrFilesSize(String path) {
        if (StringUtils.isEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        // listFiles returns null for a plain file, a missing path or an unreadable folder, which
        // ends the recursion; an empty folder gives an empty array and so 0.
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getAutoFileOrFilesSize(child.getPath());
        }
        return size;
    }

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static void deleteFolder(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first because File.delete does not remove a folder that
                // still holds entries.
                deleteFolder(child.getPath());
            }
        }
        file.delete();
    }

    /**
     * Behaves exactly as deleteFolder.
     */
    public static void deleteDirectory2(String path) {
        deleteFolder(path);
    }
}
