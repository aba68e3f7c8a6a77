package com.tencent.qcloud.tuikit.tuisearch.classicui.page.tl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.tencent.qcloud.tuikit.timcommon.component.PlainRowAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.activities.PlainListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): the fork's server search page.
 * A keyword, then one row each for contacts, groups and chat records that opens the app's full list
 * of that kind (SearchMoreListActivityServer, extra "search_list_type" 2, 3, 1).
 */
public class SearchMainActivityServer extends PlainListActivity {
    private EditText input;

    @Override
    protected void addControls() {
        input = new EditText(this);
        input.setHint("搜索");
        addControl(input);
        Button search = new Button(this);
        search.setText("搜索");
        search.setOnClickListener(v -> search());
        addControl(search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("搜索");
    }

    private void search() {
        String keyword = input.getText().toString().trim();
        List<PlainRowAdapter.Row> rows = new ArrayList<>();
        if (!keyword.isEmpty()) {
            rows.add(row("联系人", keyword, 2));
            rows.add(row("群组", keyword, 3));
            rows.add(row("聊天记录", keyword, 1));
        }
        adapter.setRows(rows);
    }

    private PlainRowAdapter.Row row(String title, String keyword, int type) {
        PlainRowAdapter.Row row = new PlainRowAdapter.Row();
        row.title = title;
        row.subtitle = "搜索“" + keyword + "”";
        row.onClick = () -> {
            Intent intent = new Intent(this, SearchMoreListActivityServer.class);
            intent.putExtra("search_list_type", type);
            intent.putExtra("search_key_words", keyword);
            startActivity(intent);
        };
        return row;
    }
}
