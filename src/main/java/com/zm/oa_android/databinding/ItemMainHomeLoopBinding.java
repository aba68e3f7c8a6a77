/*
 * Binds the item_main_home_loop layout, a CardView with an image and a text, so code filling one
 * item of a rotating list can set both without looking them up again. inflate passes the root to
 * bind, which finds the image and then the text by id, and either returns the binding or throws a
 * NullPointerException naming the id it could not find.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemMainHomeLoopBinding implements ViewBinding {
    /**
     * CardView root given back by getRoot; it is the view to add to a container or to return from
     * an adapter.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView homeLoopImage;

    @NonNull
    public final TextView homeLoopText;

    private ItemMainHomeLoopBinding(@NonNull CardView rootView, @NonNull ImageView homeLoopImage,
            @NonNull TextView homeLoopText) {
        this.rootView = rootView;
        this.homeLoopImage = homeLoopImage;
        this.homeLoopText = homeLoopText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainHomeLoopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainHomeLoopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the card itself, and the parent, if given, only
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.item_main_home_loop, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainHomeLoopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is searched first, so if both children are missing the message names
            // home_loop_image.
            id = R.id.home_loop_image;
            ImageView homeLoopImage = ViewBindings.findChildViewById(rootView, id);
            if (homeLoopImage == null) {
                break missingId;
            }

            id = R.id.home_loop_text;
            TextView homeLoopText = ViewBindings.findChildViewById(rootView, id);
            if (homeLoopText == null) {
                break missingId;
            }

            // The root is cast to CardView only after both children are found, and a different
            // root type throws ClassCastException here.
            return new ItemMainHomeLoopBinding((CardView) rootView, homeLoopImage, homeLoopText);
        }
        // Resolves the id left by the failed step into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
