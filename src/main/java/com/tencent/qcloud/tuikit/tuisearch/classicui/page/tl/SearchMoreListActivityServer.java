/*
 * Shows the full list of server-side search results of one kind: chat records, contacts or groups,
 * chosen by the "search_list_type" extra. The user can run the search again or open a result. init
 * sets up the views, one SearchResultAdapter and a SearchMainPresenter that holds that adapter. It
 * then runs the first search with the intent's keywords and only after that installs the
 * listeners. Each search callback ends in showCompleteView or showEmptyView. Those two, together
 * with showLoadingView, decide which of the loading, empty and result views is shown. Pressing
 * Enter in the search box runs initData again, and touching outside the box hides the keyboard.
 */
package com.tencent.qcloud.tuikit.tuisearch.classicui.page.tl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.ld.base.utils.AnimUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuisearch.R;
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.classicui.util.ClassicSearchUtils;
import com.tencent.qcloud.tuikit.tuisearch.classicui.widget.PageRecycleView;
import com.tencent.qcloud.tuikit.tuisearch.classicui.widget.SearchResultAdapter;
import com.tencent.qcloud.tuikit.tuisearch.presenter.SearchMainPresenter;
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchLog;
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils;

import java.util.List;

public class SearchMoreListActivityServer extends BaseLightActivity {
    private static final String TAG = SearchMoreListActivityServer.class.getSimpleName();
    private TextView mCancleView;
    private EditText mEdtSearch;
    private ImageView mImgvDelete;
    private LinearLayout mConversationLayout;
    private TextView mTvTitleView;
    private SearchResultAdapter mConversationRcSearchAdapter;
    private PageRecycleView mConversationRcSearch;
    private View mVLoadingSearch;
    private ImageView mIVLoading;
    private View mVEmptySearch;
    /**
     * 1 means chat records, 2 contacts and 3 groups, matching the title and search branches. It
     * stays -1 when the extra is missing, and initData then only logs an error.
     */
    private int mViewType = -1;
    private int pageIndex = 0;//默认为第0页
    /**
     * Holds the last submitted keyword. It changes when the intent is read and when Enter is
     * pressed, not while the user types.
     */
    private String mKeyWords;
    private SearchMainPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_main_activity_server_concat);
        init();
    }

    /**
     * The order matters. initView must run first because every later step uses its views. The
     * adapter must exist before initPresenter and setListener, because both read it and
     * setListener skips the item-click and paging handlers when it is null.
     */
    private void init() {
        initView();
        if (mConversationRcSearchAdapter == null) {
            mConversationRcSearchAdapter = new SearchResultAdapter(this);
            mConversationRcSearch.setAdapter(mConversationRcSearchAdapter);
        }
        initPresenter();

        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra gives -1, so no title is set and no search runs.
            mViewType = intent.getIntExtra("search_list_type", -1);
            mKeyWords = intent.getStringExtra("search_key_words");
            pageIndex = 0;
            if (mViewType == 2) {
                mTvTitleView.setText(getString(R.string.contact_subtitle));
            } else if (mViewType == 3) {
                mTvTitleView.setText(getString(R.string.group_subtitle));
            } else if (mViewType == 1) {
                mTvTitleView.setText(getString(R.string.chat_record));
            }
            // The search starts before the box is filled. The setText that follows fires the
            // TextWatcher, which shows the delete icon when the keyword is not blank.
            initData(mKeyWords);
            mEdtSearch.setText(mKeyWords);
            doChangeColor(mKeyWords);
        }
        setListener();

    }

    /**
     * The one adapter is registered for contacts, conversations and groups, because this screen
     * shows only one kind at a time. The callbacks in initData set no list data themselves.
     */
    private void initPresenter() {
        presenter = new SearchMainPresenter();
        presenter.setContactAdapter(mConversationRcSearchAdapter);
        presenter.setConversationAdapter(mConversationRcSearchAdapter);
        presenter.setGroupAdapter(mConversationRcSearchAdapter);
    }

    private void setListener() {
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input made only of whitespace is cleared. The setText("") call re-enters this
                // watcher with an empty s, which fails the length check, so it does not loop. For
                // example, "  " becomes "", while " a" is left as it is.
                if (s != null && s.toString().length() > 0) {
                    // 只有空白字符时清空输入
                    if (s.toString().trim().isEmpty()) {
                        mEdtSearch.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is shown only while the trimmed text is not empty.
                if (s.toString().trim().length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                }

            }
        });
        mEdtSearch.setOnKeyListener(new View.OnKeyListener() {//回车键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP means one press of Enter starts one search, not one for
                // the down event and one for the up event. If the box is blank the method returns
                // false, so the key event is not consumed and no search runs.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (KeyEvent.ACTION_UP == event.getAction())) {
                    if (StringUtils.isEmpty(mEdtSearch.getText().toString().trim())) {
                        return false;
                    }
                    hideSoftInput();
                    mKeyWords = mEdtSearch.getText().toString().trim();
                    pageIndex = 0;
                    // Nested scrolling is turned back on here because isListEnd turns it off.
                    mConversationRcSearch.setNestedScrollingEnabled(true);
                    initData(mKeyWords);
                    doChangeColor(mKeyWords);
                    return true;
                }
                return false;
            }
        });
        mCancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (mConversationRcSearchAdapter != null) {
            mConversationRcSearchAdapter.setOnItemClickListener(new SearchResultAdapter.onItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (null == mConversationRcSearchAdapter) {
                        return;
                    }
                    List<SearchDataBean> data = mConversationRcSearchAdapter.getDataSource();
                    // A stale position can arrive after the data changes, so positions past the
                    // end are ignored.
                    if (null == data || position >= data.size()) return;
                    SearchDataBean searchDataBean = data.get(position);
                    // For a contact the chat name is the remark, else the nickname, else the user
                    // ID. For example, remark "", nickname "n1" and user ID "u1" give "n1".
                    if (mViewType == 2) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(1);
                        chatInfo.setId(searchDataBean.getUserID());
                        String name = searchDataBean.getUserID();
                        if (!TextUtils.isEmpty(searchDataBean.getRemark())) {
                            name = searchDataBean.getRemark();
                        } else if (!TextUtils.isEmpty(searchDataBean.getNickName())) {
                            name = searchDataBean.getNickName();
                        }

                        chatInfo.setChatName(name);
                        ClassicSearchUtils.startChatActivity(chatInfo);
                    } else if (mViewType == 3) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(2);
                        chatInfo.setGroupType(searchDataBean.getGroupType());
                        String name = searchDataBean.getUserID();
                        if (!TextUtils.isEmpty(searchDataBean.getRemark())) {
                            name = searchDataBean.getRemark();
                        } else if (!TextUtils.isEmpty(searchDataBean.getNickName())) {
                            name = searchDataBean.getNickName();
                        }
                        chatInfo.setChatName(name);

                        chatInfo.setId(searchDataBean.getGroupID());
                        ClassicSearchUtils.startChatActivity(chatInfo);
                    } else if (mViewType == 1) {
                        Intent intent = new Intent(getApplicationContext(), SearchMoreMsgListActivityServer.class);
                        intent.putExtra("search_key_words", mEdtSearch.getText().toString().trim());
                        intent.putExtra("search_data_bean", searchDataBean);
                        startActivity(intent);
                    }
                }
            });

            mConversationRcSearch.setLoadMoreMessageHandler(new PageRecycleView.OnLoadMoreHandler() {
                @Override
                public void loadMore() {
                }

                // Returns true for every position and turns off nested scrolling. Pressing Enter
                // turns it back on.
                @Override
                public boolean isListEnd(int position) {//显示我把所有数据都调出来了
                    mConversationRcSearch.setNestedScrollingEnabled(false);
                    if (mConversationRcSearchAdapter != null) {
                        mConversationRcSearchAdapter.getTotalCount();
                    }
                    return true;
                }
            });
        }
        // The delete action runs these steps in order. Clearing the text hides the delete icon
        // through the watcher. Then showDefaultView sets the result layout to INVISIBLE, replacing
        // the GONE set just before it, so the layout ends up hidden but still takes up its space.
        mImgvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEdtSearch.setText("");
                mConversationLayout.setVisibility(View.GONE);
                showDefaultView();
            }
        });
    }

    /**
     * Hides the loading, empty and result views together and stops the loading animation. Each
     * view is null-checked.
     */
    private void showDefaultView() {
        if (mVLoadingSearch != null) {
            mVLoadingSearch.setVisibility(View.INVISIBLE);
            AnimUtil.cancel(mIVLoading);
        }
        if (mVEmptySearch != null) {
            mVEmptySearch.setVisibility(View.INVISIBLE);
        }
        if (mConversationLayout != null) {
            mConversationLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty string and null both reach the adapter as null. A null s fails "".equals and is
     * passed through unchanged.
     */
    private void doChangeColor(String s) {
        if ("".equals(s)) {
            mConversationRcSearchAdapter.setText(null);
        } else {
            mConversationRcSearchAdapter.setText(s);
        }
    }

    /**
     * Every search first switches to the loading view. The branch for mViewType then calls the
     * presenter, and its callback chooses the empty or the result view. An empty or null keyword
     * returns right after showLoadingView and only sets the result layout to GONE.
     */
    private void initData(final String searchStr) {
        showLoadingView();
        if (null == searchStr || TextUtils.isEmpty(searchStr)) {
            mConversationLayout.setVisibility(View.GONE);
            return;
        }
        if (mViewType == 2) {
            //搜索联系人的返回
            presenter.searchContactServer(searchStr, 1, Integer.MAX_VALUE, new IUIKitCallback<List<SearchDataBean>>() {
                @Override
                public void onSuccess(List<SearchDataBean> searchDataBeans) {
                    if (searchDataBeans.isEmpty()) {
                        mConversationLayout.setVisibility(View.GONE);
                        showEmptyView();
                    } else {
                        mConversationLayout.setVisibility(View.VISIBLE);
                        showCompleteView();
                    }
                    // Called after every successful search, empty or not. Chat-record and group
                    // successes make the same call.
                    mConversationRcSearchAdapter.onIsShowAllChanged(true);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // Contact and group errors are logged and then show the empty view, as
                    // chat-record errors do.
                    TUISearchLog.d(TAG, "SearchContact onError code = " + errCode + ", desc = " + errMsg);
                    mConversationLayout.setVisibility(View.GONE);
                    showEmptyView();
                }
            });
        } else if (mViewType == 3) {
            presenter.searchGroupServer(searchStr, 1, Integer.MAX_VALUE, new IUIKitCallback<List<SearchDataBean>>() {
                @Override
                public void onSuccess(List<SearchDataBean> searchDataBeans) {

                    if (searchDataBeans.size() > 0) {
                        mConversationLayout.setVisibility(View.VISIBLE);
                        showCompleteView();
                    } else {
                        mConversationLayout.setVisibility(View.GONE);
                        showEmptyView();
                    }
                    mConversationRcSearchAdapter.onIsShowAllChanged(true);

                }

                @Override
                public void onError(String module, int errCode, String errMessage) {
                    TUISearchLog.d(TAG, "SearchContact onError code = " + errCode + ", desc = " + errMessage);
                    mConversationLayout.setVisibility(View.GONE);
                    showEmptyView();

                }
            });
        } else if (mViewType == 1) {

            // The chat-record search takes only the keyword, with no page arguments.
            presenter.searchConversationServer(searchStr, new IUIKitCallback<List<SearchDataBean>>() {
                @Override
                public void onSuccess(List<SearchDataBean> searchDataBeans) {

                    if (searchDataBeans.size() > 0) {
                        mConversationLayout.setVisibility(View.VISIBLE);
                        showCompleteView();
                    } else {
                        mConversationLayout.setVisibility(View.GONE);
                        showEmptyView();
                    }
                    mConversationRcSearchAdapter.onIsShowAllChanged(true);

                }

                @Override
                public void onError(String module, int errCode, String errMessage) {
                    mConversationLayout.setVisibility(View.GONE);
                    showEmptyView();
                }
            });

        } else {
            // For an unknown type the loading view stays as showLoadingView left it, because no
            // callback runs to replace it.
            TUISearchLog.e(TAG, "mViewType is invalid :" + mViewType);
        }
    }


    private void showCompleteView() {
        if (mVLoadingSearch != null) {
            mVLoadingSearch.setVisibility(View.INVISIBLE);
            AnimUtil.cancel(mIVLoading);
        }
        if (mVEmptySearch != null) {
            mVEmptySearch.setVisibility(View.INVISIBLE);
        }
        if (mConversationLayout != null) {
            mConversationLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The animation is started only when mIVLoading exists. The other view helpers stop it through
     * AnimUtil.cancel.
     */
    private void showLoadingView() {
        if (mVLoadingSearch != null) {
            mVLoadingSearch.setVisibility(View.VISIBLE);
            if (mIVLoading != null) {
                mIVLoading.startAnimation(TUISearchUtils.getLoadingAnim());
            }
        }
        if (mVEmptySearch != null) {
            mVEmptySearch.setVisibility(View.INVISIBLE);
        }
        if (mConversationLayout != null) {
            mConversationLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void showEmptyView() {
        if (mVLoadingSearch != null) {
            mVLoadingSearch.setVisibility(View.INVISIBLE);
            AnimUtil.cancel(mIVLoading);
        }
        if (mVEmptySearch != null) {
            mVEmptySearch.setVisibility(View.VISIBLE);
        }
        if (mConversationLayout != null) {
            mConversationLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Every view the other methods use is looked up here. The RecyclerView gets its layout manager
     * here, before init sets the adapter.
     */
    private void initView() {
        mEdtSearch = findViewById(R.id.edt_search);
        mImgvDelete = findViewById(R.id.imgv_delete);
        mConversationRcSearch = findViewById(R.id.conversation_rc_search);
        mCancleView = findViewById(R.id.cancel_button);
        mTvTitleView = findViewById(R.id.conversation_title);
        mConversationRcSearch.setLayoutManager(new LinearLayoutManager(this));
        mConversationRcSearch.setNestedScrollingEnabled(true);

        mConversationLayout = findViewById(R.id.conversation_layout);

        mVLoadingSearch = findViewById(R.id.include_loading);
        mIVLoading = findViewById(R.id.iv_loading);
        mVEmptySearch = findViewById(R.id.include_empty);
    }

    /**
     * Only ACTION_DOWN is checked, so the keyboard is hidden when a touch begins. super is always
     * called, so the touch is still delivered whether or not the keyboard was hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                IBinder token = v.getWindowToken();
                hideSoftInput(token);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts. With no focus, or focus on another view, this returns
        // false and the keyboard stays as it is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The limits are strict, so a touch on the box's edge counts as outside. For example,
            // a box at left 40, top 100, 200 wide and 50 high spans 40..240 by 100..150. A touch
            // at (100, 120) is inside and returns false. A touch at (100, 200) is outside and
            // returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null window token does nothing. HIDE_NOT_ALWAYS leaves the keyboard open if it was
        // shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
