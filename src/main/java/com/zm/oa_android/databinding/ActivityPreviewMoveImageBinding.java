/*
 * Gives typed access to the close ImageView, the number TextView and the BannerViewPager inside
 * the activity_preview_move_image layout, whose root is a FrameLayout. Both inflate overloads load
 * that layout and hand its root to bind. bind resolves the three children by id in a fixed order
 * and either builds the object or throws a NullPointerException naming the first id not found.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.zm.oa_android.R;

public final class ActivityPreviewMoveImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView number;

    @NonNull
    public final BannerViewPager viewpager;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ActivityPreviewMoveImageBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView close, @NonNull TextView number,
            @NonNull BannerViewPager viewpager) {
        this.rootView = rootView;
        this.close = close;
        this.number = number;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewMoveImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewMoveImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view. Attaching is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_preview_move_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewMoveImageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.close;
            // findChildViewById is generic, so a view with this id but of another type throws
            // ClassCastException here instead of returning null.
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.viewpager;
            BannerViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new ActivityPreviewMoveImageBinding((FrameLayout) rootView, close, number,
                    viewpager);
        }
        // If close and number are found but viewpager is not, id still holds R.id.viewpager, and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
