/*
 * Wraps the views of the item_form_details_comment_attach layout in one object, so callers reach
 * the name, size, image, image card and the download and preview texts through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind resolves each child by
 * id once, then either returns a binding that holds all six views or throws an exception naming
 * the first id that could not be found. The fields are final and only the private constructor sets
 * them, so a binding keeps pointing at the same views.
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

public final class ItemFormDetailsCommentAttachBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the given view to CardView, so any other
     * root type fails there.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView download;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imageLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView preview;

    @NonNull
    public final TextView size;

    private ItemFormDetailsCommentAttachBinding(@NonNull CardView rootView, @NonNull TextView download,
                                                @NonNull ImageView image, @NonNull CardView imageLayout, @NonNull TextView name, @NonNull TextView preview,
                                                @NonNull TextView size) {
        this.rootView = rootView;
        this.download = download;
        this.image = image;
        this.imageLayout = imageLayout;
        this.name = name;
        this.preview = preview;
        this.size = size;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormDetailsCommentAttachBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container; use
        // the three-argument form when the row will sit inside a list or group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormDetailsCommentAttachBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout parameters;
        // attaching is always refused here, so the call returns the layout root and not the
        // parent, which is what bind expects. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_form_details_comment_attach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormDetailsCommentAttachBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a null result breaks out with id still naming
        // the missing view; the order is fixed, so if several are absent only the first one
        // checked, download, is reported.
        missingId: {
            id = R.id.download;
            TextView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_layout;
            CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.preview;
            TextView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new ItemFormDetailsCommentAttachBinding((CardView) rootView, download, image, imageLayout,
                    name, preview, size);
        }
        // A missing download view, for example, gives a message ending in id/download, because
        // getResourceName returns the package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
