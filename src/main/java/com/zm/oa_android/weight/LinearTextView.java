/*
 * Shows a centered vertical pair of single-line labels: a bold value on top, a 3dp spacer, then a
 * smaller key below. The three-argument constructor reads six styled attributes, builds the
 * children in that order and keeps the two TextViews in fields. The public getter and setters
 * later change those same TextViews. Both labels truncate with an ellipsis at the end.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;

public class LinearTextView extends LinearLayout {

    private String keyText;
    private int keyTextColor;
    private int keyTextSize;
    private String valueText;
    private int valueTextColor;
    private int valueTextSize;

    private Context context;

    private TextView value;
    private TextView key;

    public LinearTextView(Context context) {
        this(context, null);
    }

    public LinearTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by position in the R.styleable.LinearTextView array, so indices 0 to
        // 5 must stay in the same order as the declared attributes: key text, key color, key size,
        // value text, value color, value size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinearTextView);
        keyText = typedArray.getString(0);
        keyTextColor = typedArray.getColor(1, ResourceUtils.getColor(R.color.c999999));
        // The fallback sizes 12 and 22 are raw pixels, not sp. Like any size read here, they are
        // turned into dp by DisplayUtils.px2dp before being applied as a dip text size.
        keyTextSize = typedArray.getDimensionPixelOffset(2, 12);
        valueText = typedArray.getString(3);
        valueTextColor = typedArray.getColor(4, ResourceUtils.getColor(R.color.c999999));
        valueTextSize = typedArray.getDimensionPixelOffset(5, 22);
        typedArray.recycle();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Children are added in this order (value, then spacer, then key), and that order is what
        // puts the value above the key.
        addView(addValue());
        View view = new View(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(3.0f));
        addView(view, layoutParams);
        addView(addKey());
    }

    private TextView addKey() {
        key = new TextView(context);
        key.setLayoutParams(new LayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)));
        key.setText(keyText);
        key.setTextColor(keyTextColor);
        key.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.px2dp(keyTextSize));
        key.setEllipsize(TextUtils.TruncateAt.END);
        key.setMaxLines(1);
        key.setSingleLine();
        return key;
    }

    private TextView addValue() {
        value = new TextView(context);
        value.setText(valueText);
        value.setLayoutParams(new LayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)));
        value.setTextColor(valueTextColor);
        value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.px2dp(valueTextSize));
        value.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        value.setEllipsize(TextUtils.TruncateAt.END);
        value.setMaxLines(1);
        value.setSingleLine();
        return value;
    }

    /**
     * Returns whatever the value TextView shows now, including text from setValue, not the
     * valueText read from attributes.
     */
    public String getValueText() {
        return value.getText().toString();
    }

    public void setValue(String text) {
        value.setText(text);
    }

    /**
     * The constructor stores colors that are already resolved. This setter and setKeyColor instead
     * take a color resource id and resolve it through ResourceUtils.getColor.
     */
    public void setValueColor(int color) {
        value.setTextColor(ResourceUtils.getColor(color));
    }

    public void setKeyColor(int color) {
        key.setTextColor(ResourceUtils.getColor(color));
    }
}
