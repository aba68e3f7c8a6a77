/*
 * Binds the item_main_book_company_title layout, a ConstraintLayout with a separator view and an
 * ImageTextView for the company name, to two final fields. inflate hands the root to bind, which
 * looks up the line first and then the name, and either builds the binding or throws a
 * NullPointerException whose message is the resource name of the missing id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;
import com.zm.oa_android.weight.ImageTextView;

public final class ItemMainBookCompanyTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View, so no cast is needed to reach it, and any view type with this id satisfies the
     * lookup.
     */
    @NonNull
    public final View bookCompanyLine;

    /**
     * Declared with the app's own ImageTextView type, so the view carrying this id in the layout
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageTextView bookCompanyName;

    private ItemMainBookCompanyTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bookCompanyLine, @NonNull ImageTextView bookCompanyName) {
        this.rootView = rootView;
        this.bookCompanyLine = bookCompanyLine;
        this.bookCompanyName = bookCompanyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBookCompanyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBookCompanyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.item_main_book_company_title, parent, false);
        if (attachToParent) {
            // Attaching is done by hand; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBookCompanyTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so the error path reports the view that was not
            // found.
            id = R.id.book_company_line;
            View bookCompanyLine = ViewBindings.findChildViewById(rootView, id);
            if (bookCompanyLine == null) {
                break missingId;
            }

            id = R.id.book_company_name;
            ImageTextView bookCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (bookCompanyName == null) {
                break missingId;
            }

            // Both children are present here; the root itself must be a ConstraintLayout for the
            // cast to succeed.
            return new ItemMainBookCompanyTitleBinding((ConstraintLayout) rootView, bookCompanyLine,
                    bookCompanyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
