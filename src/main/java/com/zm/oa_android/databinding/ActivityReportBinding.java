/*
 * Gives typed access to the views of the activity_report layout, rooted in a LinearLayout: a title
 * bar, a CardView used as the button, and an EditText. inflate loads the layout and calls bind.
 * bind looks up bar, button and input in that order, then returns the object or throws a
 * NullPointerException naming the first absent id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarCommonlyBinding bar;

    /**
     * Typed as CardView, not a Button, so only View and CardView methods are available on it.
     */
    @NonNull
    public final CardView button;

    @NonNull
    public final EditText input;

    /**
     * Private; bind is the only caller, and it runs after all three views are found.
     */
    private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TitleBarCommonlyBinding bar,
            @NonNull CardView button, @NonNull EditText input) {
        this.rootView = rootView;
        this.bar = bar;
        this.button = button;
        this.input = input;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only; attaching is manual and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            // The bar view is wrapped in its binding before button and input are checked.
            TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

            id = R.id.button;
            CardView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new ActivityReportBinding((LinearLayout) rootView, binding_bar, button, input);
        }
        // If bar and button exist but input does not, id is R.id.input and its resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
