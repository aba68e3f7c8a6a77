/*
 * Sets up a search box. searchInput attaches listeners to one EditText and forwards each finished
 * text change, each focus change and each editor action to one InputSearch callback. An editor
 * action with empty text shows a toast instead of searching. Otherwise it passes the text on and
 * hides the soft keyboard.
 */
package com.zm.oa_android.utli;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.ld.base.utils.StringUtils;

public class EditViewUtils {

    public static void searchInput(EditText editText, InputSearch search) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search.onTextChange(s);
            }
        };
        // Watchers are added, not replaced, so calling searchInput twice on the same field fires
        // onTextChange twice per edit.
        editText.addTextChangedListener(watcher);
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                search.onFocusChange(hasFocus);
            }
        };
        // This replaces any focus listener already set on the field.
        editText.setOnFocusChangeListener(focusChangeListener);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every action id is handled, whatever the IME key. Returning true consumes the
                // event, so the default action does not run, and with empty text the keyboard
                // stays open.
                String content = v.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("搜索内容不可为空");
                } else {
                    search.onAction(content);
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });
    }

    public interface InputSearch {
        void onFocusChange(boolean isFocus);

        void onTextChange(Editable s);

        void onAction(String content);
    }
}
