/*
 * Provides image loading for the EasyPhotos picker through Glide, plus static helpers that build
 * OkHttp request bodies for uploads and JSON posts. The three load methods share one rule: each
 * ImageView's tag holds the URI string last requested for it. A repeat request for that URI sets
 * it directly instead of starting a Glide load. A new URI starts a load that shows the current
 * picture as a placeholder. The multipart builders put every file under the form field "file".
 */
package com.zm.oa_android.utli;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.FileUtils;
import com.ld.base.utils.GsonUtils;
import com.ld.base.utils.MD5Utils;
import com.ld.base.bean.FormDetailsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // The tag must be a String or null, otherwise this cast throws ClassCastException.
        String tag = (String) imageView.getTag();
        if (uri.toString().equals(tag)) {
            imageView.setImageURI(uri);
        } else {
            // Loads the image without transformation or animation, showing the previous drawable
            // until it is done, and lets Glide choose what to cache.
            GlideApp.with(context)
                    .load(uri)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(imageView.getDrawable())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
            // The URI is recorded right after the load starts, so the next call with it takes the
            // direct path.
            imageView.setTag(uri.toString());
        }
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        String tag = (String) imageView.getTag();
        if (uri.toString().equals(tag)) {
            imageView.setImageURI(uri);
        } else {
            // asBitmap decodes only the first frame, so a GIF shows as a still image.
            GlideApp.with(context)
                    .asBitmap()
                    .load(uri)
                    .dontAnimate()
                    .placeholder(imageView.getDrawable())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setTag(uri.toString());
        }
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        String tag = (String) imageView.getTag();
        if (uri.toString().equals(tag)) {
            imageView.setImageURI(uri);
        } else {
            // Plays the GIF with a cross-fade from the placeholder and caches both the source and
            // the decoded data.
            GlideApp.with(context)
                    .asGif()
                    .load(uri)
                    .dontAnimate()
                    .placeholder(imageView.getDrawable())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            imageView.setTag(uri.toString());
        }
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
        // submit(...).get() blocks until the bitmap is decoded at the given size. Glide requires
        // this call to run off the main thread, and a load failure comes out as the thrown
        // exception.
        return GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit(width, height)
                .get();
    }

    //上传转化
    public static MultipartBody getImageBody(Uri uri, String filName) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file at the URI passes through FileUtils.Compressor before upload, and its part name
        // always ends in ".png".
        RequestBody requestBody = RequestBody.create(FileUtils.Compressor(FileUtils.pathToFile(uri)), MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("file", filName + ".png", requestBody);
        return builder.build();
    }

    public static MultipartBody getImageBody(List<Photo> photos, String filName) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Photos with a null uri are skipped, and all kept photos share the same file name. If no
        // part is added, OkHttp's build throws IllegalStateException.
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).uri != null) {
                RequestBody requestBody = RequestBody.create(FileUtils.pathToFile(photos.get(i).uri), MediaType.parse("multipart/form-data"));
                builder.addFormDataPart("file", filName + ".png", requestBody);
            }
        }
        return builder.build();
    }

    public static MultipartBody getImageBody(List<FormDetailsBean.UpFileBean> photos) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getUri() != null) {
                RequestBody requestBody = RequestBody.create(FileUtils.pathToFile(photos.get(i).getUri()), MediaType.parse("multipart/form-data"));
                // Each part takes the bean's own name, with no extension added.
                builder.addFormDataPart("file", photos.get(i).getName(), requestBody);
            }
        }
        return builder.build();
    }

    public static String getRandom(String key) {
        return MD5Utils.getMD52(key);
    }

    private static String digits(long val, int digits) {
        // Setting the bit just above the wanted digits forces a leading 1, which substring drops,
        // leaving zero padding. For val 0xAB and digits 4 this gives 0x100AB, then "100ab", then
        // "00ab".
        long hi = 1L << (digits * 4);
        return Long.toHexString(hi | (val & (hi - 1))).substring(1);
    }

    public static RequestBody requestBody(Map<String, Object> par) {
        JSONObject jsonObject = new JSONObject(par);
        // The map becomes one JSON object, sent with media type application/json.
        return RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
    }

    public static String requestKeyValue(Map<String, Object> par) {
        List listp = new ArrayList();
        // Wrapping the map in a one-element list makes the serialised text a list holding that
        // single map.
        listp.add(par);
        return GsonUtils.getInstance().toJson(listp);
    }
}
