package com.tencent.qcloud.tuikit.tuisearch.interfaces;

import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;

import java.util.List;

/** Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): a list of contacts, groups or conversations that a search presenter fills. */
public interface ISearchResultAdapter {
    void onDataSourceChanged(List<SearchDataBean> dataSource);

    void onTotalCountChanged(int totalCount);

    void onIsShowAllChanged(boolean isShowAll);
}
