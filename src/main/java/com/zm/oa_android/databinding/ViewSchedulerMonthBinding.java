/*
 * Binds the scheduler-month layout's five RoundTextView items to typed fields named by position.
 * inflate builds the tree from R.layout.view_scheduler_month and passes it to bind. bind looks up
 * tv_item_1 through tv_item_5 in order and throws on the first one it cannot find.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ViewSchedulerMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five item views are numbered fields rather than an array, so code that treats them as a
     * sequence must list all five.
     */
    @NonNull
    public final RoundTextView tvItem1;

    @NonNull
    public final RoundTextView tvItem2;

    @NonNull
    public final RoundTextView tvItem3;

    @NonNull
    public final RoundTextView tvItem4;

    @NonNull
    public final RoundTextView tvItem5;

    /**
     * Private, so instances exist only through bind, after each of the five lookups returned a
     * view.
     */
    private ViewSchedulerMonthBinding(@NonNull LinearLayout rootView,
            @NonNull RoundTextView tvItem1, @NonNull RoundTextView tvItem2,
            @NonNull RoundTextView tvItem3, @NonNull RoundTextView tvItem4,
            @NonNull RoundTextView tvItem5) {
        this.rootView = rootView;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSchedulerMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params and is not attached; the caller adds
        // getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSchedulerMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root and uses parent only for
        // layout params; attaching afterwards keeps bind working on the root, not the parent.
        View root = inflater.inflate(R.layout.view_scheduler_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSchedulerMonthBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the id is stored, so a break leaves it naming the first missing item;
        // for example, a tree lacking tv_item_3 stops there, and items 4 and 5 are never searched.
        missingId: {
            id = R.id.tv_item_1;
            // findChildViewById returns null when no view beneath rootView has the id; a view with
            // the id but another type would fail the implicit cast instead.
            RoundTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item_2;
            RoundTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_item_3;
            RoundTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_item_4;
            RoundTextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4 == null) {
                break missingId;
            }

            id = R.id.tv_item_5;
            RoundTextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem5 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type throws ClassCastException
            // here.
            return new ViewSchedulerMonthBinding((LinearLayout) rootView, tvItem1, tvItem2, tvItem3,
                    tvItem4, tvItem5);
        }
        // Converts the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
