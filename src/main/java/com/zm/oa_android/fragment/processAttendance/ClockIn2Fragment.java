/*
 * Drives the attendance clock-in screen. It waits for network and location state, loads the user's
 * attendance group and its address scopes, and then loads the day's punch record. It renders only
 * once a location fix, non-empty scopes and a punch record are all present, and then decides
 * whether the user is in range, out of range with field punching allowed, or blocked. Network
 * callbacks start the chain, a successful attInfo triggers loadCarInfo, and both carInfo success
 * and the location listener call isLocationAttInfo, so whichever arrives last does the rendering.
 * Button presses set clockType and call loadClickClock. The clickClock observer then submits, asks
 * for confirmation, or opens ClockOutActivity, whose busMsg matches the "clock" or "upDate" event
 * bus keys observed here.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.NetworkChangeUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.attendance.AttendanceActivity;
import com.zm.oa_android.activity.attendance.ClockOutActivity;
import com.zm.oa_android.activity.attendance.UserStatisticalRulesActivity;
import com.zm.oa_android.bean.ClockBean;
import com.zm.oa_android.databinding.FragmentClockInBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.model.ClockInModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.AMapLocationUtils;
import com.zm.oa_android.utli.DateUtils;
import com.zm.oa_android.utli.HandlerUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.weight.ImageTextView;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe     : 打卡页面
 */
public class ClockIn2Fragment extends BaseFragment<FragmentClockInBinding> implements NetworkChangeUtils.NetStateChangeObserver{

    /**
     * Starts at -1 as a no-fix marker; isLocationAttInfo treats any negative longitude or latitude
     * as not yet located. Seeded from MKVManger in initView and overwritten by the location
     * listener.
     */
    private double longitude = -1;//定位经度
    private double latitude = -1;//定位纬度
    /**
     * Address text that is both submitted by getMap and shown in the hint line; an empty value
     * counts as not yet located.
     */
    private String address;//定位的地址
    /**
     * Copied from the group in the attInfo observer; when the position is out of range it chooses
     * between fieldIn and noneScope.
     */
    private boolean isAllowOut;//是否允许普通打卡考勤组外外勤打卡
    private ClockInModel model;
    /**
     * Both dialogs are reassigned on each use so the click listener can dismiss the instance it
     * was created with.
     */
    private NormalDialog lateEarlyDialog,banDialog;
    /**
     * Built by the attInfo observer; while it is null or empty, isLocationAttInfo returns without
     * rendering.
     */
    private List<ClockBean.AddressDetail> clockScopes;//考勤范围
    /**
     * The day's punch record from carInfo. It is null until the first load, which is why the three
     * button listeners return early on null.
     */
    private ClockBean.InitBean clockBean;
    /**
     * Stays -1 until isLocationAttInfo classifies the position; clockIn sets 1, fieldIn and
     * noneScope set 0. A value of -1 reaching the normal-punch branch of the clickClock observer
     * ends in the failure toast.
     */
    private int clockIsInScope = -1; // 判断当前是否在考勤范围内  0：否，1：是
    /**
     * -1 means a plain punch whose direction comes from clockBean.getInOrOut(); getMap sends
     * clockType instead whenever it is 0 or above. Reset to -1 by the update result observers and
     * by refused or pending confirmation dialogs.
     */
    private int clockType = -1;      //打卡验证类型 1：上班更新，2：下班更新
    /**
     * Screen-state code written by each UI-state method: 0 network down, 1 location unavailable, 2
     * no group, 3 no shift, 4 no address, 5 out of range without field permission, 6 refused by
     * the server, 7 field punch, -1 normal.
     */
    private int status = -2;         //默认定位状态
    private String groupId;          //考勤组ID
    /**
     * Reason text received from the event bus; getMap sends it only while the position is out of
     * range.
     */
    private String comment;
    private String groupName;        //考勤组名称

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ClockIn2Fragment newInstance() {
        Bundle args = new Bundle();
        ClockIn2Fragment fragment = new ClockIn2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Registers for network callbacks, which are what start location and data loading. The
        // receiver is unregistered in onDestroy.
        NetworkChangeUtils.registerReceiver(activity, this);
        // Scoped to this fragment, so the LiveData observed in modelChange belongs to one model
        // for the fragment's lifetime.
        model = new ViewModelProvider(this).get(ClockInModel.class);
        model.attachLoading(loading);
        setUser();
        // The stored coordinates let isLocationAttInfo render before a new fix arrives, provided
        // both are non-negative and the address is non-empty.
        longitude = MKVManger.getLongitude();
        latitude = MKVManger.getLatitude();
        address = MKVManger.getAddress();
    }

