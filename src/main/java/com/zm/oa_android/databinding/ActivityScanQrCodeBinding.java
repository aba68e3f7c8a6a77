/*
 * Gives typed access to the views of the activity_scan_qr_code layout, whose root is a
 * ConstraintLayout. The children are a DecoratedBarcodeView from the ZXing Android Embedded
 * library, a left ImageView and two TextViews. inflate loads the layout and calls bind. bind
 * resolves dbv, left, title and tvImage in that order. It builds the object only if all four are
 * found, and otherwise throws a NullPointerException with the missing id's resource name.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zm.oa_android.R;

public final class ActivityScanQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The barcode scanner view itself. Starting or stopping scanning is done on it by its user,
     * not here.
     */
    @NonNull
    public final DecoratedBarcodeView dbv;

    @NonNull
    public final ImageView left;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvImage;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private ActivityScanQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull DecoratedBarcodeView dbv, @NonNull ImageView left, @NonNull TextView title,
            @NonNull TextView tvImage) {
        this.rootView = rootView;
        this.dbv = dbv;
        this.left = left;
        this.title = title;
        this.tvImage = tvImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching happens only under attachToParent. A null parent
        // with that flag set fails at addView.
        View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dbv;
            // A view with this id that is not a DecoratedBarcodeView throws ClassCastException
            // here rather than being treated as missing.
            DecoratedBarcodeView dbv = ViewBindings.findChildViewById(rootView, id);
            if (dbv == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Final lookup. With dbv, left and title present but tvImage absent, the error names
            // R.id.tvImage.
            id = R.id.tvImage;
            TextView tvImage = ViewBindings.findChildViewById(rootView, id);
            if (tvImage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityScanQrCodeBinding((ConstraintLayout) rootView, dbv, left, title,
                    tvImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
