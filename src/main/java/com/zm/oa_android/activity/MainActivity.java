/*
 * Builds the main screen's bottom tab bar and page pager, then wires them to MainModel. init()
 * fills two parallel lists through addTab: titles for the CommonTabLayout and fragments for the
 * ViewPager2. A page's index in one list is its tab's index in the other, and the base class reads
 * both back through getTitles and getLists. modelChange() creates the model and subscribes to its
 * LiveData; the pending counts are pushed into the pages and the tab badges, and the guide,
 * greeting dialogs and update check are chained off the model's answers. onResume reloads the
 * counts, which needs modelChange to have set model first.
 */
package com.zm.oa_android.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.App;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.base.TabPagerActivity;
import com.zm.oa_android.activity.setting.UpDateSettingActivity;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.databinding.ActivityMainBinding;
import com.zm.oa_android.dialog.BirthdayDialog;
import com.zm.oa_android.dialog.FormalDialog;
import com.zm.oa_android.dialog.MainHomeGuide;
import com.zm.oa_android.dialog.NewYearImage;
import com.zm.oa_android.fragment.base.ApprovalCount;
import com.zm.oa_android.fragment.main.MainBookFragment;
import com.zm.oa_android.fragment.main.MainHomeFragment2;
import com.zm.oa_android.fragment.main.MainMsgFragment;
import com.zm.oa_android.fragment.main.MainUserFragment;
import com.zm.oa_android.fragment.main.MainWaitFragment;
import com.zm.oa_android.fragment.main.MainWorkBench;
import com.zm.oa_android.model.MainModel;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.GuideUtils;
import com.zm.oa_android.utli.MainUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 主界面: the bottom tabs and their pages, in the order Home, Messages, Contacts, Workbench,
 * To-do, Me. Each area adds its page in init() with addTab, in that order.
 */
public class MainActivity extends TabPagerActivity<ActivityMainBinding> {
    /**
     * Same order and size as titles. Index 0 must stay the MainHomeFragment2, because guideViews
     * casts it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<CustomTabEntity> titles = new ArrayList<>();
    private MainModel model;

    @Override
    protected void init() {
        // Swiping is off, so pages change only when a tab is picked.
        binding.mainViewpager.setUserInputEnabled(false);
        // Tabs, in this order; each area adds its page here once its fragment is in the build:
        addTab(R.string.main_home, R.mipmap.main_first_active, R.mipmap.main_first, MainHomeFragment2.Companion.newInstance());
        addTab(R.string.main_msg, R.mipmap.main_second_active, R.mipmap.main_second, MainMsgFragment.newInstance());
        addTab(R.string.main_book, R.mipmap.main_third_active, R.mipmap.main_third, MainBookFragment.newInstance());
        addTab(R.string.main_work, R.mipmap.main_fourth_active, R.mipmap.main_fourth, new MainWorkBench());
        addTab(R.string.main_wait, R.mipmap.main_wait_active, R.mipmap.main_wait, new MainWaitFragment());
        addTab(R.string.main_user, R.mipmap.main_fifth_active, R.mipmap.main_fifth, MainUserFragment.newInstance());
    }

    @Override
    protected void modelChange() {
        model = new ViewModelProvider(this).get(MainModel.class);
        // 待办数量: each count goes to its menu items (the ApprovalCount pages) and its To-do tab; the
        // sum goes on the To-do tab of the bottom bar.
        count(model.getWaitApproval(), MainUtils.approvalRed, MainWaitFragment.APPROVAL);
        count(model.getWaitTask(), "0006", MainWaitFragment.TASK);
        count(model.getWaitNotice(), "0008", MainWaitFragment.NOTICE);
        count(model.getWaitLearningCenter(), "0009", MainWaitFragment.LEARNING);
        count(model.getPerformanceCheckCountLiveData(), "0010", null);
        // The total goes on the badge of whichever index holds the MainWaitFragment. With the
        // order in init that is index 4, the fifth tab.
        model.getWaitAll().observe(this, new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(Integer count) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof MainWaitFragment) MainUtils.displayItemNum(binding.mainTab, i, count);
                }
            }
        });
        // 新手引导: asked after each load of the home menu; the server answers true only the first time
        LiveEventBus.get("main_home_guide").observe(this, show -> model.loadGuide());
        model.getHomeGuide().observe(this, new BaseObserver<Boolean>() {
            @Override
            protected void onSuccess(Boolean show) {
                // The step-by-step highlight over guideViews starts only once MainHomeGuide calls
                // back.
                if (show) new MainHomeGuide(MainActivity.this, () -> {
                    GuideUtils.INSTANCE.mainGuide(MainActivity.this, guideViews());
                    return Unit.INSTANCE;
                }).show();
            }
        });
        // 生日、转正祝福, then the New Year image, one after another
        model.getBirthdayLiveData().observe(this, new BaseObserver<Map<String, Object>>() {
            @Override
            protected void onSuccess(Map<String, Object> data) {
                // Each dialog's disappear callback starts the next request, so the greetings come
                // one at a time rather than stacking.
                new BirthdayDialog(MainActivity.this).build().setTitles(String.valueOf(data.get("title")))
                        .setContent(String.valueOf(data.get("content"))).setDisappear(() -> {
                            model.loadFormal();
                            return Unit.INSTANCE;
                        });
            }

            @Override
            protected void onToast(String tips) {
                // When the birthday answer arrives through onToast instead of onSuccess, the chain
                // still moves on to loadFormal, so the later steps are not skipped.
                model.loadFormal();
            }
        });
        model.getFormalLiveData().observe(this, new BaseObserver<Map<String, Object>>() {
            @Override
            protected void onSuccess(Map<String, Object> data) {
                new FormalDialog(MainActivity.this).build().setTitles(String.valueOf(data.get("title")))
                        .setContent(String.valueOf(data.get("content"))).setDisappear(() -> {
                            NewYearImage.Companion.newInstance(MainActivity.this);
                            return Unit.INSTANCE;
                        });
            }

            @Override
            protected void onToast(String tips) {
                // Likewise, a formal answer through onToast still leads on to the New Year image.
                NewYearImage.Companion.newInstance(MainActivity.this);
            }
        });
        // Starts the greeting chain; the formal and New Year steps are reached only through the
        // observers above.
        model.loadBirthday();
        // 版本更新: the foreground check (LifecycleChecker) posts App.upDate; a later version
        // with an apk opens the update screen that can be put off
        App.upDate.observe(this, new Observer<UpDateBean>() {
            @Override
            public void onChanged(UpDateBean bean) {
                // All four must hold: a bean, a version that compareVersion ranks above the
                // installed one, a file entry, and the file type apk. A missing file or any other
                // type leaves the screen as it is.
                if (bean != null && DisplayUtils.compareVersion(bean.getVersion(), DisplayUtils.getVersionName()) > 0
                        && bean.getFile() != null && "apk".equals(bean.getFile().getFileType())) {
                    // The bean's isIsForce is passed through as the update screen's last argument.
                    UpDateSettingActivity.Companion.newInstance(bean.getTrackViewUrl(), bean.getVersion(),
                            bean.getReleaseNotes(), bean.getFile().getFileSize(), bean.isIsForce());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts reload each time the screen comes back to the front, so the badges catch up
        // on return. model must already be set by modelChange.
        model.loadWaitCount();
        model.loadWaitAllCount();
        model.loadPerformanceCheckCount();
    }

    /** The guide's targets: Home's header and menu, then the To-do, Messages and Workbench tabs. */
    private View[] guideViews() {
        // This cast holds only while Home is the first page added in init.
        MainHomeFragment2 home = (MainHomeFragment2) fragments.get(0);
        return new View[]{home.tabGuide(), home.menuGuide(), tabView(R.string.main_wait), tabView(R.string.main_msg), tabView(R.string.main_work)};
    }

