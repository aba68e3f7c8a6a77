/*
 * Builds a centered vertical column of small rounded labels from a list of calendar entries,
 * showing at most four. The first three entries always show their calendarName. The fourth label
 * shows the fourth name when the list has exactly four entries, and otherwise a "还有N项" summary
 * with N = size − 3. For example, six entries give three names and "还有3项". An empty list adds no
 * children.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ld.base.utils.DisplayUtils;
import com.necer.entity.OaCalendarBean;

import java.util.ArrayList;

import net.csdn.roundview.RoundTextView;

public class SchedularDialogItemView extends LinearLayout {

    private Context context;

    public SchedularDialogItemView(Context context, ArrayList<OaCalendarBean.OaCalendarListVosBean> oaCalendarListVosBeans) {
        super(context);
        this.context = context;

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        for (int m = 0; m < oaCalendarListVosBeans.size(); m++) {
            OaCalendarBean.OaCalendarListVosBean bean = oaCalendarListVosBeans.get(m);

            if (m < 3) {
                addView(addValue(bean.calendarName,
                        Color.parseColor("#63A3FFC1"),
                        Color.parseColor("#FF47945F")));
            } else if (m == 3) {
                // More than four entries means the fourth label summarises the rest. Both branches
                // return, so entries after index 3 are never read.
                if (oaCalendarListVosBeans.size() > 4) {
                    addView(addValue("还有" + (oaCalendarListVosBeans.size() - 3) + "项",
                            Color.parseColor("#63A3FFC1"),
                            Color.parseColor("#FF47945F")));
                    return;
                } else {
                    addView(addValue(bean.calendarName,
                            Color.parseColor("#63A3FFC1"),
                            Color.parseColor("#FF47945F")));
                    return;

                }
            }
        }
    }

    /**
     * Every label shares the same background and text colors, corner radius 1 and a single line.
     * The 24 px text size is converted to dp with px2dp and applied as a dip size.
     */
    private TextView addValue(String text, int backgroundColor, int textColor) {
        RoundTextView value = new RoundTextView(context);
        value.setRadius(1.0f);
        value.setText(text);
        value.setBackgroundColor(backgroundColor);
        value.setTextColor(textColor);
        value.setLayoutParams(new LayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)));
        value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.px2dp(24.0f));
        value.setMaxLines(1);
        value.setSingleLine();

        return value;
    }
}
