/*
 * Caps an EditText at six numeric characters, starts it masked, and tells an optional listener the
 * full text after every change. Masking is only a display transformation, so the stored text stays
 * the plain digits in either mode.
 */
package com.ld.base.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The base module's six-digit password box (the wage password screens), a plain EditText.
 * Input mode 1 masks the digits, any other mode shows them; the text change listener is told
 * the text and whether all six digits are in.
 */
public class MNPasswordEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    private static final int MAX_LENGTH = 6;
    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        // Passing null attributes makes code-built instances go through the same setup as inflated
        // ones.
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters set from XML; typed or pasted text is cut off at six
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setInputMode(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    // Fires for programmatic setText as well as typing; because the filter caps
                    // the length, reaching six means the box is full.
                    onTextChangeListener.onTextChange(s.toString(), s.length() == MAX_LENGTH);
                }
            }
        });
    }

    public void setInputMode(int mode) {
        setTransformationMethod(mode == 1 ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
    }

    public void setShowCursor(boolean show) {
        // Only hides or shows the caret; focus and editing are unaffected.
        setCursorVisible(show);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }
}
