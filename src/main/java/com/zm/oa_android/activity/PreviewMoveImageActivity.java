/*
 * Shows a full-screen, swipeable preview of a list of image URLs, opened with a shared-element
 * transition from the tapped view. A caller uses newInstance to pass the list as the "previewUrl"
 * extra. initView reads that list back and builds a non-looping banner pager in which each page
 * loads one image with Glide. It also keeps a "current/total" counter in step with the selected
 * page. Tapping a page or the close button both go back.
 */
package com.zm.oa_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.config.GlideApp;
import com.ld.base.statusbarutils.StatusBarUtils;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.SingleClickListener;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ActivityPreviewMoveImageBinding;

import java.util.ArrayList;

public class PreviewMoveImageActivity extends BaseActivity<ActivityPreviewMoveImageBinding> {

    /**
     * @param activity 当前界面
     * @param PreImage 点击图片view
     * @param Path     显示的地址
     */
    public static void newInstance(Activity activity, View PreImage, ArrayList<String> Path) {
        // The shared-element name is the preview_name string resource, so the matching view in
        // this screen's layout needs that same transition name for the animation to pair the two
        // views.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, PreImage, activity.getResources().getString(R.string.preview_name));
        Intent intent = new Intent(activity, PreviewMoveImageActivity.class);
        intent.putStringArrayListExtra("previewUrl", Path);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    protected void initView() {
        ArrayList<String> path = getIntent().getStringArrayListExtra("previewUrl");
        // A missing or empty list shows a toast and closes the screen at once, so everything below
        // can rely on at least one path and a non-zero total.
        if (path == null || path.size() == 0) {
            ToastUtils.show("预览路径出错");
            finish();
            return;
        }
        // Looping and autoplay are turned off and the indicator is hidden, so pages run once from
        // the first URL to the last and only the text counter shows position.
        binding.viewpager.setLifecycleRegistry(getLifecycle())
                .setCanLoop(false)
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setAdapter(new BaseBannerAdapter<String>() {
                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_preview_move;
                    }

                    @Override
                    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
                        ImageView imageView = (ImageView) holder.findViewById(R.id.image);
                        GlideApp.with(holder.itemView.getContext())
                                .asBitmap()
                                .load(data)
                                .dontAnimate()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.ic_meeting_loading)
                                .error(R.mipmap.ic_meeting_loading)
                                .into(new BitmapImageViewTarget(imageView) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The view is stretched to the screen size only once the
                                        // bitmap has loaded, then the base target displays it.
                                        imageView.getLayoutParams().width = DisplayUtils.getScreenWidth(PreviewMoveImageActivity.this);
                                        imageView.getLayoutParams().height = DisplayUtils.getScreenHeight(PreviewMoveImageActivity.this);
                                        super.onResourceReady(resource, transition);
                                    }
                                });
                    }
                })
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        onBackPressed();
                    }
                }).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based and the addition is evaluated before the string
                // concatenation, so with five paths the second page shows "2/5".
                binding.number.setText(position + 1 + "/" + path.size());
            }
        })
                .create(path);
        binding.viewpager.stopLoop();
        // Sets the counter for the first page directly, for example "1/3" for three paths.
        binding.number.setText("1/" + path.size());
    }

    @Override
    protected void setClickListener() {
        binding.close.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Going back through onBackPressed lets the activity reverse the shared-element
                // transition, the same as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    protected void setStatus() {
        StatusBarUtils.setStatusBarTransparen(this);
    }

    @Override
    protected int isWatermark() {
        return 0;
    }
}
