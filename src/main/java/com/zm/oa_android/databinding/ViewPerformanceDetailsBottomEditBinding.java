/*
 * Binds the view tree of the performance-details bottom edit layout to typed fields, so callers
 * can read and set its sixteen inner views without repeated id lookups. The static inflate methods
 * build the tree from R.layout.view_performance_details_bottom_edit and pass it to bind. bind
 * finds each required child by id and throws if any is absent. bind can also be called directly on
 * a tree inflated elsewhere. The object holds only these final references, so it reflects the view
 * tree it was built from and nothing more.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ViewPerformanceDetailsBottomEditBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed only through getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and non-null, because bind constructs the object only after
     * every lookup has returned a view.
     */
    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final TextView commentEditCount;

    @NonNull
    public final TextView commentTitle;

    @NonNull
    public final TextView employeeSelfPoints;

    @NonNull
    public final TextView employeeSelfTitle;

    @NonNull
    public final TextView minusPointsComment;

    @NonNull
    public final EditText minusPointsCommentEdit;

    @NonNull
    public final EditText minusPointsEdit;

    @NonNull
    public final TextView minusPointsTitle;

    @NonNull
    public final TextView plusMinusPointsTitle;

    @NonNull
    public final TextView plusPointsComment;

    @NonNull
    public final EditText plusPointsCommentEdit;

    @NonNull
    public final EditText plusPointsEdit;

    @NonNull
    public final TextView plusPointsTitle;

    /**
     * Typed as TextView, not EditText, so callers get only TextView methods on it.
     */
    @NonNull
    public final TextView totalPerformanceEdit;

    @NonNull
    public final TextView totalPerformanceTitle;

    /**
     * Private, so instances come only from bind, which has already checked each argument; the
     * constructor just stores the references.
     */
    private ViewPerformanceDetailsBottomEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText commentEdit, @NonNull TextView commentEditCount,
            @NonNull TextView commentTitle, @NonNull TextView employeeSelfPoints,
            @NonNull TextView employeeSelfTitle, @NonNull TextView minusPointsComment,
            @NonNull EditText minusPointsCommentEdit, @NonNull EditText minusPointsEdit,
            @NonNull TextView minusPointsTitle, @NonNull TextView plusMinusPointsTitle,
            @NonNull TextView plusPointsComment, @NonNull EditText plusPointsCommentEdit,
            @NonNull EditText plusPointsEdit, @NonNull TextView plusPointsTitle,
            @NonNull TextView totalPerformanceEdit, @NonNull TextView totalPerformanceTitle) {
        this.rootView = rootView;
        this.commentEdit = commentEdit;
        this.commentEditCount = commentEditCount;
        this.commentTitle = commentTitle;
        this.employeeSelfPoints = employeeSelfPoints;
        this.employeeSelfTitle = employeeSelfTitle;
        this.minusPointsComment = minusPointsComment;
        this.minusPointsCommentEdit = minusPointsCommentEdit;
        this.minusPointsEdit = minusPointsEdit;
        this.minusPointsTitle = minusPointsTitle;
        this.plusMinusPointsTitle = plusMinusPointsTitle;
        this.plusPointsComment = plusPointsComment;
        this.plusPointsCommentEdit = plusPointsCommentEdit;
        this.plusPointsEdit = plusPointsEdit;
        this.plusPointsTitle = plusPointsTitle;
        this.totalPerformanceEdit = totalPerformanceEdit;
        this.totalPerformanceTitle = totalPerformanceTitle;
    }

    /**
     * Returns the same view bind received, ready for setContentView or for adding to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ViewPerformanceDetailsBottomEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static ViewPerformanceDetailsBottomEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only to build layout params and
        // returns the inflated root itself; attaching afterwards with addView keeps the root, not
        // the parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.view_performance_details_bottom_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id it is about to search for in id before looking it up, so when a view
     * is missing and control breaks out, id names exactly that view. Lookups run in a fixed order
     * and stop at the first miss, so only the first absent id is reported.
     */
    @NonNull
    public static ViewPerformanceDetailsBottomEditBinding bind(@NonNull View rootView) {
        int id;
        // The return at the end is the only normal way out of this labeled block; every break
        // jumps to the error path below it.
        missingId: {
            id = R.id.comment_edit;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id, which triggers the break.
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) {
                break missingId;
            }

            id = R.id.comment_edit_count;
            TextView commentEditCount = ViewBindings.findChildViewById(rootView, id);
            if (commentEditCount == null) {
                break missingId;
            }

            id = R.id.comment_title;
            TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.employee_self_points;
            TextView employeeSelfPoints = ViewBindings.findChildViewById(rootView, id);
            if (employeeSelfPoints == null) {
                break missingId;
            }

            id = R.id.employee_self_title;
            TextView employeeSelfTitle = ViewBindings.findChildViewById(rootView, id);
            if (employeeSelfTitle == null) {
                break missingId;
            }

            id = R.id.minus_points_comment;
            TextView minusPointsComment = ViewBindings.findChildViewById(rootView, id);
            if (minusPointsComment == null) {
                break missingId;
            }

            id = R.id.minus_points_comment_edit;
            EditText minusPointsCommentEdit = ViewBindings.findChildViewById(rootView, id);
            if (minusPointsCommentEdit == null) {
                break missingId;
            }

            id = R.id.minus_points_edit;
            EditText minusPointsEdit = ViewBindings.findChildViewById(rootView, id);
            if (minusPointsEdit == null) {
                break missingId;
            }

            id = R.id.minus_points_title;
            TextView minusPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (minusPointsTitle == null) {
                break missingId;
            }

            id = R.id.plus_minus_points_title;
            TextView plusMinusPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (plusMinusPointsTitle == null) {
                break missingId;
            }

            id = R.id.plus_points_comment;
            TextView plusPointsComment = ViewBindings.findChildViewById(rootView, id);
            if (plusPointsComment == null) {
                break missingId;
            }

            id = R.id.plus_points_comment_edit;
            EditText plusPointsCommentEdit = ViewBindings.findChildViewById(rootView, id);
            if (plusPointsCommentEdit == null) {
                break missingId;
            }

            id = R.id.plus_points_edit;
            EditText plusPointsEdit = ViewBindings.findChildViewById(rootView, id);
            if (plusPointsEdit == null) {
                break missingId;
            }

            id = R.id.plus_points_title;
            TextView plusPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (plusPointsTitle == null) {
                break missingId;
            }

            id = R.id.total_performance_edit;
            TextView totalPerformanceEdit = ViewBindings.findChildViewById(rootView, id);
            if (totalPerformanceEdit == null) {
                break missingId;
            }

            id = R.id.total_performance_title;
            TextView totalPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalPerformanceTitle == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups succeeded; the cast still throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ViewPerformanceDetailsBottomEditBinding((ConstraintLayout) rootView,
                    commentEdit, commentEditCount, commentTitle, employeeSelfPoints,
                    employeeSelfTitle, minusPointsComment, minusPointsCommentEdit, minusPointsEdit,
                    minusPointsTitle, plusMinusPointsTitle, plusPointsComment,
                    plusPointsCommentEdit, plusPointsEdit, plusPointsTitle, totalPerformanceEdit,
                    totalPerformanceTitle);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException; for example, a tree without the
        // total_performance_title view gives a message ending in id/total_performance_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
