/*
 * Gives typed access to the views of the activity_scheduler_manager layout, rooted in a
 * ConstraintLayout. The children are a FrameLayout container, two ImageFilterView buttons, a title
 * bar and two plain views. inflate loads the layout and passes its root to bind. bind checks six
 * ids in a fixed order and wraps the bar in its own binding when it reaches it. It then returns
 * the populated object or throws a NullPointerException naming the first id it could not find.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ActivitySchedulerManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FrameLayout held as a container; what goes into it is decided outside this class.
     */
    @NonNull
    public final FrameLayout flSchedulerContainer;

    @NonNull
    public final ImageFilterView ivCreate;

    @NonNull
    public final ImageFilterView ivJumpToday;

    /**
     * A binding built from the view with id new_bar, not the raw View.
     */
    @NonNull
    public final TitleBarCommonlyBinding newBar;

    /**
     * Typed as plain View, so any widget with this id passes the lookup without a cast failure;
     * only its presence is checked.
     */
    @NonNull
    public final View noticeLine;

    @NonNull
    public final View vNews;

    /**
     * Private; only bind builds instances, once all six lookups have succeeded.
     */
    private ActivitySchedulerManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flSchedulerContainer, @NonNull ImageFilterView ivCreate,
            @NonNull ImageFilterView ivJumpToday, @NonNull TitleBarCommonlyBinding newBar,
            @NonNull View noticeLine, @NonNull View vNews) {
        this.rootView = rootView;
        this.flSchedulerContainer = flSchedulerContainer;
        this.ivCreate = ivCreate;
        this.ivJumpToday = ivJumpToday;
        this.newBar = newBar;
        this.noticeLine = noticeLine;
        this.vNews = vNews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchedulerManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchedulerManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attachToParent true later calls addView on it,
        // so it must then be non-null.
        View root = inflater.inflate(R.layout.activity_scheduler_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchedulerManagerBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fl_scheduler_container;
            // The lookups run in the order fl_scheduler_container, iv_create, iv_jump_today,
            // new_bar, notice_line, v_news, which sets which id is reported when several are
            // absent.
            FrameLayout flSchedulerContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSchedulerContainer == null) {
                break missingId;
            }

            id = R.id.iv_create;
            ImageFilterView ivCreate = ViewBindings.findChildViewById(rootView, id);
            if (ivCreate == null) {
                break missingId;
            }

            id = R.id.iv_jump_today;
            ImageFilterView ivJumpToday = ViewBindings.findChildViewById(rootView, id);
            if (ivJumpToday == null) {
                break missingId;
            }

            id = R.id.new_bar;
            View newBar = ViewBindings.findChildViewById(rootView, id);
            if (newBar == null) {
                break missingId;
            }
            // Bound at the fourth step, so the bar binding is made even if notice_line or v_news
            // is missing afterwards.
            TitleBarCommonlyBinding binding_newBar = TitleBarCommonlyBinding.bind(newBar);

            id = R.id.notice_line;
            View noticeLine = ViewBindings.findChildViewById(rootView, id);
            if (noticeLine == null) {
                break missingId;
            }

            id = R.id.v_news;
            // Like notice_line, this is looked up as View, so a missing id is the only way it can
            // fail.
            View vNews = ViewBindings.findChildViewById(rootView, id);
            if (vNews == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ActivitySchedulerManagerBinding((ConstraintLayout) rootView,
                    flSchedulerContainer, ivCreate, ivJumpToday, binding_newBar, noticeLine, vNews);
        }
        // Example: if the first three lookups succeed but new_bar is absent, id is R.id.new_bar,
        // and neither notice_line nor v_news was checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
