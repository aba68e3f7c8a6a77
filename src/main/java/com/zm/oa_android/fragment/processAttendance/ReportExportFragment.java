/*
 * Collects the options for exporting an attendance report: report type, start and end dates, and a
 * scope of everyone, a group or selected people. Dates are stored as packed yyyyMMdd integers so
 * they can be compared directly. Each date pick is checked against the other end, rejecting a
 * start after the end or a range wider than 60 days. Group and person choices are made in
 * StatisticalSelectGroupActivity and come back over LiveEventBus channels whose keys match the
 * ones passed when launching it.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.fragment.BaseFragment;
import com.ld.pickerview.listener.OnTimeSelectListener;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.attendance.StatisticalSelectGroupActivity;
import com.zm.oa_android.databinding.FragmentReportExportBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.utli.DateUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.TimePickerUtils;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

//导出报表
public class ReportExportFragment extends BaseFragment<FragmentReportExportBinding> {
    public static Fragment newInstance() {
        return new ReportExportFragment();
    }


    /**
     * Packed yyyyMMdd dates, where -1 means "not chosen"; the > 0 checks below rely on this.
     */
    private int startNumber = -1, endNumber = -1;
    private ActionSheetDialog typeDialog;

    @Override
    protected void initView() {

    }

    @Override
    protected void onLazyInitView() {

    }

    @Override
    protected void modelChange() {
        // Receives the chosen group name posted by the selection activity under this key.
        LiveEventBus.get("ReportExportFragment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                binding.selectGroup.setText(o);
            }
        });
        LiveEventBus.get("ReportExportFragment_person", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Only the number of selected people is shown; the list itself is not stored.
                binding.selectPerson.setText(MessageFormat.format("已选择{0}人",  list.size()));
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.type.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The type dialog is created on first use and then reused.
                if (typeDialog == null)
                    showType();
                typeDialog.show();
            }
        });

        binding.start.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TimePickerUtils.showTimePicker(activity, "", 0, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Calendar.MONTH is zero-based, hence the +1; for example 5 March 2024
                        // packs to (2024*100+2+1)*100+5 = 20240305, and plain integer comparison
                        // of packed values follows date order.
                        startNumber = (calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE);
                        // With no end date chosen yet, any start is accepted, and the range is
                        // checked later when the end is picked.
                        if (endNumber > 0) {
                            // Rejected when start is after end, or when the two dates are more
                            // than 60 days apart.
                            if (startNumber > endNumber) {
                                ToastUtils.show("开始时间不能小于结束时间");
                                startNumber = -1;
                                binding.start.setText("");
                            } else if (dayIndex(endNumber) - dayIndex(startNumber) > 60) {
                                ToastUtils.show("只能导出间隔60天的数据");
                                startNumber = -1;
                                binding.start.setText("");
                            } else {
                                binding.start.setText(DateUtils.getDayD(date.getTime()));
                            }
                        } else {
                            binding.start.setText(DateUtils.getDayD(date.getTime()));
                        }
                    }
                });
            }
        });

        binding.end.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TimePickerUtils.showTimePicker(activity, "", 0, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Mirrors the start picker; on rejection only the end date is cleared and
                        // the start date stays as chosen.
                        endNumber = (calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE);
                        if (startNumber > 0) {
                            if (startNumber > endNumber) {
                                ToastUtils.show("开始时间不能小于结束时间");
                                endNumber = -1;
                                binding.end.setText("");
                            } else if (dayIndex(endNumber) - dayIndex(startNumber) > 60) {
                                ToastUtils.show("只能导出间隔60天的数据");
                                endNumber = -1;
                                binding.end.setText("");
                            } else {
                                binding.end.setText(DateUtils.getDayD(date.getTime()));
                            }
                        } else {
                            binding.end.setText(DateUtils.getDayD(date.getTime()));
                        }
                    }
                });
            }
        });

        // "All" hides the whole scope section, while "group" and "person" each show only their own
        // picker row.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                if (id == R.id.all) {
                    binding.radioLin.setVisibility(View.GONE);
                    binding.groupLayout.setVisibility(View.GONE);
                    binding.personLayout.setVisibility(View.GONE);
                } else if (id == R.id.group) {
                    binding.radioLin.setVisibility(View.VISIBLE);
                    binding.groupLayout.setVisibility(View.VISIBLE);
                    binding.personLayout.setVisibility(View.GONE);
                } else if (id == R.id.person) {
                    binding.radioLin.setVisibility(View.VISIBLE);
                    binding.groupLayout.setVisibility(View.GONE);
                    binding.personLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.selectGroup.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The key doubles as the LiveEventBus channel observed in modelChange; the last
                // argument 0 selects group mode.
                StatisticalSelectGroupActivity.newInstance(activity, "ReportExportFragment", MKVManger.getUserId(), 0);
            }
        });
        binding.selectPerson.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Mode 1 selects people, and the result comes back on the "_person" channel as a
                // list.
                StatisticalSelectGroupActivity.newInstance(activity, "ReportExportFragment_person", MKVManger.getUserId(), 1);
            }
        });

        binding.button.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ToastUtils.show("导出报表");
            }
        });
    }


    /**
     * Unpacks yyyyMMdd and returns days since the epoch in UTC, so a difference of two results
     * counts calendar days; for example 20240101 to 20240301 gives 31 + 29 = 60, which passes,
     * while 20240302 gives 61, which is rejected.
     */
    private static long dayIndex(int packed) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time-of-day fields, so only the date affects the result, and using
        // UTC keeps every day exactly 86400000 ms long.
        c.clear();
        c.set(packed / 10000, packed / 100 % 100 - 1, packed % 100);
        return c.getTimeInMillis() / 86400000L;
    }

    private void showType() {
        // The dialog position indexes this array, so the chosen title is written back to the type
        // field.
        String[] typeTitle = new String[]{"月度汇总", "每日汇总"};
        typeDialog = BottomDialog.showBottom(activity, typeTitle, "", "选择报表", new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.type.setText(typeTitle[position]);
                typeDialog.dismiss();
            }
        });
    }
}
