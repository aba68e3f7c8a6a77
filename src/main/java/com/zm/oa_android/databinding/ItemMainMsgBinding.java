/*
 * Binds the item_main_msg layout, a ConstraintLayout message row with an avatar, a count, a name,
 * a signature and a time, to final fields. The root is also exposed as itemMsgRoot. inflate feeds
 * the root to bind, which casts the root first, then looks up the five children by id. It returns
 * the binding only when all five are found; otherwise it throws a NullPointerException whose
 * message names the first missing id.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zm.oa_android.R;

public final class ItemMainMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, obtained by cast in bind and not by lookup.
     */
    @NonNull
    public final ConstraintLayout itemMsgRoot;

    @NonNull
    public final ImageView msgAvatar;

    /**
     * Text for the count; the binding sets no content, so showing or hiding it is up to the
     * caller.
     */
    @NonNull
    public final TextView msgCount;

    @NonNull
    public final TextView msgName;

    @NonNull
    public final TextView msgSignature;

    @NonNull
    public final TextView msgTime;

    private ItemMainMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemMsgRoot, @NonNull ImageView msgAvatar,
            @NonNull TextView msgCount, @NonNull TextView msgName, @NonNull TextView msgSignature,
            @NonNull TextView msgTime) {
        this.rootView = rootView;
        this.itemMsgRoot = itemMsgRoot;
        this.msgAvatar = msgAvatar;
        this.msgCount = msgCount;
        this.msgName = msgName;
        this.msgSignature = msgSignature;
        this.msgTime = msgTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the row root for bind.
        View root = inflater.inflate(R.layout.item_main_msg, parent, false);
        if (attachToParent) {
            // Manual attach; fails with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainMsgBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is checked; the root is taken directly because
        // findChildViewById does not match the root itself.
        ConstraintLayout itemMsgRoot = (ConstraintLayout) rootView;
        int id;
        missingId: {
            // Lookups go avatar, count, name, signature, time; each sets id first so a break
            // reports the view that was missing.
            id = R.id.msg_avatar;
            ImageView msgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (msgAvatar == null) {
                break missingId;
            }

            id = R.id.msg_count;
            TextView msgCount = ViewBindings.findChildViewById(rootView, id);
            if (msgCount == null) {
                break missingId;
            }

            id = R.id.msg_name;
            TextView msgName = ViewBindings.findChildViewById(rootView, id);
            if (msgName == null) {
                break missingId;
            }

            id = R.id.msg_signature;
            TextView msgSignature = ViewBindings.findChildViewById(rootView, id);
            if (msgSignature == null) {
                break missingId;
            }

            id = R.id.msg_time;
            TextView msgTime = ViewBindings.findChildViewById(rootView, id);
            if (msgTime == null) {
                break missingId;
            }

            // Root and itemMsgRoot are passed as the same view, so the root cast here cannot fail
            // after the one above succeeded.
            return new ItemMainMsgBinding((ConstraintLayout) rootView, itemMsgRoot, msgAvatar, msgCount,
                    msgName, msgSignature, msgTime);
        }
        // For example, a missing time view gives a message ending in id/msg_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
