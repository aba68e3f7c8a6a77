/*
 * Gives typed access to the views of the activity_red_bag_cover_add layout, rooted in a
 * LinearLayout. The children are a title bar, a RoundTextView button, an error TextView, an
 * EditText and the RoundFrameLayout around it. inflate loads the layout and passes its root to
 * bind. bind checks five ids in order and constructs the object only when all are present. On the
 * first absent id it throws a NullPointerException carrying that id's resource name.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundTextView;

public final class ActivityRedBagCoverAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored as a binding for the bar, built from the found bar view, not as the raw View.
     */
    @NonNull
    public final TitleBarCommonlyBinding bar;

    @NonNull
    public final RoundTextView button;

    @NonNull
    public final TextView errorMsg;

    /**
     * Declared as EditText, so the lookup fails with ClassCastException if the view with this id
     * is some other widget.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final RoundFrameLayout inputLayout;

    /**
     * Private, so instances come only from bind with every argument checked non-null.
     */
    private ActivityRedBagCoverAddBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
            @NonNull TextView errorMsg, @NonNull EditText input,
            @NonNull RoundFrameLayout inputLayout) {
        this.rootView = rootView;
        this.bar = bar;
        this.button = button;
        this.errorMsg = errorMsg;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedBagCoverAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedBagCoverAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params only. attachToParent true then adds the
        // root by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_red_bag_cover_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedBagCoverAddBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            // This runs before the remaining four lookups, so the bar is bound even when a later
            // id turns out to be missing.
            TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

            id = R.id.button;
            RoundTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // Lookup order is bar, button, error_msg, input, input_layout. If both input and
            // input_layout are absent, only input is reported.
            id = R.id.input_layout;
            RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new ActivityRedBagCoverAddBinding((LinearLayout) rootView, binding_bar, button,
                    errorMsg, input, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
