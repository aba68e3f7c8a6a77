/*
 * Binds the item_main_book_company_department layout, a ConstraintLayout with a department name
 * text and a separator, so a list row can set the name and show or hide the line without repeated
 * lookups. inflate passes the new root to bind, which finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemMainBookCompanyDepartmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookDepartmentName;

    /**
     * Typed only as View, so any kind of view carrying this id is accepted; only visibility and
     * other plain View properties are reachable without a cast.
     */
    @NonNull
    public final View line;

    private ItemMainBookCompanyDepartmentBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView bookDepartmentName, @NonNull View line) {
        this.rootView = rootView;
        this.bookDepartmentName = bookDepartmentName;
        this.line = line;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBookCompanyDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBookCompanyDepartmentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.item_main_book_company_department, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating; needs a non-null parent whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBookCompanyDepartmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The name is checked before the line, so if both are missing the message names
            // book_department_name.
            id = R.id.book_department_name;
            TextView bookDepartmentName = ViewBindings.findChildViewById(rootView, id);
            if (bookDepartmentName == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemMainBookCompanyDepartmentBinding((ConstraintLayout) rootView, bookDepartmentName,
                    line);
        }
        // The numeric id left by the failed step becomes a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
