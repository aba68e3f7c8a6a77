/*
 * Gives typed access to the views of the activity_profile_photo layout, which has a
 * ConstraintLayout root. The children are a title bar, a RoundTextView button, a RoundImageView
 * and a RecyclerView. inflate loads the layout and calls bind, which looks up the children in a
 * fixed order. A missing child stops bind with a NullPointerException that names its id. Otherwise
 * the result holds all four children, with the bar wrapped in its own binding object.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundTextView;

public final class ActivityProfilePhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBarCommonlyBinding bar;

    @NonNull
    public final RoundTextView button;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final RecyclerView recycle;

    /**
     * Private, so each instance is built by bind only after every lookup has succeeded.
     */
    private ActivityProfilePhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
            @NonNull RoundImageView image, @NonNull RecyclerView recycle) {
        this.rootView = rootView;
        this.bar = bar;
        this.button = button;
        this.image = image;
        this.recycle = recycle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens separately, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_profile_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfilePhotoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            // The bar view goes to TitleBarCommonlyBinding.bind before button, image and recycle
            // are looked up. Whatever that call does with the bar therefore happens before the
            // later ids are checked.
            TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

            id = R.id.button;
            RoundTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.image;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            // Casting assumes the layout root is a ConstraintLayout.
            return new ActivityProfilePhotoBinding((ConstraintLayout) rootView, binding_bar, button,
                    image, recycle);
        }
        // Example: with bar, button and image present but recycle absent, id is R.id.recycle and
        // the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
