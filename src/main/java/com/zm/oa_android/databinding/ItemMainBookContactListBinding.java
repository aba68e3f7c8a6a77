/*
 * Binds the item_main_book_contact_list layout, a ConstraintLayout row with an avatar image and a
 * name text, and also exposes the root a second time as bookRoot. inflate passes the root to bind,
 * which checks both children by id, then builds the binding or throws a NullPointerException
 * naming the first id that was missing.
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

public final class ItemMainBookContactListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Image child of the row, found by id.
     */
    @NonNull
    public final ImageView bookAvatar;

    @NonNull
    public final TextView bookName;

    /**
     * Same object as rootView; kept as a field of its own so callers can use it, for example to
     * attach a click listener to the whole row.
     */
    @NonNull
    public final ConstraintLayout bookRoot;

    private ItemMainBookContactListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bookAvatar, @NonNull TextView bookName,
            @NonNull ConstraintLayout bookRoot) {
        this.rootView = rootView;
        this.bookAvatar = bookAvatar;
        this.bookName = bookName;
        this.bookRoot = bookRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBookContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBookContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.item_main_book_contact_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBookContactListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups search only the root's descendants, in the order avatar then name; the first
            // null breaks out with id still set for the message.
            id = R.id.book_avatar;
            ImageView bookAvatar = ViewBindings.findChildViewById(rootView, id);
            if (bookAvatar == null) {
                break missingId;
            }

            id = R.id.book_name;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            // Taken by cast and not by lookup, because findChildViewById searches only descendants
            // and would never match the root itself; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout bookRoot = (ConstraintLayout) rootView;

            return new ItemMainBookContactListBinding((ConstraintLayout) rootView, bookAvatar, bookName,
                    bookRoot);
        }
        // For example, a missing name text gives a message ending in id/book_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