    /** The bottom tab with this title (the tab bar when there is none). */
    private View tabView(int title) {
        for (int i = 0; i < titles.size(); i++) {
            // Matches on the displayed text, so it compares the resolved string, not the resource
            // id. getIconView gives the tab's icon as the view the guide points at.
            if (titles.get(i).getTabTitle().equals(ResourceUtils.getString(title))) return binding.mainTab.getIconView(i);
        }
        return binding.mainTab;
    }

    /**
     * Subscribes one count stream. menuCode names the menu item in ApprovalCount pages, and
     * waitKind names the To-do section, or is null when the count has no To-do place (the
     * performance check).
     */
    private void count(LiveData<BaseCodeBean<Integer>> count, String menuCode, String waitKind) {
        count.observe(this, new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(Integer n) {
                for (Fragment page : fragments) {
                    // The two checks are independent, so a page that is both kinds gets both
                    // updates.
                    if (page instanceof ApprovalCount) ((ApprovalCount) page).menuRedCount(menuCode, n);
                    if (waitKind != null && page instanceof MainWaitFragment) ((MainWaitFragment) page).setCount(waitKind, n);
                }
            }
        });
    }

    private void addTab(int title, int selectIcon, int unselectIcon, Fragment page) {
        // The title text is resolved once here, and tabView later compares against the same
        // getString result.
        titles.add(new TabLayoutTitle(ResourceUtils.getString(title), selectIcon, unselectIcon));
        fragments.add(page);
    }

    /**
     * The base class builds the tab bar and pager from these four getters.
     */
    @Override
    protected CommonTabLayout getTab() {
        return binding.mainTab;
    }

    @Override
    protected ViewPager2 getPager() {
        return binding.mainViewpager;
    }

    @Override
    protected List<Fragment> getLists() {
        return fragments;
    }

    @Override
    protected ArrayList<CustomTabEntity> getTitles() {
        return titles;
    }
}
