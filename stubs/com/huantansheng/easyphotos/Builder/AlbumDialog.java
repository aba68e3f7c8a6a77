package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyPhotos' album screen: a full-screen dialog with the device's images from
 * MediaStore, newest first, three to a row. A tap picks or unpicks an image (its number in the pick
 * shows on it) up to the count; "完成" hands the picked photos to the callback, "取消" or back calls
 * onCancel. With the camera on, "拍照" adds a new picture and picks it.
 */
class AlbumDialog extends Dialog {

    private final Activity mActivity;
    private final ImageEngine mImageEngine;
    private final int mCount;
    private final ArrayList<Photo> mSelected;
    private final AlbumBuilder mCamera;
    private final SelectCallback mCallback;
    private final List<Photo> mPhotos = new ArrayList<>();
    private TextView mDone;
    private TextView mEmpty;
    private BaseAdapter mAdapter;
    private boolean mAnswered;

    AlbumDialog(Activity activity, ImageEngine imageEngine, int count, List<Photo> selected,
                AlbumBuilder camera, SelectCallback callback) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mActivity = activity;
        mImageEngine = imageEngine;
        mCount = count;
        mSelected = new ArrayList<>(selected);
        mCamera = camera;
        mCallback = callback;
        setOnCancelListener(d -> answer(false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(mActivity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xff333333);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(v -> cancel());
        bar.addView(cancel);
        TextView title = barButton("相册");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (mCamera != null) {
            TextView camera = barButton("拍照");
            camera.setOnClickListener(v -> mCamera.takePicture(photo -> {
                if (photo != null) {
                    mPhotos.add(0, photo);
                    if (mSelected.size() < mCount) {
                        mSelected.add(photo);
                    }
                    refresh();
                }
            }));
            bar.addView(camera);
        }
        mDone = barButton("");
        mDone.setOnClickListener(v -> answer(true));
        bar.addView(mDone);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        mEmpty = new TextView(mActivity);
        mEmpty.setText("没有图片");
        mEmpty.setTextColor(Color.WHITE);
        mEmpty.setGravity(Gravity.CENTER);
        root.addView(mEmpty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(96)));

        GridView grid = new GridView(mActivity);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        mAdapter = new PhotoAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Photo photo = mPhotos.get(position);
            if (mSelected.contains(photo)) {
                mSelected.remove(photo);
            } else if (mSelected.size() < mCount) {
                mSelected.add(photo);
            }
            refresh();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        mPhotos.addAll(queryImages());
        refresh();
    }

    private List<Photo> queryImages() {
        List<Photo> photos = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_MODIFIED};
        try (Cursor cursor = mActivity.getContentResolver().query(images, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new Photo(cursor.getString(1), ContentUris.withAppendedId(images, cursor.getLong(0)),
                        cursor.getLong(2), cursor.getString(3), cursor.getLong(4) * 1000));
            }
        }
        return photos;
    }

    private void refresh() {
        mDone.setText("完成(" + mSelected.size() + "/" + mCount + ")");
        mDone.setEnabled(!mSelected.isEmpty());
        mDone.setTextColor(mSelected.isEmpty() ? Color.GRAY : Color.WHITE);
        mEmpty.setVisibility(mPhotos.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void answer(boolean done) {
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        if (isShowing()) {
            dismiss();
        }
        if (done) {
            // The second argument is always false in this stub, whereas EasyPhotos passes whether
            // the user ticked its original-image option.
            mCallback.onResult(new ArrayList<>(mSelected), false);
        } else {
            mCallback.onCancel();
        }
    }

    private TextView barButton(String text) {
        TextView view = new TextView(mActivity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private int dp(float dp) {
        return (int) (dp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public Object getItem(int position) {
            return mPhotos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(mActivity);
                int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : dp(110);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
                ImageView image = new ImageView(mActivity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(0xff555555);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView badge = new TextView(mActivity);
                badge.setGravity(Gravity.CENTER);
                badge.setTextColor(Color.WHITE);
                cell.addView(badge, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
            }
            Photo photo = mPhotos.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            if (mImageEngine != null) {
                mImageEngine.loadPhoto(mActivity, photo.uri, image);
            }
            TextView badge = (TextView) cell.getChildAt(1);
            int index = mSelected.indexOf(photo);
            badge.setText(index >= 0 ? String.valueOf(index + 1) : "");
            badge.setBackgroundColor(index >= 0 ? 0xff1e88e5 : 0x66000000);
            image.setAlpha(index >= 0 ? 0.6f : 1f);
            return cell;
        }
    }
}
