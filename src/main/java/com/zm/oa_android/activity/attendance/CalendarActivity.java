/*
 * Opens the "my statistics" screen for a given day. newInstance passes the day as the "date"
 * extra. initView adds a StatisticalUserFragment to the frame layout and, after a delay, forwards
 * the date to that fragment's clickDate.
 */
package com.zm.oa_android.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ActivityTuiContactBinding;
import com.zm.oa_android.fragment.processAttendance.StatisticalUserFragment;

public class CalendarActivity extends BaseActivity<ActivityTuiContactBinding> {
    public static void newInstance(Activity act,String day) {
        Intent intent = new Intent(act, CalendarActivity.class);
        intent.putExtra("date",day);
        act.startActivity(intent);
    }
    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("我的统计");

        StatisticalUserFragment statisticalUserFragment = StatisticalUserFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.framelayout,statisticalUserFragment);
        ft.commit();
        // commit() is asynchronous, so the fragment is not attached right away; the 500 ms delay
        // gives it time to set up before clickDate reads the "date" extra.
        new Handler().postDelayed(() -> statisticalUserFragment.clickDate(getIntent().getStringExtra("date")), 500);
    }
}
