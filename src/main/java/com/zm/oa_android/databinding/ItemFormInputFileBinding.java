/*
 * Binds the item_form_input_file layout, a FrameLayout with a close icon, a file container, an
 * image and name and size texts, so code that shows a picked file can reach those views without
 * searching for them again. Inflating goes through bind, which looks up the five children in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not resolve.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemFormInputFileBinding implements ViewBinding {
    /**
     * The FrameLayout root handed back by getRoot, which is the view to add to a container or
     * return from an adapter.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Nested container looked up by id; whatever it holds is reached through this field and is not
     * bound separately.
     */
    @NonNull
    public final LinearLayout file;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    private ItemFormInputFileBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
            @NonNull LinearLayout file, @NonNull ImageView image, @NonNull TextView name,
            @NonNull TextView size) {
        this.rootView = rootView;
        this.close = close;
        this.file = file;
        this.image = image;
        this.name = name;
        this.size = size;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormInputFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormInputFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root even when a parent is given, and the
        // parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.item_form_input_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormInputFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each search keeps it pointing at the view whose lookup failed when
            // the break leaves the block; the search covers only the root's descendants.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.file;
            LinearLayout file = ViewBindings.findChildViewById(rootView, id);
            if (file == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; if the root is not a FrameLayout the
            // cast throws ClassCastException.
            return new ItemFormInputFileBinding((FrameLayout) rootView, close, file, image, name, size);
        }
        // For example, a missing close view yields a message ending in id/close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