    @Override
    protected void onLazyInitView() {
        // All three buttons start disabled; only clockIn, fieldIn, setStartClock and setEndClock
        // enable them again.
        binding.clockButton.setEnabled(false);
        binding.clockStartChange.setEnabled(false);
        binding.clockEndChange.setEnabled(false);
        // Hands the clock-text callback to HandlerUtils, and each string it delivers is shown on
        // the button. This is repeated in onSupportVisible so the callback is re-registered
        // whenever the fragment returns.
        HandlerUtils.getInstance().replace(call);
    }

    @Override
    public void onDisconnect() {
        //网络断开
        networkAbnormal();
    }

    /**
     * The checks run in order: permission first, then the system location switch, and only if both
     * pass do location and group loading start side by side.
     */
    @Override
    public void onMobileConnect() {
        //移动数据连接
        model.loading.setValue(true);
        // requestBefore returns true when fine location permission is not granted.
        if (requestBefore()){
            //未授权定位
            locationAbnormal();
        }else if (!AMapLocationUtils.isLocationEnabled(activity)){
            //未开启系统定位开关
            locationAbnormalClose();
        }else {
            // The fix and the attendance data arrive independently; isLocationAttInfo waits until
            // both are in.
            getLocation();
            model.loadAttInfo();
        }
    }

    /**
     * Same sequence as onMobileConnect.
     */
    @Override
    public void onWifiConnect() {
        //WiFi连接
        model.loading.setValue(true);
        if (requestBefore()){
            //未授权定位
            locationAbnormal();
        }else if (!AMapLocationUtils.isLocationEnabled(activity)){
            //未开启系统定位开关
            locationAbnormalClose();
        }else {
            getLocation();
            model.loadAttInfo();
        }
    }

    @Override
    protected void onSupportVisible() {
        HandlerUtils.getInstance().replace(call);
    }

    @Override
    public void onSupportInvisible() {
        // Stops location updates while the page is hidden; the location listener also stops them
        // itself after the first usable fix.
        AMapLocationUtils.getInstance().stopLocation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void modelChange() {

        //监听上班或下班打卡打开dialog输入理由的情况
        LiveEventBus.get("clock",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Key matches toClockOut("clock"). The direction comes from the cached record: 1
                // submits start of work, any other value end of work.
                comment = s;
                if (clockBean.getInOrOut() == 1){
                    model.loadToWork(getMap());
                }else {
                    model.loadAfterWork(getMap());
                }
            }
        });

