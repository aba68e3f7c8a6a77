/*
 * Drives the attendance clock screen by loading the user's attendance group and today's clock
 * record through ClockInModel, reading a cached location and address from MKVManger, and deciding
 * whether the main button does an in-range clock, a field clock or nothing. The attInfo response
 * fills clockScopes and isAllowOut, the carInfo response fills clockBean, and setTimeWarn then
 * setClockScopes combine these with location permission and coordinates to set clockInType and the
 * button and hint texts. Clicks go through clickClock or clickUpDate. In-range requests go
 * straight to clock or upDate, while field requests open ClockOutActivity and resume when a
 * comment arrives on the "clock" or "upDate" LiveEventBus channel.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.config.GlideApp;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.attendance.AttendanceActivity;
import com.zm.oa_android.activity.attendance.ClockOutActivity;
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
 * Uses binding, activity and loading inherited from BaseFragment. Setup and every refresh happen
 * in the overridden lifecycle and visibility hooks below.
 */
public class ClockInFragment extends BaseFragment<FragmentClockInBinding> {
    /**
     * 外勤打卡 1-在打卡范围内 0-不在（允许外勤） -1-不可打卡
     */
    private int clockInType = -1;
    /**
     * 弹窗
     **/
    private NormalDialog lateEarlyDialog, banDialog;

    /**
     * Created in initView. Its attInfo, carInfo, toClock and upDateClock results are observed in
     * modelChange.
     */
    private ClockInModel model;
    /**
     * 经纬度
     */
    private double longitude, latitude;
    /**
     * Addresses of the attendance group, with entries whose address is null skipped. Null until an
     * attInfo success with a non-null group; null or empty makes setTimeWarn show the
     * missing-address hint.
     */
    private List<ClockBean.AddressDetail> clockScopes;
    /**
     * Today's record from carInfo, null until the first success. Its getInOrOut picks the button
     * action: 1 clocks in, 2 clocks out, and any other value is handled as an update of the
     * clock-out.
     */
    private ClockBean.InitBean clockBean;
    /**
     * 地址
     */
    private String address;
    /**
     * Note sent with a clock or update. It is set to null for in-range requests and filled from
     * the bus for field requests.
     */
    private String comment;

    /**
     * 1 after an attInfo network failure, 2 after an attInfo warning (no attendance group), 0
     * otherwise. setTimeWarn uses it to choose the hint when scopes or the shift are missing.
     */
    private int isFailure = 0;
    /**
     * Read from the group on attInfo success. Outside the range it decides between field clocking
     * (clockInType 0) and blocked (-1).
     */
    private boolean isAllowOut;
    /**
     * 0-打卡 1-更新上班打卡 2-更新下班打卡
     */
    private int clockType;

    public static ClockInFragment newInstance() {
        // Arguments are empty; the fragment takes all of its data from MKVManger and the model.
        Bundle args = new Bundle();
        ClockInFragment fragment = new ClockInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the observers registered in modelChange bind to one model
        // instance.
        model = new ViewModelProvider(this).get(ClockInModel.class);
        model.attachLoading(loading);
        binding.bar.commonlyTitle.setText(MKVManger.getCompanyName());
    }

    @Override
    protected void onSupportVisible() {
        // Runs on every show: re-reads the cached location, reloads today's record and
        // re-registers the time callback. attInfo is not reloaded here, so the scopes from the
        // first load stay in use.
        getAddress();
        model.loadCarInfo();
        HandlerUtils.getInstance().replace(call);
    }

    @Override
    public void onSupportInvisible() {
        // Stops location updates while hidden; getAddress starts them again.
        AMapLocationUtils.getInstance().stopLocation();
    }

    /**
     * Starts locating but uses the values cached in MKVManger right away. The "amapbus" observer
     * calls this again, so newer cached values are picked up and setTimeWarn re-evaluates the
     * screen.
     */
    private void getAddress() {
        //开启定位
        AMapLocationUtils.getInstance().startLocation();
        longitude = MKVManger.getLongitude();
        latitude = MKVManger.getLatitude();
        address = MKVManger.getAddress();
        setTimeWarn();
    }

    /**
     * First-time setup. This is the only place loadAttInfo is called; its success handler calls
     * loadCarInfo, so scopes are in place before clockBean arrives.
     */
    @Override
    protected void onLazyInitView() {
        //开始定位
        getAddress();
        HandlerUtils.getInstance().replace(call);
        model.loadAttInfo();
        initUser();
    }

