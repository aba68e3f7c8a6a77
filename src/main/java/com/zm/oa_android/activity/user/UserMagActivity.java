/*
 * A two-tab page, personal and companies, built on TabPagerActivity. Overrides supply the tab
 * layout, the pager, the tab titles and the fragments, with titles listed in the same order as
 * their fragments. init creates an activity-scoped UserDetailsModel, links its loading to the
 * screen and turns off swiping. An avatar-crop result coming back to the activity is handed to
 * that model as an image uri.
 */
package com.zm.oa_android.activity.user;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.soundcloud.android.crop.Crop;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.base.TabPagerActivity;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityUserMsgBinding;
import com.zm.oa_android.fragment.user.UserCompaniesFragment;
import com.zm.oa_android.fragment.user.UserPersonalFragment;
import com.zm.oa_android.model.UserDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class UserMagActivity extends TabPagerActivity<ActivityUserMsgBinding> {

    private UserDetailsModel model;

    @Override
    protected void init() {

        // Scoped to this activity, so any fragment that asks ViewModelProvider for this activity
        // gets the same instance.
        model = new ViewModelProvider(this).get(UserDetailsModel.class);

        model.attachLoading(showLoading());

        binding.bar.commonlyTitle.setText("我的信息");

        // With user input disabled, the pager cannot be changed by swiping.
        binding.userMsgViewpager.setUserInputEnabled(false);
    }


    @Override
    protected CommonTabLayout getTab() {
        return binding.userMsgTab;
    }

    @Override
    protected ViewPager2 getPager() {
        return binding.userMsgViewpager;
    }

    @Override
    protected ArrayList<CustomTabEntity> getTitles() {
        // Two titles, in the same order as the two fragments returned by getLists.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabLayoutTitle(R.string.user_personal));
        list.add(new TabLayoutTitle(R.string.user_companies));
        return list;
    }

    @Override
    protected List<Fragment> getLists() {
        List<Fragment> list = new ArrayList<>();
        list.add(UserPersonalFragment.newInstance());
        list.add(UserCompaniesFragment.newInstance());
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10085: request code of the avatar crop
        if (requestCode == 10085 && data != null &&data.hasExtra("output")) {
            model.setUriImage(Crop.getOutput(data));
        }
    }
}
