/*
 * Selects the TextView's whole text with one background span, either on long press or through
 * selectAll. TUIKit's helper lets the user drag cursor handles over a range. This stub has no
 * range selection, and its cursor-handle, emoji, scroll and magnifier builder options only return
 * the builder.
 */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): text selection on a TextView. A
 * long press (when enabled) selects the whole text in the selected colour and tells the listener;
 * reset clears it. Cursor handles, magnifier and scroll display are not drawn.
 */
public class SelectTextHelper {
    public interface OnSelectListener {
        void onTextSelected(CharSequence content);

        void onReset();
    }

    public static class SimpleOnSelectListener implements OnSelectListener {
        @Override
        public void onTextSelected(CharSequence content) {
        }

        @Override
        public void onReset() {
        }
    }

    private final TextView textView;
    private final int selectedColor;
    private OnSelectListener listener;
    private BackgroundColorSpan selection;

    private SelectTextHelper(Builder builder) {
        textView = builder.textView;
        selectedColor = builder.selectedColor;
        if (builder.longClickAble) {
            textView.setOnLongClickListener(v -> {
                selectAll();
                return true;
            });
        }
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void selectAll() {
        CharSequence text = textView.getText();
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        if (selection != null) spannable.removeSpan(selection);
        selection = new BackgroundColorSpan(selectedColor);
        spannable.setSpan(selection, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!(text instanceof Spannable)) textView.setText(spannable);
        if (listener != null) listener.onTextSelected(text.toString());
    }

    public void reset() {
        if (selection != null && textView.getText() instanceof Spannable) {
            ((Spannable) textView.getText()).removeSpan(selection);
            if (listener != null) listener.onReset();
        }
        selection = null;
    }

    public void destroy() {
        reset();
        textView.setOnLongClickListener(null);
        listener = null;
    }

    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0x664371E4;
        private boolean longClickAble = true;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int color) {
            return this;
        }

        public Builder setCursorHandleSizeInDp(float size) {
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setLongClickAble(boolean longClickAble) {
            this.longClickAble = longClickAble;
            return this;
        }

        public Builder setIsEmoji(boolean isEmoji) {
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            return this;
        }

        public Builder setMagnifierShow(boolean magnifierShow) {
            return this;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }
}
