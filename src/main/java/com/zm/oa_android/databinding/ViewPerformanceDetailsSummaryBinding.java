/*
 * Binds the summary layout's title and text views to typed fields. inflate builds the tree from
 * R.layout.view_performance_details_summary and passes it to bind, which finds both children by id
 * and throws if either is missing.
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

public final class ViewPerformanceDetailsSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView summaryTitle;

    /**
     * Private, so only bind creates instances, after both lookups have succeeded.
     */
    private ViewPerformanceDetailsSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView summaryText, @NonNull TextView summaryTitle) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.summaryTitle = summaryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPerformanceDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPerformanceDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the new root, not the parent; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_performance_details_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPerformanceDetailsSummaryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id of the first view that
        // was not found.
        missingId: {
            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.summary_title;
            TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new ViewPerformanceDetailsSummaryBinding((ConstraintLayout) rootView, summaryText,
                    summaryTitle);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