    @Override
    protected void setClickListener() {
        binding.bar.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Back closes the host activity rather than popping the fragment.
                activity.finish();
            }
        });
        //打卡成功弹窗
        binding.clockSuccessClose.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Closing the success panel restores the main layouts and runs the visible refresh
                // so the new clock times show.
                binding.clockUserLayout.setVisibility(View.VISIBLE);
                binding.clockInLayout.setVisibility(View.VISIBLE);
                binding.clockSuccessLayout.setVisibility(View.GONE);
                onSupportVisible();
            }
        });
        binding.clockButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps do nothing while the location is blocked (-1) or before today's record has
                // loaded. Example: inOrOut 1 with inIsLate 5 shows the late prompt, and confirming
                // it calls clickClock.
                if (clockInType >= 0 && clockBean != null) {
                    if (clockBean.getInOrOut() == 1) {
                        binding.clockSuccessTitle.setText("上班打卡成功");
                        if (clockBean.getInIsLate() > 0) {
                            showDialog("你已迟到，请确认打卡");
                        } else {
                            clickClock();
                        }
                    } else if (clockBean.getInOrOut() == 2) {
                        binding.clockSuccessTitle.setText("下班打卡成功");
                        if (clockBean.getOutIsLeaveEarly() > 0) {
                            showDialog("当前为早退打卡，请确认打卡");
                        } else {
                            clickClock();
                        }
                    } else {
                        // With any inOrOut other than 1 or 2, the button updates the clock-out.
                        // clockType is set first because showDialog's confirm and the "upDate" bus
                        // handler read it.
                        clockType = 2;
                        binding.clockSuccessTitle.setText("更新下班打卡成功");
                        if (clockBean.getBeforeClockOut() > 0) {
                            showDialog("当前为早退打卡，请确认打卡");
                        } else if (clockBean.getOutSite() == 2 || clockBean.getOutSite() == 3) {
                            clickUpDate(2);
                        } else {
                            if (clockInType == 1) {
                                clickUpDate(2);
                            } else {
                                banDialog = BottomDialog.showNormal(activity, "您已经打过卡了", "不允许从正常更新为外勤", new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        banDialog.dismiss();
                                    }
                                });
                                banDialog.show();
                            }
                        }
                    }
                }
            }
        });
        // setStartClock enables this only when inOrOut is 1 or more. A positive afterClockIn
        // refuses the update, and dismissing the refusal puts clockType back to 0.
        binding.clockStartChange.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clockType = 1;
                if (clockBean.getAfterClockIn() > 0) {
                    lateEarlyDialog = BottomDialog.showNormal(activity, "不可更新，当前时间已迟到", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            clockType = 0;
                            lateEarlyDialog.dismiss();
                        }
                    });
                    lateEarlyDialog.show();
                } else {
                    binding.clockSuccessTitle.setText("更新上班打卡成功");
                    clickUpDate(1);
                }
            }
        });
        // Applies the same rules as the clock button's update branch, for a clock-out that has
        // already been recorded.
        binding.clockEndChange.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clockType = 2;
                binding.clockSuccessTitle.setText("更新下班打卡成功");
                if (clockBean.getBeforeClockOut() > 0) {
                    lateEarlyDialog = BottomDialog.showNormal(activity, "当前为早退打卡，请确认打卡", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            clockType = 0;
                            lateEarlyDialog.dismiss();
                        }
                    });
                    lateEarlyDialog.show();
                } else if (clockBean.getOutSite() == 2 || clockBean.getOutSite() == 3) {
                    clickUpDate(2);
                } else {
                    if (clockInType == 1) {
                        clickUpDate(2);
                    } else {
                        banDialog = BottomDialog.showNormal(activity, "您已经打过卡了", "不允许从正常更新为外勤", new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                banDialog.dismiss();
                            }
                        });
                        banDialog.show();
                    }
                }
            }
        });
        // Assumes the host is AttendanceActivity; the cast fails under any other activity. Tab
        // index 2 is passed as-is.
        binding.clockSuccessBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ((AttendanceActivity) requireActivity()).selectBottomTab(2);
            }
        });
    }

    @Override
    protected void modelChange() {
        // Observers are bound to this fragment's lifecycle, so bus events are delivered only while
        // it is active.
        LiveEventBus.get("clock", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The comment comes back from ClockOutActivity, which was opened with busMsg
                // "clock". It is kept in a field because clock() reads it from there; in-scope
                // clocks clear it first.
                comment = s;
                clock();
            }
        });
        LiveEventBus.get("upDate", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                comment = s;
                // Uses the clockType saved before ClockOutActivity was opened to tell a start
                // update from an end update.
                upDate(clockType);
            }
        });
        LiveEventBus.get("amapbus", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLocation) {
                // The Boolean value is ignored; any location event re-reads the cache and
                // recomputes the button.
                getAddress();
            }
        });
        model.attInfo.observe(this, new BaseObserver<ClockBean.GroupBean>() {
            @Override
            protected void onSuccess(ClockBean.GroupBean data) {
                // With a null group, the previous clockScopes and isAllowOut are kept and only the
                // record reload runs.
                if (data.getGroup() != null) {
                    clockScopes = new ArrayList<>();
                    isAllowOut = data.getGroup().getIsAllowOut();
                    for (ClockBean.Address scope : data.getAddresses()) {
                        if (scope.getAddress() != null) {
                            clockScopes.add(scope.getAddress());
                        }
                    }
                }
                model.loadCarInfo();
            }

            @Override
            protected void onWarning(int code, String s) {
                // Stored so that setTimeWarn keeps showing the no-group hint when it runs later.
                isFailure = 2;
                binding.clockHintTitle.setText("未查询到您的考勤组");
                setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                binding.clockHintTitle.setVisibility(View.VISIBLE);
                binding.clockHintText.setText("请联系管理员申请考勤组");
                binding.clockInLayout.setVisibility(View.VISIBLE);
                // Clears the spinner here because the chained loadCarInfo is not triggered on this
                // path.
                model.loading.setValue(false);
            }

            @Override
            protected void onFailure(int code, String s) {
                super.onFailure(code, s);
                // Marks a network failure so that later setTimeWarn calls show the network hint
                // instead of the missing-address text.
                isFailure = 1;
                binding.clockHintTitle.setText("网络连接失败");
                setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                binding.clockHintTitle.setVisibility(View.VISIBLE);
                binding.clockHintText.setText("请检查网络连接");
                binding.clockInLayout.setVisibility(View.VISIBLE);
                model.loading.setValue(false);
            }
        });
        model.carInfo.observe(this, new BaseObserver<ClockBean.InitBean>() {
            @Override
            protected void onSuccess(ClockBean.InitBean data) {
                clockBean = data;
                // Only the shift and clock times are drawn here; the button state is recomputed in
                // onReset through setTimeWarn.
                setClockText();
            }

            @Override
            protected void onReset() {
                setTimeWarn();
            }

            @Override
            protected void onWarning(int code, String s) {
                binding.clockHintTitle.setText("未查询到您的考勤组");
                setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                binding.clockHintTitle.setVisibility(View.VISIBLE);
                binding.clockHintText.setText("请联系管理员申请考勤组");
                model.loading.setValue(false);
            }
        });
        model.toClock.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String s) {
                binding.clockUserLayout.setVisibility(View.GONE);
                binding.clockInLayout.setVisibility(View.GONE);
                binding.clockSuccessLayout.setVisibility(View.VISIBLE);
                // The label follows clockBean.inOrOut: 1 gives the clock-in wording, any other
                // value the clock-out wording. Example: inOrOut 1 with a server time of 09:03
                // shows the clock-in time 09:03.
                binding.clockSuccessTime.setText(MessageFormat.format("{0}打卡时间：{1}", clockBean.getInOrOut() == 1 ? "上班" : "下班", new SimpleDateFormat("HH:mm").format(MKVManger.getHttpTime())));
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.upDateClock.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String s) {
                ToastUtils.show("更新打卡成功");
                // Reloads the record through the visible refresh so the updated time and badges
                // appear.
                onSupportVisible();
            }

            @Override
            protected void onReset() {
                // Clears the pending update kind once the request settles.
                clockType = 0;
                model.loading.setValue(false);
            }
        });
    }

    private void initUser() {
        // The layout's current drawable serves as both placeholder and error image, so the default
        // avatar stays when the load fails.
        GlideApp.with(activity).load(RetrofitHelper.getImageUrl(MKVManger.getUserId()))
                .placeholder(binding.imageView11.getDrawable())
                .error(binding.imageView11.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageView11);
        binding.textView58.setText(MKVManger.getUserName());
        binding.textView59.setText(MKVManger.getCompanyName());
    }

    private void setClockText() {
        // Nothing is drawn until today's record exists; the shift and status texts keep their
        // layout defaults.
        if (clockBean == null) {
            return;
        }
        binding.clockStartTime.setText("上班" + DateUtils.getHourMinutes(clockBean.getClockInStamp(), true));
        binding.clockEndTime.setText("下班" + DateUtils.getHourMinutes(clockBean.getClockOutStamp(), true));
        //上班打卡
        setStartClock();
        //下班打卡
        setEndClock();
    }

    private void setStartClock() {
        long inTime = clockBean.getInTimeStamp();
        // A zero timestamp means no clock-in yet, so the status row keeps its default look and the
        // change button is not touched.
        if (inTime == 0) {
            return;
        }
        setTimeStatus(binding.clockStartStatus, R.drawable.ic_radio_se_256cea);
        binding.clockStartStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        binding.clockStartStatus.setText(DateUtils.getHourMinutes(inTime, true));
        // The start update is enabled only when inOrOut is 1 or more.
        if (clockBean.getInOrOut() >= 1) {
            binding.clockStartChange.setTextColor(ResourceUtils.getColor(R.color.c4F92F9));
            binding.clockStartChange.setEnabled(true);
        } else {
            binding.clockStartChange.setTextColor(ResourceUtils.getColor(R.color.text_hint));
            binding.clockStartChange.setEnabled(false);
        }
        // Field badge: outSite 1 or 3 on a day with attDayType 1. Late badge: a positive late
        // value on the same kind of day.
        binding.clockStartField.setVisibility((clockBean.getAttDayType() == 1 && (clockBean.getOutSite() == 1 || clockBean.getOutSite() == 3)) ? View.VISIBLE : View.GONE);
        binding.clockStartType.setVisibility((clockBean.getAttDayType() == 1 && clockBean.getLate() > 0) ? View.VISIBLE : View.GONE);
    }

    private void setEndClock() {
        long outTime = clockBean.getOutTimeStamp();
        // A zero timestamp means no clock-out yet. Once one exists, the end change button is
        // enabled without any further condition.
        if (outTime == 0) {
            return;
        }
        setTimeStatus(binding.clockEndStatus, R.drawable.ic_radio_se_256cea);
        binding.clockEndStatus.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        binding.clockEndStatus.setText(DateUtils.getHourMinutes(outTime, true));
        binding.clockEndChange.setTextColor(ResourceUtils.getColor(R.color.c4F92F9));
        binding.clockEndChange.setEnabled(true);
        // The clock-out field badge uses outSite 2 or 3, the counterpart of 1 or 3 on the clock-in
        // side.
        binding.clockEndField.setVisibility((clockBean.getAttDayType() == 1 && (clockBean.getOutSite() == 2 || clockBean.getOutSite() == 3)) ? View.VISIBLE : View.GONE);
        binding.clockEndType.setVisibility((clockBean.getAttDayType() == 1 && clockBean.getLeaveEarly() > 0) ? View.VISIBLE : View.GONE);
    }

    private void showDialog(String hint) {
        // Replaces any earlier late or early dialog reference; this dialog is dismissed by its own
        // button after the chosen action.
        lateEarlyDialog = BottomDialog.showNormal(activity, hint, new OnBtnClickL() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onBtnClick() {
                // Confirming picks the action from the sign of inOrOut. Any positive value does a
                // first clock. Zero or below goes through the update path using clockType, so
                // clockType must be set before showDialog is called.
                if (clockBean.getInOrOut() > 0) {
                    clickClock();
                } else if (clockBean.getOutSite() == 2 || clockBean.getOutSite() == 3 || clockInType == 1) {
                    clickUpDate(clockType);
                } else {
                    banDialog = BottomDialog.showNormal(activity, "您已经打过卡了", "不允许从正常更新为外勤", new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            banDialog.dismiss();
                        }
                    });
                    banDialog.show();
                }
                lateEarlyDialog.dismiss();
            }
        });
        lateEarlyDialog.show();
    }

    /**
     * 打卡
     */
    private void clickClock() {
        // Field clocking (0) first collects a note in ClockOutActivity and finishes through the
        // "clock" bus event. In range (1), the request is sent directly with no note. -1 sends
        // nothing.
        if (clockInType == 0) {
            //跳转面板（选择外勤类型）
            Intent intent = new Intent(activity, ClockOutActivity.class);
            intent.putExtra("address", address);
            intent.putExtra("busMsg", "clock");
            startActivity(intent);
        } else if (clockInType == 1) {
            comment = null;
            clock();
        }
    }

    /**
     * Reads address, coordinates and clockInType at send time, so values from the latest location
     * refresh are used. "is_in_scope" carries clockInType and "inOrOut" comes from clockBean.
     */
    private void clock() {
        Map<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("comment", comment);
        map.put("is_in_scope", clockInType);
        map.put("lat", latitude);
        map.put("lit", longitude);
        map.put("inOrOut", clockBean.getInOrOut());
        model.loadToClock(map);
    }

    /**
     * 更新打卡
     *
     * @param inOrOut 1-上班 2-下班
     */
    private void clickUpDate(int inOrOut) {
        if (clockInType == 0) {
            //跳转面板（选择外勤类型）
            Intent intent = new Intent(activity, ClockOutActivity.class);
            intent.putExtra("address", address);
            intent.putExtra("busMsg", "upDate");
            startActivity(intent);
        } else if (clockInType == 1) {
            comment = null;
            upDate(inOrOut);
        }
    }

    /**
     * Builds the same fields as clock; only "inOrOut" comes from the argument instead of
     * clockBean.
     */
    private void upDate(int inOrOut) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("comment", comment);
        map.put("is_in_scope", clockInType);
        map.put("lat", latitude);
        map.put("lit", longitude);
        map.put("inOrOut", inOrOut);
        model.loadUpDate(map);
    }

    /**
     * 显示当前时间
     */
    HandlerUtils.HandlerCall call = new HandlerUtils.HandlerCall() {
        @Override
        public void data(String time) {
            binding.clockButtonTime.setText(time);
            binding.clockButtonTime.setVisibility(View.VISIBLE);
        }
    };

    @SuppressLint("SetTextI18n")
    private void setTimeWarn() {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            binding.clockUserLayout.setVisibility(View.VISIBLE);
            binding.clockInLayout.setVisibility(View.VISIBLE);
            binding.clockHintTitle.setVisibility(View.VISIBLE);
            binding.clockButtonTitle.setText("无法打卡");
            setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
            binding.clockHintTitle.setText(R.string.clock_location_close);
            binding.clockHintText.setText(R.string.clock_location_hint);
            setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
            model.loading.setValue(false);
        } else {
            if (clockScopes == null || clockScopes.size() == 0) {
                // isFailure takes precedence over the generic "not configured" hint. Example: an
                // earlier network failure with no scopes shows the network hint rather than the
                // missing-address text.
                if (isFailure == 1) {
                    binding.clockHintTitle.setText("网络连接失败");
                    setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                    binding.clockHintTitle.setVisibility(View.VISIBLE);
                    binding.clockHintText.setText("请检查网络连接");
                } else if (isFailure == 2) {
                    binding.clockHintTitle.setText("未查询到您的考勤组");
                    setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                    binding.clockHintTitle.setVisibility(View.VISIBLE);
                    binding.clockHintText.setText("请联系管理员申请考勤组");
                } else {
                    binding.clockHintTitle.setText("当前您的考勤组未设置打卡地址");
                    setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                    binding.clockHintTitle.setVisibility(View.VISIBLE);
                    binding.clockHintText.setText("请联系管理员设置打卡地址");
                }
                binding.clockInLayout.setVisibility(View.VISIBLE);
                model.loading.setValue(false);
            } else if (clockBean == null || clockBean.getClockInStamp() == 0 || clockBean.getClockOutStamp() == 0) {
                if (isFailure == 1) {
                    binding.clockHintTitle.setText("网络连接失败");
                    setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                    binding.clockHintTitle.setVisibility(View.VISIBLE);
                    binding.clockHintText.setText("请检查网络连接");
                } else if (isFailure == 2) {
                    binding.clockHintTitle.setText("未查询到您的考勤组");
                    setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                    binding.clockHintTitle.setVisibility(View.VISIBLE);
                    binding.clockHintText.setText("请联系管理员申请考勤组");
                } else {
                    binding.clockHintTitle.setText("当前您的考勤组未设置打卡班次");
                    setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                    binding.clockHintTitle.setVisibility(View.VISIBLE);
                    binding.clockHintText.setText("请联系管理员设置打卡班次");
                }
                binding.clockInLayout.setVisibility(View.VISIBLE);
                model.loading.setValue(false);
            } else {
                // Both the scopes and a complete shift exist, so the main layouts are shown before
                // the location is matched.
                binding.clockUserLayout.setVisibility(View.VISIBLE);
                binding.clockInLayout.setVisibility(View.VISIBLE);
                setClockScopes();
                model.loading.setValue(false);
            }
        }
    }

    /**
     * 根据定位判断是否在打卡范围内
     */
    private void setClockScopes() {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            binding.clockUserLayout.setVisibility(View.VISIBLE);
            binding.clockInLayout.setVisibility(View.VISIBLE);
            binding.clockHintTitle.setVisibility(View.VISIBLE);
            binding.clockButtonTitle.setText("无法打卡");
            setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
            binding.clockHintTitle.setText(R.string.clock_location_close);
            binding.clockHintText.setText(R.string.clock_location_hint);
            setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
            model.loading.setValue(false);
            model.loading.setValue(false);
            return;
        }
        // Either coordinate being exactly 0 counts as not located yet. The button shows a locating
        // state and clockInType keeps its last value.
        if (longitude == 0 || latitude == 0) {
            //先判断是否加载地址
            binding.clockUserLayout.setVisibility(View.VISIBLE);
            binding.clockInLayout.setVisibility(View.VISIBLE);
            binding.clockButtonTitle.setText("定位中");
            setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
            binding.clockHintText.setText("正在获取详细位置信息");
            setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
            model.loading.setValue(false);
            return;
        }
        // An in-range match makes clocking direct. The button label follows inOrOut, and any value
        // other than 1 shows the clock-out wording, matching the button's update branch.
        if (AMapLocationUtils.getInstance().isScopes(clockScopes, longitude, latitude)) {
            clockInType = 1;
            if (clockBean.getInOrOut() == 1) {
                binding.clockButtonTitle.setText("上班打卡");
            } else if (clockBean.getInOrOut() == 2) {
                binding.clockButtonTitle.setText("下班打卡");
            } else {
                binding.clockButtonTitle.setText("下班打卡");
            }
            setButtonStatus(R.drawable.bg_ripple_clock_normal);
            binding.clockHintTitle.setVisibility(View.GONE);
            binding.clockHintText.setText(R.string.clock_normal_hint);
            binding.clockHintText.append(address);
            setTimeStatus(binding.clockHintText, R.drawable.ic_radio_se_256cea);
        } else {
            // Outside the range, isAllowOut decides between a field clock through ClockOutActivity
            // and a blocked button.
            if (isAllowOut) {
                clockInType = 0;
                setButtonStatus(R.drawable.bg_ripple_clock_field);
                binding.clockButtonTitle.setText("外勤打卡");
                binding.clockHintTitle.setVisibility(View.GONE);
                binding.clockHintText.setText("考勤范围之外：" + address);
                setTimeStatus(binding.clockHintText, R.drawable.ic_clock_place);
            } else {
                clockInType = -1;
                setButtonStatus(R.drawable.bg_ripple_clock_abnormal);
                binding.clockHintTitle.setText("已超出打卡范围");
                binding.clockButtonTitle.setText("打卡");
                setTimeStatus(binding.clockHintTitle, R.drawable.ic_clock_warn);
                binding.clockHintTitle.setVisibility(View.VISIBLE);
                binding.clockHintText.setText("请联系管理员开通外勤打卡权限");
            }
        }
        model.loading.setValue(false);
    }

    private void setTimeStatus(ImageTextView validContent, int id) {
        // An id of 0 removes all compound drawables; any other id becomes the start icon.
        if (id == 0) {
            validContent.setCompoundDrawablesRelative(null, null, null, null);
        } else {
            validContent.setStartDrawable(ResourceUtils.getDrawable(id));
        }
    }

    private void setButtonStatus(int drawId) {
        // The button background alone signals normal, field or blocked state.
        binding.clockButton.setBackgroundResource(drawId);
    }

    @Override
    public void onDestroy() {
        // Stops the shared time handler before the base teardown, so it no longer calls into this
        // fragment's binding.
        HandlerUtils.getInstance().stop();
        super.onDestroy();
    }
}
