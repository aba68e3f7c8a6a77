/*
 * Wraps the item_main_book_contact_title layout, whose root is a single TextView, so getRoot both
 * places the row and sets its text. The layout has no children, so bind does no id lookups: it
 * checks for null, casts the root, and builds the binding.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.oa_android.R;

public final class ItemMainBookContactTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemMainBookContactTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBookContactTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBookContactTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the TextView root instead of the parent.
        View root = inflater.inflate(R.layout.item_main_book_contact_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBookContactTitleBinding bind(@NonNull View rootView) {
        // The only failure path apart from the cast: a null view throws NullPointerException with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException.
        return new ItemMainBookContactTitleBinding((TextView) rootView);
    }
}
