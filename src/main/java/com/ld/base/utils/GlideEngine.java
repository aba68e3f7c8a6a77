/*
 * Loads images into views through Glide and builds OkHttp multipart upload bodies from files and
 * form fields. A single shared instance serves as the photo picker's ImageEngine, while the static
 * helpers can be called on their own. The avatar helpers trade caching for freshness: the Activity
 * and Fragment variants bypass both caches, and the Context variant caches the decoded result. The
 * upload builders turn each Uri into a File part named "file" by default.
 */
package com.ld.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.ld.base.R;
import com.ld.base.bean.FormDetailsBean;
import com.ld.base.config.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * volatile makes sure another thread never sees a half-built instance through the
     * unsynchronized first check in getInstance.
     */
    private static volatile GlideEngine instance;

    public static GlideEngine getInstance() {
        // The first null check avoids taking the lock once the instance exists. The second check
        // stops two threads that both passed the first one from each creating an instance.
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
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        GlideApp.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.mipmap.ic_notice_loading)
                .skipMemoryCache(false)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, Uri gifUri, @NonNull ImageView imageView) {
        GlideApp.with(context)
                .asBitmap()
                .load(gifUri)
                .centerInside()
                .placeholder(R.mipmap.ic_notice_loading)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        GlideApp.with(context)
                .asGif()
                .load(gifUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerInside()
                .placeholder(R.mipmap.ic_notice_loading)
                .error(R.mipmap.ic_notice_loading)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Blocks the calling thread until Glide has decoded the bitmap at width by height, and
     * rethrows load failures from get().
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        return GlideApp.with(context)
                .asBitmap()
                .load(uri)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit(width, height)
                .get();
    }



    public static MultipartBody getImageBody(Uri uri, String name) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file is compressed before upload, and the part is always named "file" with ".png"
        // appended to the given name, whatever the source format.
        RequestBody requestBody = RequestBody.create(FileUtils.Compress(FileUtils.pathToFile(uri), 300000), MediaType.parse("multipart/form-data"));
        builder.addFormDataPart("file", name + ".png", requestBody);
        return builder.build();
    }

    public static MultipartBody getImageBody(File imageFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // If building the part fails, the error is only logged. The builder is then left with no
        // parts, and OkHttp's build() throws IllegalStateException in that case.
        try {
            RequestBody requestBody = RequestBody.create(imageFile, MediaType.parse("multipart/form-data"));
            builder.addFormDataPart("file", imageFile.getName(), requestBody);
        } catch (Exception e) {
            LogUtils.e("\u79bb\u804c\u4e0a\u4f20\u6587\u4ef6\u51fa\u9519" + e.getMessage());
        }
        return builder.build();
    }

    public static MultipartBody getMultipartBody(List<FormDetailsBean.UpFileBean> fileBeans, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < fileBeans.size(); i++) {
            FormDetailsBean.UpFileBean fileBean = fileBeans.get(i);
            // Entries without a Uri are skipped. If no file is added and params has no non-null
            // value, build() throws because the body has no parts.
            if (fileBean.getUri() != null) {
                RequestBody requestBody = RequestBody.create(FileUtils.pathToFile(fileBean.getUri()), MediaType.parse("multipart/form-data"));
                // A null multipartKey falls back to "file", so several entries can share one part
                // name.
                builder.addFormDataPart(fileBean.multipartKey == null ? "file" : fileBean.multipartKey, fileBean.getName(), requestBody);
            }
        }
        for (Map.Entry<String, String> entry1 : params.entrySet()) {
            String value = entry1.getValue();
            // Null values are skipped so only the fields that are set go into the form.
            if (value == null) {
                continue;
            }
            builder.addFormDataPart(entry1.getKey(), value);
        }
        return builder.build();
    }

    public static MultipartBody getImageBody(List<FormDetailsBean.UpFileBean> fileBeans) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (int i = 0; i < fileBeans.size(); i++) {
            // Unlike getMultipartBody, every part is named "file" and no text fields are added. A
            // list with no Uri entries yields no parts, and build() then throws.
            if(fileBeans.get(i).getUri()!=null){
                RequestBody requestBody = RequestBody.create(FileUtils.pathToFile(fileBeans.get(i).getUri()), MediaType.parse("multipart/form-data"));
                builder.addFormDataPart("file", fileBeans.get(i).getName(), requestBody);
            }
        }
        return builder.build();
    }


    public static void userHeadIcon(@NonNull Activity activity, String url, @NonNull ImageView imageView) {
        GlideApp.with(activity)
                .load(url)
                .error(R.mipmap.main_user_avatar)
                .placeholder(imageView.getDrawable())
                .signature(new ObjectKey(System.currentTimeMillis()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    public static void userHeadIcon(@NonNull Fragment fragment, String url, @NonNull ImageView imageView) {
        // Skips the reload when the view's tag already holds this URL, so repeated binds within
        // the fragment do not refetch. The tag is set before loading, so a failed load is not
        // retried for the same URL.
        if(imageView.getTag()!=null && com.blankj.utilcode.util.StringUtils.equals(imageView.getTag().toString(),url)){
            return;
        }
        imageView.setTag(url);
        GlideApp.with(fragment)
                .load(url)
                .error(R.mipmap.main_user_avatar)
                .placeholder(imageView.getDrawable())
                .signature(new ObjectKey(System.currentTimeMillis()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    public static void userHeadIcon(@NonNull Context context, String url, @NonNull ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .error(R.mipmap.main_user_avatar)
                .placeholder(R.mipmap.main_user_avatar)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * defId serves as both the placeholder and the error image, so callers choose the fallback
     * icon.
     */
    public static void currencyIcon(@NonNull Context context,String url, @NonNull ImageView imageView,int defId) {
        GlideApp.with(context)
                .load(url)
                .error(defId)
                .placeholder(defId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .into(imageView);
    }




    //将参数包装成列表后转为JSON
    public static String requestKeyValue(Map<String, Object> map) {
        List<Object> list = new ArrayList<>();
        list.add(map);
        // Wraps the single map in a list so it serialises as a one-element array, for example
        // {id=5} becomes a JSON array holding one object.
        return GsonUtils.getInstance().toJson(list);
    }

}
