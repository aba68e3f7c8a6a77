/*
 * Binds the item_form_details_comment layout, a ConstraintLayout holding a comment row's texts,
 * two images, an image card, a user block and a nested RecyclerView, to ten final fields. A caller
 * gets an instance through inflate, or through bind on an already inflated view, and bind is the
 * only path to the private constructor. bind checks every required child before building anything,
 * so a half-filled binding never exists: either all ten views are found or a NullPointerException
 * naming the missing id is thrown.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemFormDetailsCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView comment;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imageLayout;

    @NonNull
    public final ImageView indicate;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView name;

    /**
     * List nested inside the item; the binding only exposes it, so the caller must give it a
     * layout manager and an adapter before it shows anything.
     */
    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    /**
     * Container looked up like the others; its own children are not bound here and must be reached
     * through it.
     */
    @NonNull
    public final LinearLayout topUser;

    private ItemFormDetailsCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
                                          @NonNull ImageView image, @NonNull CardView imageLayout, @NonNull ImageView indicate,
                                          @NonNull TextView line, @NonNull TextView name, @NonNull RecyclerView recycle,
                                          @NonNull TextView status, @NonNull TextView time, @NonNull LinearLayout topUser) {
        this.rootView = rootView;
        this.comment = comment;
        this.image = image;
        this.imageLayout = imageLayout;
        this.indicate = indicate;
        this.line = line;
        this.name = name;
        this.recycle = recycle;
        this.status = status;
        this.time = time;
        this.topUser = topUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root and its layout
        // parameters come from parent when one is given.
        View root = inflater.inflate(R.layout.item_form_details_comment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormDetailsCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, from comment to top_user; the first null exits the
        // labeled block and leaves id set to that view's id for the error message.
        missingId: {
            id = R.id.comment;
            // The result type is inferred from the variable, so a view with this id but a
            // different class throws ClassCastException at this assignment instead of returning
            // null.
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_layout;
            CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.indicate;
            ImageView indicate = ViewBindings.findChildViewById(rootView, id);
            if (indicate == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.top_user;
            LinearLayout topUser = ViewBindings.findChildViewById(rootView, id);
            if (topUser == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout is made only after all ten children are
            // found.
            return new ItemFormDetailsCommentBinding((ConstraintLayout) rootView, comment, image, imageLayout,
                    indicate, line, name, recycle, status, time, topUser);
        }
        // Turns the numeric id into its resource name, so the message reads as a layout id and not
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
