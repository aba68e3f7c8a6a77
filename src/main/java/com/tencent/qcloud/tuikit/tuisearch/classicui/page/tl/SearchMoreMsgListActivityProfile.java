/*
 * Searches the messages of one conversation, either a group or a one-to-one chat, by keyword,
 * sender and date range, and shows the results as a paged list. init reads the keyword and
 * SearchDataBean from the launching intent, works out the conversation id and the candidate
 * senders, wires the listeners, and then clicks reset in code, which clears every filter and runs
 * the first query. Each new search sets pageIndex to 0 before initData asks SearchMsgPresenter for
 * a page. The load-more handler then follows the nextPage of the last result until it reaches -1.
 * The date panel only edits the pick fields, and changeDate copies them into the applied range.
 */
package com.tencent.qcloud.tuikit.tuisearch.classicui.page.tl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jzxiang.pickerview.picker.widget.LinkageWheelLayout;
import com.ld.base.utils.DateUtils;
import com.necer.calendar.MonthCalendar;
import com.necer.drawable.IMSearchDrawable;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.enumeration.MultipleCountModel;
import com.necer.painter.IMSearchScreenInnerPainter;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupInfo;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuisearch.R;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.classicui.util.ClassicSearchUtils;
import com.tencent.qcloud.tuikit.tuisearch.classicui.util.WheelCalendarLinkageProvider;
import com.tencent.qcloud.tuikit.tuisearch.classicui.widget.PageRecycleView;
import com.tencent.qcloud.tuikit.tuisearch.classicui.widget.SearchMsgByIdAdapter;
import com.tencent.qcloud.tuikit.tuisearch.presenter.SearchMsgPresenter;
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchLog;
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * The filters, the paging cursor and the picked range are held in fields that all the listeners
 * share. Whichever control changes a filter must update that field before it calls initData,
 * because initData reads the fields and takes no filter arguments.
 */
public class SearchMoreMsgListActivityProfile extends BaseLightActivity {
    private EditText mEdtSearch;

    private SearchMsgByIdAdapter mMessageRcSearchAdapter;
    private PageRecycleView mMessageRcSearch;

    private TextView mCancleView;

    /**
     * Set once in init. The quick-range buttons and the calendar fallbacks measure from this date,
     * so it stays the same while the activity is open.
     */
    private LocalDate nowLocalDate;

    /**
     * Both come from the SearchDataBean in init. If the intent carries no bean they keep their
     * defaults, false and null, and every query runs with those values.
     */
    private boolean mIsGroup;
    private String mConversationId;
    private String mKeyWords;
    private SearchDataBean mSearchDataBean;
    /**
     * Built only for one-to-one chats. It holds the peer and, when that id differs from the
     * logged-in user, the user as well. It is handed to the member picker as the list of choices.
     */
    private ArrayList<ContactItemBean> userList;
    /**
     * Ids returned by the member picker. Null or empty means no sender filter, and the list is
     * passed unchanged to each server search.
     */
    private ArrayList<String> userIdList;
    /**
     * Contact beans from the picker, kept beside the id list. Only they drive the avatar and the
     * "+n" count in the sender chip.
     */
    private ArrayList<ContactItemBean> selectUsers;
    private ContactItemBean userBeanSender;
    private ContactItemBean userBeanSelf;

    /**
     * The applied range in epoch seconds. If either value is 0 there is no date filter, judging by
     * the > 0 checks. The end is the last second of the last day, as startAndEndTime builds it.
     */
    private long startTimeSeconds;
    private long endTimeSeconds;
    // The range picked in the open panel. It becomes the stored range above only on OK.
    private long pickStartTimeSeconds;
    private long pickEndTimeSeconds;

    private LinearLayout mLlSend;
    private LinearLayout mLlLoading;
    private ImageView mIVLoading;

    private MonthCalendar monthCalendar;

    // 日历
    private LinkageWheelLayout wheelCalendar;

    private TextView titleCalendar;
    private ConstraintLayout mClDate;
    private TextView mTvDay1;
    private TextView mTvDay7;
    private TextView mTvDay30;
    private Group calenderWheelGroup;
    private ImageView arrayCalendar;
    private Group groupCalendar;
    private final static String TAG = SearchMoreMsgListActivityProfile.class.getSimpleName();
    private TextView mTvSendTime;
    private TextView mTvSendReset;
    private TextView mTvSendCount;
    private ImageView mIvSendHeader;
    private ImageView mIvSendArrow;
    private ImageView mImgvDelete;
    private int imageWidth = SizeUtils.dp2px(15);
    private SearchMsgPresenter presenter;

