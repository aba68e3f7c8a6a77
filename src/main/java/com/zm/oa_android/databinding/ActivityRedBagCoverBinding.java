/*
 * Gives typed access to the views of the activity_red_bag_cover layout, which has a
 * ConstraintLayout root. The children are a title bar, a RoundTextView button, its FrameLayout
 * container, a RecyclerView and a shadow ImageView. Both inflate overloads inflate the layout and
 * delegate to bind. bind checks five ids one after another. It returns a fully populated object,
 * or throws a NullPointerException for the first id it cannot find.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

import net.csdn.roundview.RoundTextView;

public final class ActivityRedBagCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding built from the bar view, so the bar's own children are reached through it.
     */
    @NonNull
    public final TitleBarCommonlyBinding bar;

    @NonNull
    public final RoundTextView button;

    /**
     * Separate from button: both are looked up and stored, so the button and its enclosing
     * FrameLayout can be handled independently.
     */
    @NonNull
    public final FrameLayout buttonLayout;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final ImageView shadow;

    /**
     * Only bind calls this, after each of the five lookups has returned a view.
     */
    private ActivityRedBagCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBarCommonlyBinding bar, @NonNull RoundTextView button,
            @NonNull FrameLayout buttonLayout, @NonNull RecyclerView recycle,
            @NonNull ImageView shadow) {
        this.rootView = rootView;
        this.bar = bar;
        this.button = button;
        this.buttonLayout = buttonLayout;
        this.recycle = recycle;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedBagCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedBagCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching stays under the attachToParent flag. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_red_bag_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedBagCoverBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            // Runs right after the bar view is found and before button is looked up, so a later
            // missing id is reported after the bar has been bound.
            TitleBarCommonlyBinding binding_bar = TitleBarCommonlyBinding.bind(bar);

            id = R.id.button;
            RoundTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_layout;
            FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            // Last check. With bar, button, button_layout and recycle found but shadow missing,
            // the exception names R.id.shadow.
            id = R.id.shadow;
            ImageView shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivityRedBagCoverBinding((ConstraintLayout) rootView, binding_bar, button,
                    buttonLayout, recycle, shadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
