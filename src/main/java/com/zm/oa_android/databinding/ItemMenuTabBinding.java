/*
 * Binds the item_menu_tab layout, a ConstraintLayout holding an image and two texts for a tab
 * label and a number, so code that builds tabs can set them directly. inflate passes the new root
 * to bind, which looks up image, number and text in that order and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemMenuTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeTabImage;

    /**
     * Text for the number; nothing here sets its content or visibility, so an empty count must be
     * handled by the caller.
     */
    @NonNull
    public final TextView homeTabNumber;

    @NonNull
    public final TextView homeTabText;

    private ItemMenuTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeTabImage,
            @NonNull TextView homeTabNumber, @NonNull TextView homeTabText) {
        this.rootView = rootView;
        this.homeTabImage = homeTabImage;
        this.homeTabNumber = homeTabNumber;
        this.homeTabText = homeTabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the tab's root, and the parent, if given, only shapes
        // its layout parameters.
        View root = inflater.inflate(R.layout.item_menu_tab, parent, false);
        if (attachToParent) {
            // Attaching by hand requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search so the error path names the view whose lookup returned
            // null; a view of the wrong class throws ClassCastException at the assignment instead.
            id = R.id.home_tab_image;
            ImageView homeTabImage = ViewBindings.findChildViewById(rootView, id);
            if (homeTabImage == null) {
                break missingId;
            }

            id = R.id.home_tab_number;
            TextView homeTabNumber = ViewBindings.findChildViewById(rootView, id);
            if (homeTabNumber == null) {
                break missingId;
            }

            id = R.id.home_tab_text;
            TextView homeTabText = ViewBindings.findChildViewById(rootView, id);
            if (homeTabText == null) {
                break missingId;
            }

            // All three children were found; the root must be a ConstraintLayout for this cast.
            return new ItemMenuTabBinding((ConstraintLayout) rootView, homeTabImage, homeTabNumber,
                    homeTabText);
        }
        // The leftover id is turned into a name such as one ending in id/home_tab_text for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
