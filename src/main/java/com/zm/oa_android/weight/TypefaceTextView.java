/*
 * Text view whose typeface is chosen by the font_family attribute of the TypefaceTextView
 * styleable: value 4 loads a font from the app's assets, and any other value sets the default
 * typeface. Construction from code passes no attributes and leaves the inherited typeface
 * unchanged.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zm.oa_android.R;

public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        super(context);
        initTypefaceTextView(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypefaceTextView(context, attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypefaceTextView(context, attrs);
    }

    private void initTypefaceTextView(Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // Defaults to 0 when the attribute is absent, which takes the default branch.
        int typeface = typedArray.getInt(R.styleable.TypefaceTextView_font_family, 0);
        // value 4 selects the bundled banner title font, anything else the default
        if (typeface == 4) {
            // The asset is loaded anew for every view built with this value.
            Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "fonts/loop_banner_title.ttf");
            setTypeface(typeface1);
        } else {
            setTypeface(Typeface.DEFAULT);
        }

        typedArray.recycle();
    }
}
