/*
 * Opens a map screen centred on one check-in point. newInstance packs the coordinates and title
 * into the Intent as strings and the radius as an int. initView parses them, drops a marker and a
 * circle on the AMap and zooms in. The lifecycle overrides forward each stage to the MapView,
 * which needs them to draw and to free its resources.
 */
package com.zm.oa_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.databinding.ActivityMapViewBinding;

/**
 * 地图上查看一个打卡地点：标出位置，并画出打卡范围（distance 米）的圆。
 */
public class MapWebActivity extends BaseActivity<ActivityMapViewBinding> {

    /**
     * lat and lit travel as strings and go through Double.parseDouble in initView, so they must be
     * decimal numbers. distance becomes the circle's radius in metres.
     */
    public static void newInstance(Activity activity, String lat, String lit, String title, String address, int distance) {
        Intent intent = new Intent(activity, MapWebActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lit", lit);
        intent.putExtra("title", title);
        intent.putExtra("distance", distance);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.bar.commonlyTitle.setText(title);
        binding.mapView.onCreate(null);
        LatLng latLng = new LatLng(Double.parseDouble(intent.getStringExtra("lat")), Double.parseDouble(intent.getStringExtra("lit")));
        AMap map = binding.mapView.getMap();
        map.addMarker(new MarkerOptions().position(latLng).title(title));
        // A missing distance extra gives radius 0. The fill uses the stroke's colour with alpha
        // 0x33 instead of 0xff, so the area inside stays see-through.
        map.addCircle(new CircleOptions().center(latLng).radius(intent.getIntExtra("distance", 0))
                .fillColor(0x334F92F9).strokeColor(0xff4F92F9).strokeWidth(2));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    protected void setClickListener() {
        binding.bar.commonlyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
