package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyPhotos (AlbumBuilder): the options of one album or camera run. The album shows
 * {@link AlbumDialog}; the camera asks the camera app (MediaStore.ACTION_IMAGE_CAPTURE) to write a
 * new file under the app's Pictures folder, shared through the FileProvider whose authority
 * {@link #setFileProviderAuthority(String)} names. The activity must be a ComponentActivity.
 */
public class AlbumBuilder {

    private final Activity mActivity;
    private final boolean mOnlyCamera;
    private final boolean mShowCamera;
    private final ImageEngine mImageEngine;
    private int mCount = 1;
    private final ArrayList<Photo> mSelectedPhotos = new ArrayList<>();
    private String mAuthority;

    public AlbumBuilder(Activity activity, boolean onlyCamera, boolean showCamera, ImageEngine imageEngine) {
        mActivity = activity;
        mOnlyCamera = onlyCamera;
        mShowCamera = showCamera;
        mImageEngine = imageEngine;
    }

    /** At most this many photos can be picked. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        mCount = selectorMaxCount;
        return this;
    }

    /** Photos that start out picked. */
    public AlbumBuilder setSelectedPhotos(List<Photo> selectedPhotos) {
        mSelectedPhotos.clear();
        if (selectedPhotos != null) {
            mSelectedPhotos.addAll(selectedPhotos);
        }
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        mAuthority = fileProviderAuthority;
        return this;
    }

    public void start(SelectCallback callback) {
        if (mOnlyCamera) {
            takePicture(photo -> {
                if (photo == null) {
                    callback.onCancel();
                } else {
                    ArrayList<Photo> result = new ArrayList<>();
                    result.add(photo);
                    callback.onResult(result, false);
                }
            });
        } else {
            // This stub shows the album as a full-screen dialog on the caller's activity, whereas
            // EasyPhotos opens its own album activity.
            new AlbumDialog(mActivity, mImageEngine, mCount, mSelectedPhotos, mShowCamera ? this : null, callback).show();
        }
    }

    interface PhotoTaken {
        void onTaken(Photo photoOrNull);
    }

    void takePicture(PhotoTaken taken) {
        if (mAuthority == null) {
            throw new IllegalStateException("setFileProviderAuthority() is needed for the camera");
        }
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(mActivity.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(mActivity, mAuthority, file);
        ComponentActivity activity = (ComponentActivity) mActivity;
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Uri>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("easyphotos_camera_" + file.getName(),
                new ActivityResultContracts.TakePicture(), saved -> {
                    launcher[0].unregister();
                    if (Boolean.TRUE.equals(saved) && file.length() > 0) {
                        taken.onTaken(new Photo(file.getName(), uri, file.length(), "image/jpeg", file.lastModified()));
                    } else {
                        file.delete();
                        taken.onTaken(null);
                    }
                });
        launcher[0].launch(uri);
    }
}
