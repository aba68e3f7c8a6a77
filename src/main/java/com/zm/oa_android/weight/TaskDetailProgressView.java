/*
 * Shows a task's progress as a fixed-size track with a colored fill and either a percent label or
 * a completion icon. The constructors end in init, which inflates the layout, reads the percent
 * and size type from attributes, picks PARENT or SON dimensions, adds the inflated root to this
 * frame and draws the first state. initProgress can be called again later to redraw with a new
 * percent using the same type.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ld.base.utils.DisplayUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ItemTaskDetailsCommonProgressBinding;

/**
 * 任务详情里面的进度条控件
 */
public class TaskDetailProgressView extends FrameLayout {

    private ItemTaskDetailsCommonProgressBinding binding;

    private TaskDetailProgressEnum defaultType;

    public TaskDetailProgressView(Context context) {
        this(context, null);
    }

    public TaskDetailProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskDetailProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TaskDetailProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public void initProgress(int percent) {
        // init sets defaultType before calling this, so PARENT is only a fallback.
        if (defaultType == null) defaultType = TaskDetailProgressEnum.PARENT;

        // Only exactly 100 counts as complete: it shows the icon and a green fill, hides the text,
        // and every other value shows "N%" with a blue fill.
        binding.iv.setVisibility(percent == 100 ? VISIBLE : INVISIBLE);
        binding.tv.setVisibility(percent == 100 ? INVISIBLE : VISIBLE);
        binding.tv.setText(percent + "%");
        // TextView.setTextSize(float) treats the value as sp, so PARENT text is 12sp and SON text
        // is 11sp.
        binding.tv.setTextSize(defaultType.textSize);
        binding.vProgressSolidPercent.setBackgroundColor(Color.parseColor(percent == 100 ? "#67C23A" : "#4371E4"));

        ViewGroup.LayoutParams layoutParams = binding.vProgressSolid.getLayoutParams();
        layoutParams.width = DisplayUtils.dp2px(defaultType.maxWidth);
        layoutParams.height = DisplayUtils.dp2px(defaultType.maxHeight);
        binding.vProgressSolid.setLayoutParams(layoutParams);


        ViewGroup.LayoutParams layoutParamsPercent = binding.vProgressSolidPercent.getLayoutParams();
        // The pixel width is multiplied before dividing to keep precision, and the integer
        // division truncates. For example, PARENT at 40% on a density-2 screen gives 300 * 40 /
        // 100 = 120 px.
        layoutParamsPercent.width = (DisplayUtils.dp2px(defaultType.maxWidth) * percent) / 100;
        layoutParamsPercent.height = DisplayUtils.dp2px(defaultType.maxHeight);
        binding.vProgressSolidPercent.setLayoutParams(layoutParamsPercent);
    }

    private void init(AttributeSet attrs) {
        // Inflating with a null parent means the root's own layout_ attributes are not applied.
        // The root takes this FrameLayout's default params when added below.
        binding = ItemTaskDetailsCommonProgressBinding.bind(LayoutInflater.from(
                getContext())
                .inflate(R.layout.item_task_details_common_progress, null));

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TaskDetailProgressView);
        // Index 1 is the type and index 0 the percent, both defaulting to 0. Any type other than 0
        // selects SON.
        int type = typedArray.getInt(1, 0);
        int percent = typedArray.getInt(0, 0);
        typedArray.recycle();
        defaultType = type == 0 ? TaskDetailProgressEnum.PARENT : TaskDetailProgressEnum.SON;

        addView(binding.getRoot());
        initProgress(percent);
    }

    /**
     * The sizes are in dp for width and height, and in sp for the label text.
     */
    public enum TaskDetailProgressEnum {
        PARENT(150, 6, 12),
        SON(100, 4, 11);

        public int maxWidth;
        public int maxHeight;
        public int textSize;

        TaskDetailProgressEnum(int maxWidth, int maxHeight, int textSize) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.textSize = textSize;
        }
    }
}
