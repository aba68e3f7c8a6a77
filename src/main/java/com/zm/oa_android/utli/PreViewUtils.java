package com.zm.oa_android.utli;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ld.base.BaseApplication;

import java.io.File;

/**
 * Opens a downloaded file with another app of the phone.
 */
public class PreViewUtils {

    /**
     * A view intent for the file at path, typed by its extension and shared through the app's
     * FileProvider, or null when the file is no longer there.
     */
    public static Intent openFile(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(BaseApplication.getApplication(),
                BaseApplication.getApplication().getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
