package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for HtmlText: shows HTML in a TextView through {@link Html#fromHtml}. Each img tag gets
 * the loader's default drawable at once and its loaded bitmap (or the error drawable) when the
 * loader calls back, no wider than the loader's max width.
 */
public class HtmlText {

    private final String mSource;
    private HtmlImageLoader mImageLoader;

    private HtmlText(String source) {
        mSource = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public void into(TextView textView) {
        Html.ImageGetter getter = mImageLoader == null ? null : source -> {
            ImageHolder holder = new ImageHolder();
            holder.set(mImageLoader.getDefaultDrawable(), false);
            mImageLoader.loadImage(source, new HtmlImageLoader.Callback() {
                @Override
                public void onLoadComplete(Bitmap bitmap) {
                    show(textView, holder, new BitmapDrawable(textView.getResources(), bitmap));
                }

                @Override
                public void onLoadFailed() {
                    show(textView, holder, mImageLoader.getErrorDrawable());
                }
            });
            return holder;
        };
        textView.setText(Html.fromHtml(mSource == null ? "" : mSource, Html.FROM_HTML_MODE_LEGACY, getter, null));
    }

    private void show(TextView textView, ImageHolder holder, Drawable drawable) {
        Runnable update = () -> {
            holder.set(drawable, mImageLoader.fitWidth());
            // Setting the same text again lays the spans out with the new image size.
            textView.setText(textView.getText());
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update.run();
        } else {
            textView.post(update);
        }
    }

    /** The drawable an img span keeps; its picture is swapped when the image arrives. */
    private class ImageHolder extends Drawable {
        private Drawable mDrawable;

        void set(Drawable drawable, boolean fitWidth) {
            mDrawable = drawable;
            if (drawable == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = Math.max(drawable.getIntrinsicWidth(), 0);
            int height = Math.max(drawable.getIntrinsicHeight(), 0);
            int maxWidth = mImageLoader.getMaxWidth();
            if (width > 0 && maxWidth > 0 && (fitWidth || width > maxWidth)) {
                height = (int) ((long) height * maxWidth / width);
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