    /**
     * Cursor for the next server page. 0 asks for the first page, -1 (set by load-more on an empty
     * page) ends paging, and any other value is the nextPage of the last result received.
     */
    private long pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_more_msg_activity_new);

        init();
    }

    /**
     * The order matters. The views must be looked up before the calendar is set up and before the
     * adapter is attached, and the presenter is created after the adapter so that it receives it.
     */
    private void init() {
        nowLocalDate = LocalDate.now();
        initView();
        initCalender();
        // The null check keeps an adapter that already exists, so the list is not given a second
        // one.
        if (mMessageRcSearchAdapter == null) {
            mMessageRcSearchAdapter = new SearchMsgByIdAdapter(this);
            mMessageRcSearchAdapter.setShowTotalCountView(false);
            mMessageRcSearch.setAdapter(mMessageRcSearchAdapter);
        }
        initPresenter();

        Intent intent = getIntent();

        // Without an intent no keyword, bean or conversation is set up, but the listeners and the
        // reset click below still run.
        if (intent != null) {
            mKeyWords = intent.getStringExtra("search_key_words");
            mSearchDataBean = intent.getParcelableExtra("search_data_bean");
            pageIndex = 0;
            mMessageRcSearchAdapter.setSearchDataBean(mSearchDataBean);
            if (mSearchDataBean != null) {
                mIsGroup = mSearchDataBean.isGroup();
                if (mIsGroup) {
                    // The boolean passed to the helper picks between a group id and a user id when
                    // the conversation id is built.
                    mConversationId = TUISearchUtils.getConversationIdByUserId(mSearchDataBean.getGroupID(), true);
                } else {
                    mConversationId = TUISearchUtils.getConversationIdByUserId(mSearchDataBean.getUserID(), false);
                    userList = new ArrayList<>();
                    userBeanSender = new ContactItemBean();
                    userBeanSender.setId(mSearchDataBean.getUserID());
                    userBeanSender.setNickName(mSearchDataBean.getNickName());
                    userBeanSender.setRemark(mSearchDataBean.getRemark());
                    userBeanSender.setAvatarUrl(mSearchDataBean.getIconPath());
                    userList.add(userBeanSender);
                    // The logged-in user is added as a second candidate only when the chat is not
                    // with themselves, so the same id never appears twice in the picker.
                    if (!StringUtils.equals(mSearchDataBean.getUserID(), TUILogin.getUserId())) {
                        userBeanSelf = new ContactItemBean();
                        userBeanSelf.setId(TUILogin.getUserId());
                        userBeanSelf.setNickName(TUILogin.getNickName());
                        userBeanSelf.setAvatarUrl(TUILogin.getFaceUrl());
                        userList.add(userBeanSelf);
                    }
                }
            }
            // With true, initData only hides the list. No query is sent here.
            initData(true);
            // Setting the text fires the TextWatcher, which shows the delete icon when the keyword
            // is not blank.
            mEdtSearch.setText(mKeyWords);

            doChangeColor(mKeyWords);
        }
        setListener();
        // Runs the reset handler in code. It clears every filter and calls initData(false). That
        // searches if a keyword came in, and otherwise hides the list.
        mTvSendReset.performClick();
    }

    private void hideTimeView() {
        // Acts only when the panel is open. The reset button is then re-evaluated, because
        // OK may just have changed the stored range.
        if (mClDate.getVisibility() == View.VISIBLE) {
            mClDate.setVisibility(View.GONE);
            checkResetViewVisible();
        }
    }

    /**
     * Opening the panel copies the applied range into the pick fields, so that leaving without OK
     * changes nothing. The keyboard is closed first so it does not cover the panel.
     */
    private void showTimeView() {
        if (mClDate.getVisibility() != View.VISIBLE) {
            mClDate.setVisibility(View.VISIBLE);
            if (mEdtSearch != null) {
                mEdtSearch.clearFocus();
            }
            hideSoftInput();
            pickStartTimeSeconds = startTimeSeconds;
            pickEndTimeSeconds = endTimeSeconds;
            // When a range is applied, both of its end days are checked again in the grid.
            // Otherwise the grid goes to today and the quick-range highlight is cleared. When a
            // range is applied, the highlight from the last time is left as it was.
            if(startTimeSeconds > 0 && endTimeSeconds > 0) {
                List<String> filterList = new ArrayList<>();
                // Seconds are turned into milliseconds, formatted as yyyy-MM-dd in the device time
                // zone, and parsed as a Joda LocalDate. toString then gives the same ISO date
                // string the calendar is given elsewhere.
                filterList.add(org.joda.time.LocalDate.parse(TimeUtils.millis2String(startTimeSeconds * 1000, "yyyy-MM-dd")).toString());
                filterList.add(org.joda.time.LocalDate.parse(TimeUtils.millis2String(endTimeSeconds * 1000, "yyyy-MM-dd")).toString());
                monthCalendar.setCheckedDates(filterList);
                monthCalendar.notifyCalendar();
            } else {
                monthCalendar.toToday();
                refreshDayViewBg(0);
            }
        }
    }

    /**
     * The reset button counts only the sender filter and a full date range, not the keyword.
     * INVISIBLE keeps its space in the layout so the row does not shift.
     */
    private void checkResetViewVisible() {
        if ((userIdList == null || userIdList.isEmpty())
                && (startTimeSeconds<=0 || endTimeSeconds<=0))
            mTvSendReset.setVisibility(View.INVISIBLE);
        else
            mTvSendReset.setVisibility(View.VISIBLE);

    }

    private void initPresenter() {
        presenter = new SearchMsgPresenter();
        presenter.setAdapter(mMessageRcSearchAdapter);
    }

    /**
     * The label includes the year when either end of the range falls outside the current year, and
     * shows month and day otherwise. With no full range it falls back to the plain label and the
     * neutral colours.
     */
    private void reInitTimeUI() {
        if(startTimeSeconds>0 &&endTimeSeconds>0){
            String splitChar = "MM月dd日";
            if (!DateUtils.isNowYear(startTimeSeconds * 1000) || !DateUtils.isNowYear(endTimeSeconds * 1000)) {
                splitChar = "yyyy年MM月dd日";
            }
            mTvSendTime.setText(TimeUtils.millis2String(startTimeSeconds * 1000, splitChar) + "-"
                    + TimeUtils.millis2String(endTimeSeconds * 1000, splitChar));
            mTvSendTime.setBackgroundColor(Color.parseColor("#E9F0FF"));
            mTvSendTime.setTextColor(Color.parseColor("#4371E4"));
        }else{
            mTvSendTime.setText("时间");
            mTvSendTime.setBackgroundColor(Color.parseColor("#F8F8F8"));
            mTvSendTime.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * The chip shows the first selected user's avatar plus a count of the others. For example, 3
     * users give "+2", and 1 user hides the count. With no users the pending image load is cleared
     * along with the view.
     */
    private void reInitSelectUser() {
        if(selectUsers == null || selectUsers.isEmpty()){
            mTvSendCount.setVisibility(View.GONE);
            mIvSendHeader.setVisibility(View.GONE);
            GlideEngine.clear(mIvSendHeader);
        }else{
            String iconPath = selectUsers.get(0).getAvatarUrl();
            GlideEngine.loadUserIcon(mIvSendHeader, iconPath);
            mIvSendHeader.setVisibility(View.VISIBLE);
            int moreUser = selectUsers.size() - 1;
            if(moreUser > 0){
                mTvSendCount.setText("+"+moreUser);
                mTvSendCount.setVisibility(View.VISIBLE);
            }else {
                mTvSendCount.setText("");
                mTvSendCount.setVisibility(View.GONE);
            }
        }
    }

    private void setListener() {
        // The arrow switches between the month grid and the year/month wheel. It passes true when
        // the grid group is currently hidden, so that the grid is shown.
        arrayCalendar.setOnClickListener(v -> arrayCalendarListener(groupCalendar.getVisibility() == View.GONE));

        // Closing the panel with the label does not apply the picked range, because only OK copies
        // the pick fields. The focus and keyboard are cleared as they are on opening.
        mTvSendTime.setOnClickListener(v -> {
            if (mClDate.getVisibility() == View.VISIBLE) {
                hideTimeView();
                if (mEdtSearch != null) {
                    mEdtSearch.clearFocus();
                }
                hideSoftInput();
            } else {
                showTimeView();
            }
        });
        // Reset drops the sender and date filters, keeps the keyword and restarts paging from page
        // 0. initData then searches by keyword alone, or hides the list if the keyword is empty.
        mTvSendReset.setOnClickListener(v -> {
            mTvSendReset.setVisibility(View.INVISIBLE);
            if(selectUsers != null) {
                selectUsers = null;
                userIdList = null;
            }
            hideTimeView();
            if (mEdtSearch != null) {
                mEdtSearch.clearFocus();
            }
            hideSoftInput();
            startTimeSeconds = 0;
            endTimeSeconds = 0;
            reInitTimeUI();
            reInitSelectUser();
            pageIndex = 0;
            mMessageRcSearch.setNestedScrollingEnabled(true);
            initData(false);
            presenter.clearData();
        });
        // Opens the member picker with at most 3 choices, with the current ids preselected. Groups
        // pass a GroupInfo that holds only the id, with page_type 1, and one-to-one chats pass
        // userList with page_type 0.
        mLlSend.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "联系人");
            bundle.putInt("max_size", 3);
            bundle.putStringArrayList("select_user_list", userIdList);
            if(mIsGroup){
                GroupInfo info = new GroupInfo();
                info.setId(mSearchDataBean.getGroupID());
                bundle.putSerializable("groupInfo", info);
                bundle.putInt("page_type", 1);
            } else {
                bundle.putParcelableArrayList("userList", userList);
                bundle.putInt("page_type", 0);
            }
            TUICore.startActivityForResult(this, "ChangeMemberActivityNew", bundle, new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A result with no data intent is ignored, so the filter stays as it was when
                    // the picker closes that way.
                    if (result.getData() != null) {
                        ArrayList<String> tmpList = result.getData().getStringArrayListExtra("list");
                        // There was no filter before and nothing was chosen now, so no search is
                        // needed.
                        if(userIdList == null && (tmpList == null || tmpList.isEmpty())){
                            selectUsers = null;
                            return;
                        }
                        // List.equals compares the elements in order, so the same ids picked again
                        // in the same order skip the search. A different order counts as a change.
                        if(userIdList != null && userIdList.equals(tmpList)){
                            return;
                        }
                        // Any other result replaces the filter and searches again. For example,
                        // clearing a filter of two users returns an empty list, which is stored,
                        // so the next query has no sender filter.
                        selectUsers = result.getData().getParcelableArrayListExtra("data_origin");
                        userIdList = tmpList;
                        reInitSelectUser();
                        pageIndex = 0;
                        mMessageRcSearch.setNestedScrollingEnabled(true);
                        initData(false);
                        checkResetViewVisible();
                    }
                }
            });
        });

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text made only of whitespace is wiped, so a keyword cannot begin with spaces.
                // The setText call re-enters this method with empty text, which fails the length
                // check and stops there.
                if (s != null && s.toString().length() > 0 && s.toString().trim().isEmpty()) {
                    mEdtSearch.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon appears only when the trimmed text is not empty.
                if (s.toString().trim().length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEdtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both key down and key up reach this listener. Acting only on ACTION_UP means one
                // Enter press runs one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_UP == event.getAction()) {

                    // Returning false for blank text leaves the key unconsumed and runs no search,
                    // so an empty keyword never replaces the current one here.
                    if (StringUtils.isEmpty(mEdtSearch.getText().toString().trim())) {
                        return false;
                    }
                    mKeyWords = mEdtSearch.getText().toString().trim();
                    pageIndex = 0;
                    mMessageRcSearch.setNestedScrollingEnabled(true);
                    doChangeColor(mKeyWords);
                    initData(false);
                    hideSoftInput();
                    return true;
                }

                return false;
            }
        });
        mEdtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field closes the date panel without applying the picked range.
                if (hasFocus) {
                    hideTimeView();
                }
            }
        });

        mCancleView.setOnClickListener( v -> {
            onBackPressed();
        });

        if (mMessageRcSearchAdapter != null) {
            mMessageRcSearchAdapter.setOnItemClickListener( (view, position) -> {
                // Clicks are ignored when the conversation bean is missing or the position is past
                // the adapter's data. Otherwise the tapped message is used to build the chat info,
                // and the chat is opened.
                if (null == mSearchDataBean) {
                    TUISearchLog.e(TAG, "mSearchDataBean == null");
                    return;
                }
                List<SearchDataBean> searchDataBeans = mMessageRcSearchAdapter.getDataSource();
                if (null == searchDataBeans || position >= searchDataBeans.size()) {
                    return;
                }
                SearchDataBean dataBean = searchDataBeans.get(position);
                ClassicSearchUtils.startChatActivity(presenter.generateChatInfo(dataBean));
            });
        }

        mMessageRcSearch.setLoadMoreMessageHandler(new PageRecycleView.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                showLoading();
                // Asks for the page at the current pageIndex with the same filters as initData, so
                // the filter fields must not change between a search and its load-more calls.
                presenter.searchMessageServer(mKeyWords, mIsGroup, mConversationId, pageIndex, userIdList, startTimeSeconds, endTimeSeconds, new IUIKitCallback<List<SearchDataBean>>() {
                    @Override
                    public void onSuccess(List<SearchDataBean> data) {
                        hideLoading();
                        // Unlike initData, an empty first page here also hides the list itself,
                        // not only the conversation header.
                        if (data.isEmpty() && pageIndex == 0) {
                            mMessageRcSearchAdapter.setConversationVisible(false);
                            mMessageRcSearch.setVisibility(View.GONE);
                        } else {
                            mMessageRcSearchAdapter.setConversationVisible(true);
                            mMessageRcSearch.setVisibility(View.VISIBLE);
                        }
                        // The last item carries the cursor for the following page. An empty page
                        // sets -1, which makes isListEnd stop any further loads.
                        if(data.size()>0) {
                            SearchDataBean lastDataBean = data.get(data.size() - 1);
                            if(lastDataBean != null)
                                pageIndex = lastDataBean.getNextPage();
                        } else {
                            pageIndex = -1;
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        hideLoading();
                        mMessageRcSearchAdapter.setConversationVisible(false);
                        mMessageRcSearch.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public boolean isListEnd(int totalCount) {
                // totalCount is ignored, and only the -1 cursor ends the list.
                return pageIndex == -1;
            }
        });

        // Clearing the text also clears the keyword and searches again. With no sender or date
        // filter, initData then just hides the list.
        mImgvDelete.setOnClickListener( v -> {
            if (mEdtSearch != null) {
                mEdtSearch.setText("");
                mEdtSearch.clearFocus();
                mKeyWords = mEdtSearch.getText().toString().trim();
                pageIndex = 0;
                mMessageRcSearch.setNestedScrollingEnabled(true);
                doChangeColor(mKeyWords);
                initData(false);
                hideSoftInput();
            }
        });
    }

    private Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        Matrix matrix = new Matrix();

        float scaleWidht = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidht, scaleHeight, 0, 0);
        Bitmap newbmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(newbmp);
        cv.drawBitmap(bm, matrix, new Paint());
        return newbmp;
    }

    /**
     * An empty keyword is handed to the adapter as null rather than as an empty string.
     */
    private void doChangeColor(String key) {
        if(key.equals("")) {
            mMessageRcSearchAdapter.setText(null);
        }else {
            mMessageRcSearchAdapter.setText(key);
        }
    }

    /**
     * The filters are read from the fields. A null keyword is turned into an empty string first,
     * so the presenter never receives null.
     */
    private void initData(boolean isTitleSearch) {
        if (isTitleSearch) {
            mMessageRcSearch.setVisibility(View.GONE);
        } else {
            if(mKeyWords == null){
                mKeyWords = "";
            }
            // With no keyword, no senders and neither time set, no query is sent and the list
            // stays hidden. If either time is 1 or more, that alone is enough to search.
            if(StringUtils.isEmpty(mKeyWords) && (userIdList == null || userIdList.isEmpty()) && startTimeSeconds < 1 && endTimeSeconds < 1) {
                mMessageRcSearch.setVisibility(View.GONE);
                return;
            }
            showLoading();
            // The list stays hidden while loading and is shown again in onSuccess.
            mMessageRcSearch.setVisibility(View.GONE);
            presenter.searchMessageServer(mKeyWords, mIsGroup, mConversationId, pageIndex, userIdList, startTimeSeconds, endTimeSeconds,
                    new IUIKitCallback<List<SearchDataBean>>() {
                        @Override
                        public void onSuccess(List<SearchDataBean> data) {
                            hideLoading();
                            mMessageRcSearch.setVisibility(View.VISIBLE);
                            // An empty first page keeps the list visible but hides the
                            // conversation header. Unlike load-more, an empty result here leaves
                            // pageIndex unchanged instead of setting -1.
                            if (data.isEmpty() && pageIndex == 0) {
                                mMessageRcSearchAdapter.setConversationVisible(false);
                            } else {
                                mMessageRcSearchAdapter.setConversationVisible(true);
                            }
                            if(data.size()>0) {
                                SearchDataBean lastDataBean = data.get(data.size() - 1);
                                if(lastDataBean != null)
                                    pageIndex = lastDataBean.getNextPage();
                            }
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            hideLoading();
                            mMessageRcSearchAdapter.setConversationVisible(false);
                            mMessageRcSearch.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * The animation is attached only when the loading row is not already showing, so calling this
     * twice does not restart it.
     */
    private void showLoading() {
        if (mLlLoading != null && mLlLoading.getVisibility() != View.VISIBLE){
            mLlLoading.setVisibility(View.VISIBLE);
            mIVLoading.setAnimation(TUISearchUtils.getLoadingAnim());
        }
    }

    /**
     * The animation is cancelled before the row is hidden. INVISIBLE keeps the row's space in the
     * layout.
     */
    private void hideLoading() {
        mIVLoading.getAnimation().cancel();
        if (mLlLoading != null && mLlLoading.getVisibility() == View.VISIBLE){
            mLlLoading.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        mEdtSearch = findViewById(R.id.edt_search);


        mLlSend = findViewById(R.id.ll_send);
        mLlLoading = findViewById(R.id.ll_loading);
        mIVLoading = findViewById(R.id.iv_loading);

        mTvSendCount = findViewById(R.id.tv_send_count);
        mIvSendHeader = findViewById(R.id.iv_header_send);
        mIvSendArrow = findViewById(R.id.iv_send_arrow);

        mTvSendTime = findViewById(R.id.tv_send_time);
        mTvSendReset = findViewById(R.id.tv_reset);
        mImgvDelete = findViewById(R.id.imgv_delete);

        mMessageRcSearch = findViewById(R.id.message_rc_search);

        mCancleView = findViewById(R.id.cancel_button);

        mMessageRcSearch.setLayoutManager(new LinearLayoutManager(this));

        mClDate = findViewById(R.id.cl_date);
        mTvDay1 = findViewById(R.id.tv_day_1);
        mTvDay7 = findViewById(R.id.tv_day_7);
        mTvDay30 = findViewById(R.id.tv_day_30);
        // A tap on the panel background closes it without applying the picked range.
        findViewById(R.id.v_bg_2).setOnClickListener(v -> {
            if (mClDate.getVisibility() == View.VISIBLE) {
                hideTimeView();
            }
        });
        // refreshDayViewBg returns false when this button is already selected, so tapping it again
        // changes nothing. The grid first jumps to today's month so that the checked days can be
        // seen.
        mTvDay1.setOnClickListener(v -> {
            if(!refreshDayViewBg(1)){
                return;
            }
            monthCalendar.toToday();
            List<String> filterList = new ArrayList<>();
            // One day back through today gives two calendar days. startAndEndTime turns them into
            // the pick range from the start of yesterday to the last second of today.
            org.joda.time.LocalDate startDate = nowLocalDate.minusDays(1);
            filterList.add(nowLocalDate.toString());
            filterList.add(startDate.toString());
            startAndEndTime(startDate, nowLocalDate);
            monthCalendar.setCheckedDates(filterList);
            monthCalendar.notifyCalendar();
        });
        mTvDay7.setOnClickListener(v -> {
            if(!refreshDayViewBg(7)){
                return;
            }
            monthCalendar.toToday();
            List<String> filterList = new ArrayList<>();
            // minusDays(7) plus today gives 8 calendar days in all, because both ends are
            // included.
            org.joda.time.LocalDate startDate = nowLocalDate.minusDays(7);
            filterList.add(nowLocalDate.toString());
            filterList.add(startDate.toString());
            startAndEndTime(startDate, nowLocalDate);
            monthCalendar.setCheckedDates(filterList);
            monthCalendar.notifyCalendar();
        });
        mTvDay30.setOnClickListener(v -> {
            if(!refreshDayViewBg(30)){
                return;
            }
            monthCalendar.toToday();
            List<String> filterList = new ArrayList<>();
            // This covers 31 calendar days, from 30 days back through today, both ends included.
            org.joda.time.LocalDate startDate = nowLocalDate.minusDays(30);
            filterList.add(nowLocalDate.toString());
            filterList.add(startDate.toString());
            startAndEndTime(startDate, nowLocalDate);
            monthCalendar.setCheckedDates(filterList);
            monthCalendar.notifyCalendar();
        });
        findViewById(R.id.calender_previous).setOnClickListener(v -> {
            // These buttons only page the grid. The date-change listener skips the quick-range
            // reset for anything but a click.
            monthCalendar.toLastPager();
        });
        findViewById(R.id.calender_next).setOnClickListener(v -> {
            monthCalendar.toNextPager();
        });
        // Clears the checked dates and the picked range. The stored range, the list and the time
        // label update only when OK runs changeDate, or when the reset button re-runs the search.
        findViewById(R.id.tv_date_reset).setOnClickListener(v -> {
            refreshDayViewBg(0);
            monthCalendar.toToday();
            monthCalendar.setCheckedDates(new ArrayList<>());
            monthCalendar.notifyCalendar();
            pickStartTimeSeconds = 0;
            pickEndTimeSeconds = 0;
        });
        // OK is the only control that copies the picked range into the applied one and runs the
        // search.
        findViewById(R.id.tv_date_ok).setOnClickListener(v -> {
            changeDate();
        });
        // At this point no filters are set, so this hides reset until a filter is applied.
        checkResetViewVisible();
    }

    /**
     * Which quick-range button is highlighted: 1, 7 or 30, or 0 for none. It starts at -1 so that
     * the first call with 0 still paints all three buttons as unselected.
     */
    private int currentSelectDayButton = -1;
    /**
     * Returns false when the requested state is already the current one, which lets the callers
     * skip their work. Any value other than 1, 7 or 30 falls to the default case and is treated as
     * 0.
     */
    private boolean refreshDayViewBg(int day) {
        switch (day){
            case 1:
                if(currentSelectDayButton == 1){
                    return false;
                }
                currentSelectDayButton = 1;
                changeTvDayColor(mTvDay1, true);
                changeTvDayColor(mTvDay7, false);
                changeTvDayColor(mTvDay30, false);
                return true;
            case 7:
                if(currentSelectDayButton == 7){
                    return false;
                }
                currentSelectDayButton = 7;
                changeTvDayColor(mTvDay1, false);
                changeTvDayColor(mTvDay7, true);
                changeTvDayColor(mTvDay30, false);
                return true;
            case 30:
                if(currentSelectDayButton == 30){
                    return false;
                }
                currentSelectDayButton = 30;
                changeTvDayColor(mTvDay1, false);
                changeTvDayColor(mTvDay7, false);
                changeTvDayColor(mTvDay30, true);
                return true;
            default:
                if(currentSelectDayButton == 0){
                    return false;
                }
                currentSelectDayButton = 0;
                changeTvDayColor(mTvDay1, false);
                changeTvDayColor(mTvDay7, false);
                changeTvDayColor(mTvDay30, false);
                return true;
        }
    }

    private void changeTvDayColor(TextView dayView, boolean isSelected){
        if(isSelected){
            dayView.setBackgroundColor(Color.parseColor("#4371E4"));
            dayView.setTextColor(Color.parseColor("#FFFFFFFF"));
        }else{
            dayView.setBackgroundColor(Color.parseColor("#ECEEF5"));
            dayView.setTextColor(Color.parseColor("#4371E4"));
        }
    }

    /**
     * The wheel starts hidden, so the month grid is shown first. The grid allows at most two
     * checked dates, which serve as the range ends. The title format "year month", split by a
     * space, is what arrayCalendarListener later parses.
     */
    private void initCalender() {
        // 日历
        titleCalendar = findViewById(R.id.calender_title);
        wheelCalendar = findViewById(R.id.calender_wheel);
        calenderWheelGroup = findViewById(R.id.calender_wheel_group);
        arrayCalendar = findViewById(R.id.calender_array);
        groupCalendar = findViewById(R.id.calender_group);
        monthCalendar = findViewById(R.id.calender_month);
        calenderWheelGroup.setVisibility(View.GONE);
        titleCalendar.setText(String.format("%d年 %d月", nowLocalDate.getYear(), nowLocalDate.getMonthOfYear()));
        wheelCalendar.setData(new WheelCalendarLinkageProvider());
        monthCalendar.setCheckMode(CheckModel.MULTIPLE);
        monthCalendar.setCalendarBackground(new IMSearchDrawable());
        monthCalendar.setMultipleCount(2, MultipleCountModel.FULL_CLEAR);
        monthCalendar.setCalendarPainter(new IMSearchScreenInnerPainter(this, monthCalendar, 2));
        // A tap on a day clears the quick-range highlight, while page swipes keep it. With one
        // checked date the range is that single day. With two, startAndEndTime orders them itself.
        // With none, the picked range is left unchanged.
        monthCalendar.setOnCalendarMultipleChangedListener((calendar, year, month, dateTimes, dateTime, dateChangeBehavior) -> {
            if (dateChangeBehavior == DateChangeBehavior.CLICK) {
                refreshDayViewBg(0);
            }
            // Keeps the title in step with the month shown, including after page swipes, so that
            // switching to the wheel presets that month.
            titleCalendar.setText(String.format("%d年 %d月", year, month));
            if (dateTime != null && dateTime.size() > 0) {
                if (dateTime.size() == 1) {
                    startAndEndTime(dateTime.get(0), dateTime.get(0));
                } else {
                    startAndEndTime(dateTime.get(0), dateTime.get(1));
                }
            }
        });
    }

    private void changeDate() {
        // The picked range is stored and the label rebuilt from it first. pageIndex goes back to
        // 0 so the new filter starts at the first page. Hiding the panel also refreshes the reset
        // button.
        startTimeSeconds = pickStartTimeSeconds;
        endTimeSeconds = pickEndTimeSeconds;
        reInitTimeUI();
        pageIndex = 0;
        hideTimeView();
        initData(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
                if (mEdtSearch != null) {
                    mEdtSearch.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. The comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            //获取当前正在使用的控件的坐标
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //点击了控件，不执行
                return false;
            } else {
                //点击了没有控件的部分，软键盘隐藏
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏输入法键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token is ignored. HIDE_NOT_ALWAYS lets the system keep a keyboard that the user
        // opened explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The earlier date becomes the start at its first second. The end is the start of the day
     * after the later date minus one second, so the whole end day is included. For a single day of
     * 24 hours, end minus start is 86399. The millisecond results are divided by 1000 to give
     * seconds.
     */
    private void startAndEndTime(LocalDate dateTime1, LocalDate dateTime2) {
        if (dateTime1.isAfter(dateTime2)) {
            pickStartTimeSeconds = DateUtils.LocalDate2Time(dateTime2) / 1000;
            pickEndTimeSeconds = (DateUtils.LocalDate2Time(dateTime1.plusDays(1)) / 1000) - 1;
        } else {
            pickStartTimeSeconds = DateUtils.LocalDate2Time(dateTime1) / 1000;
            pickEndTimeSeconds = (DateUtils.LocalDate2Time(dateTime2.plusDays(1)) / 1000) - 1;
        }
    }

    /**
     * true shows the grid and jumps to the wheel's year and month, after stripping their suffix
     * characters and parsing them. If parsing fails it falls back to the current month. false
     * shows the wheel, preset from the title split on its space, with the current month as the
     * fallback.
     */
    private void arrayCalendarListener(boolean isShowCalendar) {
        if (isShowCalendar) {
            groupCalendar.setVisibility(View.VISIBLE);
            calenderWheelGroup.setVisibility(View.INVISIBLE);
            // The arrow's rotation, 0 or 90 degrees, shows which of the two views is open.
            arrayCalendar.setRotation(0);
            String startDate = (String) wheelCalendar.getFirstWheelView().getCurrentItem();
            String endDate = (String) wheelCalendar.getSecondWheelView().getCurrentItem();
            try {
                int year = Integer.parseInt(startDate.replace("年", ""));
                int month = Integer.parseInt(endDate.replace("月", ""));
                monthCalendar.jumpMonth(year, month);
            } catch (Exception e) {
                monthCalendar.jumpMonth(nowLocalDate.getYear(), nowLocalDate.getMonthOfYear());
            }
        } else {
            groupCalendar.setVisibility(View.GONE);
            calenderWheelGroup.setVisibility(View.VISIBLE);
            arrayCalendar.setRotation(90);
            try {
                String[] dates = titleCalendar.getText().toString().split(" ");
                wheelCalendar.setDefaultValue(dates[0], dates[1], "");
            } catch (Exception e) {
                wheelCalendar.setDefaultValue(nowLocalDate.getYear() + "年", nowLocalDate.getMonthOfYear() + "月", "");
            }
        }
    }
}
