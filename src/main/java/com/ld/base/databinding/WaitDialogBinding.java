/*
 * Binds the wait_dialog layout, a LinearLayout root holding an ImageView, a ProgressBar and a
 * TextView, to typed fields. inflate builds the view tree and hands it to bind. bind looks up the
 * three children in a fixed order and returns a binding only when all of them are found.
 */
package com.ld.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ld.base.R;

public final class WaitDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView waitDialogImg;

    @NonNull
    public final ProgressBar waitDialogLoading;

    @NonNull
    public final TextView waitDialogMsg;

    private WaitDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView waitDialogImg,
            @NonNull ProgressBar waitDialogLoading, @NonNull TextView waitDialogMsg) {
        this.rootView = rootView;
        this.waitDialogImg = waitDialogImg;
        this.waitDialogLoading = waitDialogLoading;
        this.waitDialogMsg = waitDialogMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The root is added by hand afterwards, which
        // needs a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.wait_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run img, then loading, then msg, and the first null one breaks out. The
        // exception therefore names only the first missing id, even if later views are also
        // absent.
        missingId: {
            id = R.id.wait_dialog_img;
            ImageView waitDialogImg = ViewBindings.findChildViewById(rootView, id);
            if (waitDialogImg == null) {
                break missingId;
            }

            id = R.id.wait_dialog_loading;
            ProgressBar waitDialogLoading = ViewBindings.findChildViewById(rootView, id);
            if (waitDialogLoading == null) {
                break missingId;
            }

            id = R.id.wait_dialog_msg;
            TextView waitDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (waitDialogMsg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new WaitDialogBinding((LinearLayout) rootView, waitDialogImg, waitDialogLoading,
                    waitDialogMsg);
        }
        // getResourceName turns the int id back into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
