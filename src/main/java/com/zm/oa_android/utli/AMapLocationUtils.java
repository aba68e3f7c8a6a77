/*
 * Holds one AMap location client as a lazily built singleton. The constructor sets up one-second,
 * high-accuracy, GPS-first updates, and setLocationListener registers a single callback and starts
 * them. Each successful fix is stored in fields and through MKVManger, announced as true on the
 * "amapbus" LiveEventBus channel, and then passed to the callback. If the client cannot be created
 * it stays null, and start and stop do nothing. isScopes tests a point against allowed clock-in
 * areas, and isLocationEnabled reads the system location setting.
 */
package com.zm.oa_android.utli;

import android.content.Context;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.App;
import com.zm.oa_android.bean.ClockBean;

import java.util.List;

public class AMapLocationUtils {
    /**
     * 实例化对象
     */
    private AMapLocationClient client = null;
    /**
     * These hold the last successful fix and are written only by the listener.
     */
    private double longitude;
    private double latitude;
    private String address;

    /**
     * Only one callback is held, so setting a new one replaces the old one.
     */
    private MapAddress mapAddress;

    public AMapLocationUtils() {
        // A creation failure is logged and leaves client null. init is then skipped, and every
        // start or stop call returns early.
        try {
            client = new AMapLocationClient(App.getApplication());
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtils.i("---->>>" + exception.getMessage());
        }
        if (client != null) {
            init();
        }
    }

    /**
     * The holder class builds the instance on the first call, exactly once, under the JVM's class
     * initialisation rules.
     */
    public static AMapLocationUtils getInstance() {
        return Helper.MapLocation;
    }

    /**
     * 初始化定位,参数配置·
     */
    private void init() {
        //声明定位回调监听器
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Null results and any non-zero error code are dropped, so the stored values and
                // listeners see only successful fixes.
                if (amapLocation == null || amapLocation.getErrorCode() != 0) return;
                longitude = amapLocation.getLongitude();//获取经度
                latitude = amapLocation.getLatitude();//获取纬度
                // Uses the POI name, and falls back to the AOI name when the POI name is empty.
                address = StringUtils.isEmpty(amapLocation.getPoiName()) ? amapLocation.getAoiName() : amapLocation.getPoiName();
                //保存最近一次定位
                MKVManger.putLongitude(longitude);
                MKVManger.putLatitude(latitude);
                MKVManger.putAddress(address);
                // The event carries only true, not the coordinates or the address.
                LiveEventBus.get("amapbus").post(true);
                if (mapAddress != null)
                    mapAddress.address(longitude, latitude, address);
            }
        };
        // 配置参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //隔多长时间定位，只有在连续定位情况下才会有用
        option.setInterval(1 * 1000);
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setMockEnable(false);//设置不允许模拟位置
        option.setLocationCacheEnable(true);//设置使用缓存定位
        option.setGpsFirst(true);//设置gps优先
        option.setWifiScan(true);//设置开启wifi扫描
        //给定位客户端对象设置参数
        client.setLocationOption(option);
        // 给定位客户端对象设置定位监听
        client.setLocationListener(mLocationListener);
    }

    /**
     * Stores the callback and then starts updates. The callback runs on every later successful fix
     * until another one replaces it.
     */
    public void setLocationListener(MapAddress mapAddress) {
        this.mapAddress = mapAddress;
        startLocation();
    }

    public interface MapAddress {
        void address(double longitude, double latitude, String address);
    }

    /**
     * 定位开启
     */
    public void startLocation() {
        // 启动定位
        if (client == null) return;
        client.startLocation();
    }

    /**
     * 定位结束
     */
    public void stopLocation() {
        if (client == null) return;
        client.stopLocation();
    }

    /**
     * 是否在打卡规定位置范围内
     */
    public boolean isScopes(List<ClockBean.AddressDetail> list, double longitude, double latitude) {
        boolean isColck = false;
        // A null or empty list means there is no allowed area, so the result is false.
        if (list == null || list.size() == 0) return isColck;
        //手机位置点
        DPoint mDPoint = new DPoint(latitude, longitude);
        for (int i = 0; i < list.size(); i++) {
            // DPoint takes latitude first, so the reference point uses getLat as latitude and
            // getLit as longitude.
            ClockBean.AddressDetail addressDetail = list.get(i);
            //打卡位置点
            DPoint mDPointReference = new DPoint(addressDetail.getLat(), addressDetail.getLit());
            //判断是否在范围内
            if (CoordinateConverter.calculateLineDistance(mDPoint, mDPointReference) < addressDetail.getDistance()) {
                // Returns on the first area whose straight-line distance from the phone is
                // strictly below its getDistance value. A point exactly at that distance does not
                // count.
                return true;
            }
        }
        return isColck;
    }

    /**
     * 判断定位服务是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        boolean isLocationEnabled = false;
        try {
            // Only LOCATION_MODE_OFF counts as disabled. A missing setting is caught and leaves
            // the result false.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            isLocationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isLocationEnabled;

    }

    private static class Helper {
        /**
         * Built when Helper is first touched, which happens only inside getInstance.
         */
        private static final AMapLocationUtils MapLocation = new AMapLocationUtils();
    }
}
