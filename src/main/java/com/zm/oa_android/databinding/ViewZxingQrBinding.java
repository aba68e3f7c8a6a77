/*
 * Binds a barcode-scanning layout, made of a BarcodeView surface, a status TextView and a QrView
 * viewfinder, to typed fields. Unlike the other bindings here, inflate attaches the layout into
 * the given parent and then binds the parent itself. As a result, getRoot returns that parent, and
 * lookups search among its descendants.
 */
package com.zm.oa_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.zm.oa_android.R;
import com.zm.oa_android.weight.QrView;

import java.util.Objects;

public final class ViewZxingQrBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent inflate or bind was given, not a
     * view created by this binding.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BarcodeView zxingBarcodeSurface;

    @NonNull
    public final TextView zxingStatusView;

    @NonNull
    public final QrView zxingViewfinderView;

    private ViewZxingQrBinding(@NonNull View rootView,
            @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingStatusView,
            @NonNull QrView zxingViewfinderView) {
        this.rootView = rootView;
        this.zxingBarcodeSurface = zxingBarcodeSurface;
        this.zxingStatusView = zxingStatusView;
        this.zxingViewfinderView = zxingViewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required, since the inflated content goes directly into it and it becomes the
     * binding's root.
     */
    @NonNull
    public static ViewZxingQrBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails early with a NullPointerException labelled "parent" instead of failing later
        // inside inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent and returns parent, so no
        // separate addView step is needed.
        inflater.inflate(R.layout.view_zxing_qr, parent);
        // Binds parent rather than the inflated view, so the lookups find the children that were
        // just added to it.
        return bind(parent);
    }

    @NonNull
    public static ViewZxingQrBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zxing_barcode_surface;
            BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeSurface == null) {
                break missingId;
            }

            id = R.id.zxing_status_view;
            TextView zxingStatusView = ViewBindings.findChildViewById(rootView, id);
            if (zxingStatusView == null) {
                break missingId;
            }

            id = R.id.zxing_viewfinder_view;
            QrView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (zxingViewfinderView == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View that contains the three children can
            // serve as the root.
            return new ViewZxingQrBinding(rootView, zxingBarcodeSurface, zxingStatusView,
                    zxingViewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
