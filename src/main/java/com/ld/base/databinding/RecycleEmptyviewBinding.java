/*
 * Holds typed references to the views of the recycle_emptyview layout, a ConstraintLayout root
 * with one ImageView. Both inflate overloads pass the new tree to bind, which finds the child by
 * id and either returns a binding or throws.
 */
package com.ld.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.R;

public final class RecycleEmptyviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView recycleEmptyText;

    private RecycleEmptyviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView recycleEmptyText) {
        this.rootView = rootView;
        this.recycleEmptyText = recycleEmptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by inflate itself. When attachToParent is true it is added by
        // hand, so parent must then be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.recycle_emptyview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleEmptyviewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block leaves id holding the view that was not found, which
        // the code after the block names in the error.
        missingId: {
            id = R.id.recycle_empty_text;
            ImageView recycleEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (recycleEmptyText == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a view whose root is not a
            // ConstraintLayout throws ClassCastException.
            return new RecycleEmptyviewBinding((ConstraintLayout) rootView, recycleEmptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