        //监听上班或下班更新按钮dialog输入理由的情况
        LiveEventBus.get("upDate",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Key matches toClockOut("upDate"). clockType here is the update mode set by a
                // change button or restored by a confirmed early-leave dialog; 1 updates the start
                // punch, any other value the end punch.
                comment = s;
                if (clockType == 1){
                    model.loadUpDateToWork(getMap());
                }else {
                    model.loadUpDateAfterWork(getMap());
                }
            }
        });

        //考勤组
        model.attInfo.observe(this, new BaseObserver<ClockBean.GroupBean>() {
            // First step of the load chain: group, then addresses, then loadCarInfo. The parameter
            // shadows the clockBean field, which this method leaves untouched, and clockScopes
            // gets a new list on every load so no scopes from an earlier group survive.
            @Override
            protected void onSuccess(ClockBean.GroupBean clockBean) {
                ClockBean.GroupDetails group = clockBean.getGroup();
                if (group == null){
                    noneGroup();
                    return;
                }
                //考勤组考勤范围
                clockScopes = new ArrayList<>();

                // groupId and groupName are only ever set here, and the rules-page listener
                // refuses to open without them.
                groupId = group.getId();
                groupName = group.getGroupName();
                List<ClockBean.Address> addresses = clockBean.getAddresses();
                if (addresses == null || addresses.size() == 0) {
                    //当前考勤组未设置考勤地址
                    noneAddress();
                    return;
                }

                // Entries without an address detail are skipped. If every entry lacks one,
                // the group is treated as having no address.
                for (ClockBean.Address address : addresses) {
                    if (address.getAddress() != null){
                        clockScopes.add(address.getAddress());
                    }
                }
                if (clockScopes.size() == 0) {
                    noneAddress();
                    return;
                }
                isAllowOut = clockBean.getGroup().getIsAllowOut();
                // Reached only with a group and at least one address detail; the record load that
                // follows is what eventually calls isLocationAttInfo.
                model.loadCarInfo();

            }

            // Any server message on this request is treated as the user having no group.
            @Override
            protected void onToast(String toast) {
                //未查询到考勤组
                noneGroup();
            }
        });

        //打卡信息
        model.carInfo.observe(this, new BaseObserver<ClockBean.InitBean>() {
            @Override
            protected void onSuccess(ClockBean.InitBean clock) {
                // Caches the record; isLocationAttInfo renders only if location and scopes are
                // also ready, otherwise the location listener completes it later.
                clockBean = clock;
                isLocationAttInfo();

            }

            // The server's refusal text becomes the hint title and the button is locked.
            @Override
            protected void onWarning(int toast, String data) {
                noneTime(data);
            }
        });

        //判断上下班打卡是否允许
        model.clickClock.observe(this, new BaseObserver<ClockBean.InitBean>() {
            // clock is the record returned for this press, while clockBean is the cached one used
            // for inOrOut and outSite. The branch is chosen by clockType: 1 updates start, 2
            // updates end, anything else is a normal punch.
            @Override
            protected void onSuccess(ClockBean.InitBean clock) {
                if (clockType == 1){
                    //更新上班状态
                    if (clock.getAfterClockIn() > 0){
                        //当前时间已迟到
                        banDialog = BottomDialog.showNormal(activity, "不可更新，当前时间已迟到", new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                banDialog.dismiss();
                            }
                        });
                        // A start update is refused once getAfterClockIn is positive. Loading is
                        // cleared and clockType reset so the next plain press is not treated as an
                        // update.
                        model.loading.setValue(false);
                        banDialog.show();
                        clockType = -1;
                        return;
                    }
                    // Out of range goes through ClockOutActivity and returns through the "upDate"
                    // event; in range submits at once.
                    if (clockIsInScope == 0){
                        //外勤更新上班，跳转外勤打卡页
                        toClockOut("upDate");
                    }else {
                        //正常更新上班
                        model.loadUpDateToWork(getMap());
                    }
                }else if (clockType == 2){
                    //更新下班状态

                    if (clockIsInScope == 0 && clockBean.getOutSite() == 0){
                        //不允许从正常更新为外勤
                        banDialog = BottomDialog.showNormal(activity, "不允许从正常更新为外勤", new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                banDialog.dismiss();
                            }
                        });
                        // Refused when out of range while the cached outSite is 0, which the field
                        // badges in setStartClock and setEndClock treat as no field punch.
                        model.loading.setValue(false);
                        banDialog.show();
                        clockType = -1;
                        return;
                    }

                    // In this out-of-range end update, early leave is judged by getBeforeClockOut;
                    // the in-range path below uses getOutIsLeaveEarly.
                    if ( clockIsInScope == 0){
                        //外勤更新下班，跳转外勤打卡页
                        if( clock.getBeforeClockOut() > 0){//早退
                            lateEarlyDialog = BottomDialog.showNormal(activity, "当前为早退打卡，请确认打卡", new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    clockType = 2;
                                    toClockOut("upDate");
                                    lateEarlyDialog.dismiss();
                                }
                            });
                            // clockType is cleared while the dialog is open so a dismissed dialog
                            // leaves no pending update. Confirming restores 2 first, so getMap and
                            // the "upDate" observer route to the end update.
                            clockType = -1;
                            model.loading.setValue(false);
                            lateEarlyDialog.show();
                        }else {
                            toClockOut("upDate");
                        }
                    }else {
                        // The in-range end update follows the same confirm-then-restore pattern,
                        // but submits directly instead of opening ClockOutActivity.
                        if(clock.getOutIsLeaveEarly()>0){//早退
                            lateEarlyDialog = BottomDialog.showNormal(activity, "当前为早退打卡，请确认打卡", new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    clockType = 2;
                                    model.loadUpDateAfterWork(getMap());
                                    lateEarlyDialog.dismiss();
                                }
                            });
                            clockType = -1;
                            model.loading.setValue(false);
                            lateEarlyDialog.show();
                        }else {
                            model.loadUpDateAfterWork(getMap());
                        }

                    }
                }else {
                    // For a normal punch, four combinations of scope (0 out, 1 in) and cached
                    // inOrOut (1 start, 2 end) are handled. Late or early cases stop for
                    // confirmation, and out-of-range cases continue in ClockOutActivity with
                    // "clock".
                    if (clockIsInScope == 0 && clockBean.getInOrOut() == 1){
                        //外勤上班
                        if (clock.getInIsLate() > 0){//迟到
                            showScopeDialog("你已迟到，请确认打卡","clock");
                            return;
                        }

                        //外勤打卡，跳转外勤打卡页
                        toClockOut("clock");

                    }else if (clockIsInScope == 0 && clockBean.getInOrOut() == 2){
                        //外勤下班
                        if (clock.getOutIsLeaveEarly()>0){
                            showScopeDialog("当前为早退打卡，请确认打卡","clock");
                            return;
                        }
                        //外勤打卡，跳转外勤打卡页
                        toClockOut("clock");

                    }else if (clockIsInScope == 1 && clockBean.getInOrOut() == 1){
                        //正常上班
                        if (clock.getInIsLate() > 0){//迟到
                            showDialog("你已迟到，请确认打卡");
                            return;
                        }
                        //正常打卡
                        model.loadToWork(getMap());

                    }else if (clockIsInScope == 1 && clockBean.getInOrOut() == 2){
                        //正常下班
                        if (clock.getOutIsLeaveEarly() > 0){//早退
                            showDialog("当前为早退打卡，请确认打卡");
                            return;
                        }
                        //正常打卡
                        model.loadAfterWork(getMap());
                    }else {
                        // Reached when the scope is still -1 or inOrOut is neither 1 nor 2. The
                        // main button already turns an inOrOut of -1 into clockType 2, so that
                        // case is handled as an end update instead.
                        ToastUtils.show("打卡失败");
                    }
                }
            }

            @Override
            protected  void onWarning(int toast, String data) {
                model.loading.setValue(false);
                ToastUtils.show("打卡数据异常");
            }
        });

        //上班打卡结果
        model.toWork.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String s) {
                // On success, the clock time is formatted from MKVManger.getHttpTime() as 24-hour
                // HH:mm, so 6:05 pm shows as 18:05, and the success panel replaces the clocking
                // panels.
                binding.clockSuccessTitle.setText("上班打卡成功");
                //将服务器时间转成24小时制时间
                binding.clockSuccessTime.setText(MessageFormat.format("{0}打卡时间：{1}", "上班", new SimpleDateFormat("HH:mm").format(MKVManger.getHttpTime())));
                // Reloading the record re-runs the carInfo observer, which calls isLocationAttInfo
                // again and refreshes both time rows and the button title.
                model.loadCarInfo();
                binding.clockUserLayout.setVisibility(View.GONE);
                binding.clockInLayout.setVisibility(View.GONE);
                binding.clockSuccessLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onReset() {
                // Clears loading for this request; all four result observers do this in onReset.
                model.loading.setValue(false);
            }
        });

        //下班打卡结果
        model.afterWork.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String s) {
                binding.clockSuccessTitle.setText("下班打卡成功");
                //将服务器时间转成24小时制时间
                binding.clockSuccessTime.setText(MessageFormat.format("{0}打卡时间：{1}", "下班", new SimpleDateFormat("HH:mm").format(MKVManger.getHttpTime())));
                model.loadCarInfo();
                binding.clockUserLayout.setVisibility(View.GONE);
                binding.clockInLayout.setVisibility(View.GONE);
                binding.clockSuccessLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });

        //更新上班打卡结果
        model.upDateToWork.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String s) {
                binding.clockSuccessTitle.setText("更新上班卡成功");
                //将服务器时间转成24小时制时间
                binding.clockSuccessTime.setText(MessageFormat.format("{0}打卡时间：{1}", "更新上班", new SimpleDateFormat("HH:mm").format(MKVManger.getHttpTime())));
                model.loadCarInfo();
                binding.clockUserLayout.setVisibility(View.GONE);
                binding.clockInLayout.setVisibility(View.GONE);
                binding.clockSuccessLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onReset() {
                // Also resets clockType so the next press of the main button is a plain punch
                // again.
                clockType = -1;
                model.loading.setValue(false);
            }
        });

        //更新下班打卡结果
        model.upDateAfterWork.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String s) {
                binding.clockSuccessTitle.setText("更新下班卡成功");
                //将服务器时间转成24小时制时间
                binding.clockSuccessTime.setText(MessageFormat.format("{0}打卡时间：{1}", "更新下班", new SimpleDateFormat("HH:mm").format(MKVManger.getHttpTime())));
                model.loadCarInfo();
                binding.clockUserLayout.setVisibility(View.GONE);
                binding.clockInLayout.setVisibility(View.GONE);
                binding.clockSuccessLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onReset() {
                clockType = -1;
                model.loading.setValue(false);
            }
        });
    }

    /**
     * @describe:获取打卡提交参数
     */
    private Map<String, Object> getMap(){
        // Builds the request body. In range with clockType -1 and cached inOrOut 2, it gives
        // is_in_scope 1, no comment and inOrOut 2. After the start-change button, clockType 1
        // gives inOrOut 1 whatever the cache says.
        Map<String,Object> params = new HashMap<>();
        params.put("address",address);//打卡地址
        params.put("is_in_scope",clockIsInScope);//当前是否在考勤范围内
        // A reason is attached only when out of range and non-empty, so an in-range submission
        // drops any stored comment.
        if (clockIsInScope == 0 && !StringUtils.isEmpty(comment)){
            //当前打卡在打卡范围外，获取打卡理由
            params.put("comment",comment);
        }
        params.put("lat",latitude);
        // The "lit" key carries the longitude.
        params.put("lit",longitude);
        if (clockType < 0){
            params.put("inOrOut",clockBean.getInOrOut());
        }else {
            params.put("inOrOut",clockType);
        }
        return params;
    }

    /**
     * @describe:正常点击打卡 -- 在考勤范围内
     * @param content ：提示内容
     */
    private void showDialog(String content){
        // Confirmation for in-range late or early punches. On confirm, an inOrOut of -1 with
        // clockType 1 or 2 goes to the matching update; otherwise a cached inOrOut of 1 submits
        // start and any other value end.
        lateEarlyDialog = BottomDialog.showNormal(activity, content, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                if (clockBean.getInOrOut() == -1 && clockType == 1){
                    model.loadUpDateToWork(getMap());
                }else if (clockBean.getInOrOut() == -1 && clockType == 2){
                    model.loadUpDateAfterWork(getMap());
                }else {
                    if (clockBean.getInOrOut() == 1){
                        model.loadToWork(getMap());
                    }else {
                        model.loadAfterWork(getMap());
                    }
                }
                lateEarlyDialog.dismiss();
            }
        });
        // Loading is cleared as soon as the dialog appears, because the request now waits on the
        // user.
        model.loading.setValue(false);
        lateEarlyDialog.show();
    }

    /**
     * @describe:外勤点击打卡 -- 不在考勤范围内
     * @param content ：提示内容
     * @param event ：打卡event
     */
    private void showScopeDialog(String content,String event){
        // Out-of-range confirmation; confirming opens ClockOutActivity with the event key, and the
        // submission continues from the event bus observer.
        lateEarlyDialog = BottomDialog.showNormal(activity, content, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                toClockOut(event);
                lateEarlyDialog.dismiss();
            }
        });
        model.loading.setValue(false);
        lateEarlyDialog.show();
    }

    /**
     * @describe : 跳转外勤打卡页
     * @param busMsg:       event
     */
    private void toClockOut(String busMsg){
        // busMsg is the event key ("clock" or "upDate") that the modelChange observers listen on.
        // Loading is cleared because this screen is no longer waiting on a request.
        Intent intent = new Intent(activity, ClockOutActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("busMsg", busMsg);
        startActivity(intent);
        model.loading.setValue(false);
    }


    @Override
    protected void setClickListener() {

        //back
        binding.bar.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                activity.finish();
            }
        });

        //规则与班次
        binding.clockUserLayout.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Both values come only from a successful attInfo load, so before that, or with no
                // group, the rules page is not opened.
                if (StringUtils.isEmpty(groupId) || StringUtils.isEmpty(groupName)) {
                    ToastUtils.show("考勤组异常，无法查看规则");
                    return;
                }
                UserStatisticalRulesActivity.newInstance(activity, MKVManger.getUserId(), MKVManger.getUserName(),groupId,groupName);
            }
        });

        //关闭打卡成功页面
        binding.clockSuccessClose.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Restores the clocking panels that a success result hid.
                binding.clockUserLayout.setVisibility(View.VISIBLE);
                binding.clockInLayout.setVisibility(View.VISIBLE);
                binding.clockSuccessLayout.setVisibility(View.GONE);
            }
        });

        //更新上班时段打卡
        binding.clockStartChange.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Ignored until the first record loads, because the clickClock observer reads
                // clockBean.
                if (clockBean == null){
                    return;
                }
                // Marks a start update; the actual late check and submission happen in the
                // clickClock observer.
                clockType = 1;
                model.loadClickClock();
            }
        });

        //更新下班时段打卡
        binding.clockEndChange.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (clockBean == null){
                    return;
                }
                // Marks an end update, checked the same way in the clickClock observer.
                clockType = 2;
                model.loadClickClock();
            }
        });

        //打卡按钮点击事件
        binding.clockButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (clockBean == null){
                    return;
                }
                // With inOrOut -1, a main-button press is handled as an end update. Otherwise
                // clockType keeps its current value, normally -1 after the reset in the update
                // observers.
                if (clockBean.getInOrOut() == -1){
                    clockType = 2;

                }
                model.loadClickClock();
            }
        });

        //切换底部标签并恢复打卡页面
        binding.clockSuccessBtn.setOnClickListener(new SingleClickListener() {
            // The cast assumes the host activity is AttendanceActivity. The page switches to
            // bottom tab 2 and resets this screen behind it.
            @Override
            protected void onSingleClick(View v) {
                ((AttendanceActivity) requireActivity()).selectBottomTab(2);

                binding.clockUserLayout.setVisibility(View.VISIBLE);
                binding.clockInLayout.setVisibility(View.VISIBLE);
                binding.clockSuccessLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the handler callbacks and unregisters the network receiver before the base
        // fragment is destroyed.
        HandlerUtils.getInstance().stop();
        NetworkChangeUtils.unRegisterReceiver(activity);
        super.onDestroy();
    }

    /* -------------------------- UI - method -----------------------------*/

    /**
     * @describe : 设置顶部用户栏
     */
    private void setUser() {
        binding.bar.commonlyTitle.setText(MKVManger.getCompanyName());
        // Avatar URL is built by RetrofitHelper from the user id; the current image is the
        // placeholder and a bundled avatar is the error fallback.
        GlideApp.with(activity)
                .load(RetrofitHelper.getImageUrl(MKVManger.getUserId()))
                .placeholder(binding.imageView11.getDrawable())
                .error(R.mipmap.main_user_avatar)
                .into(binding.imageView11);
        binding.textView58.setText(MKVManger.getUserName());
        binding.textView59.setText(MKVManger.getCompanyName());
    }

    /**
     * @describe : 是否未授予定位权限
     */
    private boolean requestBefore(){
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @describe : 获取定位
     */
    private void getLocation(){
        // Each call installs a fresh listener. Updates with an empty address are ignored; the
        // first one with an address is stored, stops location, and attempts rendering.
        AMapLocationUtils.getInstance().setLocationListener(new AMapLocationUtils.MapAddress() {
            @Override
            public void address(double longitude, double latitude, String address) {
                if (!StringUtils.isEmpty(address)){
                    ClockIn2Fragment.this.longitude = longitude;
                    ClockIn2Fragment.this.latitude = latitude;
                    ClockIn2Fragment.this.address = address;
                    AMapLocationUtils.getInstance().stopLocation();
                    isLocationAttInfo();
                }
            }
        });
    }

    /**
     * @describe : 断网
     */
    private void networkAbnormal(){
        // Error states share one pattern: abnormal button background, warning icon on the hint
        // title, disabled button and cleared loading. Only the texts and the status code differ.
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText("网络连接失败");
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);
        binding.clockHintTitle.setVisibility(View.VISIBLE);
        binding.clockHintText.setText("请检查网络连接");
        binding.clockInLayout.setVisibility(View.VISIBLE);

        status = 0;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 未开启定位权限
     */
    private void locationAbnormal(){
        // Unlike networkAbnormal, this also forces the user row and clock panel visible and
        // relabels the button as unable to punch.
        binding.clockUserLayout.setVisibility(View.VISIBLE);
        binding.clockInLayout.setVisibility(View.VISIBLE);
        binding.clockHintTitle.setVisibility(View.VISIBLE);
        binding.clockButtonTitle.setText("无法打卡");
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText(R.string.clock_location_close);
        binding.clockHintText.setText(R.string.clock_location_hint);
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);

        status = 1;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 未开启系统定位开关
     */
    private void locationAbnormalClose(){
        // Same as locationAbnormal, with the texts for the system location switch.
        binding.clockUserLayout.setVisibility(View.VISIBLE);
        binding.clockInLayout.setVisibility(View.VISIBLE);
        binding.clockHintTitle.setVisibility(View.VISIBLE);
        binding.clockButtonTitle.setText("无法打卡");
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText(R.string.clock_location_switch_close);
        binding.clockHintText.setText(R.string.clock_location_switch_hint);
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);

        status = 1;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 没有考勤组
     */
    private void noneGroup(){
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText("未查询到您的考勤组");
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);
        binding.clockHintTitle.setVisibility(View.VISIBLE);
        binding.clockHintText.setText("请联系管理员申请考勤组");

        status = 2;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 没有班次
     */
    private void noneShift(){
        // Status 3 with the no-shift texts; otherwise identical to the other error states.
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText("当前您的考勤组未设置打卡班次");
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);
        binding.clockHintTitle.setVisibility(View.VISIBLE);
        binding.clockHintText.setText("请联系管理员设置打卡班次");

        status = 3;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 没有考勤地址
     */
    private void noneAddress(){
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText("当前您的考勤组未设置打卡地址");
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);
        binding.clockHintTitle.setVisibility(View.VISIBLE);
        binding.clockHintText.setText("请联系管理员设置打卡地址");

        status = 4;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 打卡范围--不允许外勤
     */
    private void noneScope(){
        // Records the out-of-range state with clockIsInScope 0 while keeping the button disabled.
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText("已超出打卡范围");
        binding.clockButtonTitle.setText("打卡");
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);
        binding.clockHintTitle.setVisibility(View.VISIBLE);

        binding.clockHintText.setText("请联系管理员开通外勤打卡权限");
        clockIsInScope = 0;
        status = 5;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 打卡拒绝
     */
    private void noneTime(String toast){
        // Shows the server's text as the hint title and hides the secondary hint line.
        setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
        binding.clockHintTitle.setText(toast);
        setTimeStatus(binding.clockHintTitle,R.drawable.ic_clock_warn);
        binding.clockHintTitle.setVisibility(View.VISIBLE);
        binding.clockHintText.setVisibility(View.GONE);

        status = 6;
        binding.clockButton.setEnabled(false);
        model.loading.setValue(false);
    }

    /**
     * @describe : 在考勤范围外
     */
    private void fieldIn(){
        // Enabled out-of-range state. Loading is left on because isLocationAttInfo clears it after
        // drawing the rows.
        setButtonStatus(R.drawable.bg_ripple_clock_field);
        binding.clockButtonTitle.setText("外勤打卡");
        binding.clockHintTitle.setVisibility(View.GONE);
        binding.clockHintText.setText("考勤范围之外：" + address);
        setTimeStatus(binding.clockHintText,R.drawable.ic_clock_place);

        clockIsInScope = 0;
        status = 7;
        binding.clockButton.setEnabled(true);
    }

    /**
     * @describe : 在考勤范围内
     */
    private void clockIn(){
        // In-range state: the normal hint resource is followed by the current address.
        setButtonStatus(R.drawable.bg_ripple_clock_normal);
        binding.clockButtonTitle.setText("打卡");
        binding.clockHintTitle.setVisibility(View.GONE);
        binding.clockHintText.setText(R.string.clock_normal_hint);
        binding.clockHintText.append(address);
        setTimeStatus(binding.clockHintText,R.mipmap.ic_clock_address_hook);
        clockIsInScope = 1;
        status = -1;
        binding.clockButton.setEnabled(true);
    }

    /**
     * @describe : 判断是否开启定位且是否获取到定位数据 -- 以及是否获取到考勤数据
     */
    private void isLocationAttInfo(){
        // Three guards, each returning silently so the other async source can finish rendering
        // later: a fix with non-negative coordinates and an address, loaded scopes, and a loaded
        // record.
        if (longitude < 0 || latitude < 0 || StringUtils.isEmpty(address)){
            return;
        }
        if (clockScopes == null || clockScopes.size() == 0){
            return;
        }
        if (clockBean == null){
            return;
        }
        //判断当前位置是否在考勤范围内
        if (AMapLocationUtils.getInstance().isScopes(clockScopes,longitude,latitude)){
            //在考勤范围内
            clockIn();
        }else {
            //不在考勤范围内，走外勤
            if (isAllowOut){
                fieldIn();
            }else {
                noneScope();
            }
        }

        // The rows and button title are drawn after the scope state, so setClockButton's label
        // replaces the title set by clockIn, fieldIn or noneScope.
        setStartClock();
        setEndClock();
        setClockButton();
        model.loading.setValue(false);
    }

    @SuppressLint("SetTextI18n")
    private void setStartClock(){
        // The scheduled start time is always shown; the punch status below it depends on the
        // record.
        binding.clockStartTime.setText("上班"+DateUtils.getHourMinutes(clockBean.getClockInStamp(),true));
        // An inTimeStamp of 0 means no start punch yet, so the status row, the change button and
        // the badges keep their earlier state.
        long inTimeStamp = clockBean.getInTimeStamp();
        if (inTimeStamp == 0){
            return;
        }
        setTimeStatus(binding.clockStartStatus,R.drawable.ic_radio_se_256cea);
        binding.clockStartStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        binding.clockStartStatus.setText(DateUtils.getHourMinutes(inTimeStamp,true));
        binding.clockStartStatus.append("已打卡");
        // The start-change button is enabled only for inOrOut 1 or higher. The field badge needs
        // attDayType 1 with outSite 1 or 3, and the late badge needs attDayType 1 with a positive
        // getLate.
        if (clockBean.getInOrOut() >= 1){
            binding.clockStartChange.setTextColor(ResourceUtils.getColor(R.color.c4F92F9));
            binding.clockStartChange.setEnabled(true);
        }else {
            binding.clockStartChange.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            binding.clockStartChange.setEnabled(false);
        }

        //是否打外勤上班卡
        binding.clockStartField.setVisibility(clockBean.getAttDayType() == 1 && (clockBean.getOutSite() == 1 || clockBean.getOutSite() == 3)?View.VISIBLE:View.GONE);

        //是否迟到
        binding.clockStartType.setVisibility(clockBean.getAttDayType() == 1 && clockBean.getLate() > 0 ?View.VISIBLE:View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void setEndClock(){
        // An outTimeStamp of 0 leaves the end row untouched, as in setStartClock.
        binding.clockEndTime.setText("下班"+ DateUtils.getHourMinutes(clockBean.getClockOutStamp(),true));
        long outTimeStamp = clockBean.getOutTimeStamp();
        if (outTimeStamp == 0){
            return;
        }
        setTimeStatus(binding.clockEndStatus,R.drawable.ic_radio_se_256cea);
        binding.clockEndStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        binding.clockEndStatus.setText(DateUtils.getHourMinutes(outTimeStamp,true));
        binding.clockEndStatus.append("已打卡");

        // The end-change button is enabled whenever an end punch exists, independent of inOrOut.
        // Its field badge uses outSite 2 or 3, so an outSite of 3 shows both field badges.
        binding.clockEndChange.setTextColor(ResourceUtils.getColor(R.color.blue));
        binding.clockEndChange.setEnabled(true);

        //是否打外勤下班卡
        binding.clockEndField.setVisibility(clockBean.getAttDayType() == 1 && (clockBean.getOutSite() == 2 || clockBean.getOutSite() == 3)?View.VISIBLE:View.GONE);

        //是否早退
        binding.clockEndType.setVisibility(clockBean.getAttDayType() == 1 && clockBean.getLeaveEarly() > 0 ?View.VISIBLE:View.GONE);
    }

    private void setClockButton(){
        // 1 gives the start-of-work label; every other value, including -1, gives the end-of-work
        // label.
        binding.clockButtonTitle.setText(clockBean.getInOrOut()==1?"上班打卡":"下班打卡");
    }

    /**
     * @describe : 回调显示打卡按钮上的时间
     */
    HandlerUtils.HandlerCall call = new HandlerUtils.HandlerCall() {
        @Override
        public void data(String s) {
            // Each string delivered by HandlerUtils replaces the button time and makes it visible.
            binding.clockButtonTime.setText(s);
            binding.clockButtonTime.setVisibility(View.VISIBLE);
        }
    };

    /**
     * @describe : 设置文字起始位置图标
     */
    private void setTimeStatus(ImageTextView imageTextView,int startIcon){
        // An icon id of 0 clears all compound drawables; any other id sets the start drawable.
        if (startIcon == 0){
            //清空图标
            imageTextView.setCompoundDrawablesRelative(null,null,null,null);
        }else {
            imageTextView.setStartDrawable(ResourceUtils.getDrawable(startIcon));
        }
    }

    private void setButtonStatus(int drawable){
        binding.clockButton.setBackgroundResource(drawable);
    }
}
