/*
 * Draws a semicircular gauge: a base arc over the top half of a circle, a progress arc on it
 * scaled by progress/max, and two centred lines of text below. Colours, texts, sizes and ring
 * width come from the StatisticalRoundView styleable in initAttrs. onSizeChanged fixes the arc
 * bounds from the view size, and onDraw reuses one Paint, resetting colour, stroke and style
 * before each part. setStatistical changes the values, replaces the centre text and requests a
 * redraw.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zm.oa_android.R;

/**
 * 圆形饼状图
 */
public class RoundStatisticalView extends View {
    private float textSize = 18;//中间文字的大小
    private float hintTextSize = 14;//底部提示文字的大小
    private float textMargin = 10;//中间文字与底部文字的间距

    private int roundColor;//默认颜色
    private int progressColor;//进度的颜色
    private String text;
    private String hintText;
    private int textColor;
    private int hintTextColor;
    private int max = 100;//总进度
    private int progress = 0;//当前进度
    /**
     * Read as a plain integer, not a dimension, so it is in pixels; it serves as both the stroke
     * width and the inset of the arc bounds.
     */
    private int roundWidth = 30;//圆环宽度

    private Paint paint;
    private RectF oval;

    private int viewWidth;//控件宽
    private int viewHeight;//控件高

    public RoundStatisticalView(Context context) {
        super(context);
        paint = new Paint();
    }

    public RoundStatisticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
    }

    public RoundStatisticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, context);
    }

    public RoundStatisticalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs, context);
    }

    /**
     * Absent attributes fall back to the field defaults or the given colours; text and hint text
     * stay null if unset.
     */
    private void initAttrs(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatisticalRoundView);

        roundColor = typedArray.getColor(R.styleable.StatisticalRoundView_round_color, Color.BLACK);
        progressColor = typedArray.getColor(R.styleable.StatisticalRoundView_round_progress_color, Color.RED);

        text = typedArray.getString(R.styleable.StatisticalRoundView_round_text);
        hintText = typedArray.getString(R.styleable.StatisticalRoundView_round_hint_text);

        textMargin = typedArray.getDimension(R.styleable.StatisticalRoundView_round_text_margin, textMargin);
        textSize = typedArray.getDimension(R.styleable.StatisticalRoundView_round_textSize, textSize);
        hintTextSize = typedArray.getDimension(R.styleable.StatisticalRoundView_round_hint_textSize,hintTextSize);

        textColor = typedArray.getColor(R.styleable.StatisticalRoundView_round_textColor, Color.BLACK);
        hintTextColor = typedArray.getColor(R.styleable.StatisticalRoundView_round_hint_textColor, Color.BLACK);

        roundWidth = typedArray.getInt(R.styleable.StatisticalRoundView_round_width, 30);

        typedArray.recycle();
        paint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthSpecSize, heightSpecSize);
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Bounds are inset by the full ring width plus padding so the stroke, centred on the oval
        // edge, stays inside the view; rebuilt on every size change.
        oval = new RectF();
        oval.left = roundWidth + getPaddingLeft();
        oval.top = roundWidth + getPaddingTop();
        oval.right = viewWidth - roundWidth - getPaddingRight();
        oval.bottom = viewWidth - roundWidth - getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);

        //绘制基础颜色的圆弧
        paint.setColor(roundColor);
        paint.setStrokeWidth(roundWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Angles run clockwise from three o'clock, so starting at -180 and sweeping 180 traces the
        // top half from left to right.
        canvas.drawArc(oval, -180, 180, false, paint);//绘制圆弧

        //绘制进度圆弧圆弧
        paint.setColor(progressColor);
        // One pixel wider than the base stroke so the progress arc fully covers the base arc
        // beneath it.
        paint.setStrokeWidth(roundWidth+1);
        // Integer arithmetic: progress 30 of max 100 gives 30*180/100 = 54 degrees; a max of zero
        // throws ArithmeticException, and progress above max sweeps past the half circle.
        canvas.drawArc(oval, -180, progress * 180 / max, false, paint);

        //绘制底部提示文字
        paint.setColor(hintTextColor);
        paint.setStrokeWidth(0);
        paint.setTextSize(hintTextSize);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setStyle(Paint.Style.FILL);
        // text must be non-null by the time the view draws; a missing hintText draws as empty.
        float hintTextLength = paint.measureText(hintText == null ? "" : hintText);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Full line height of the hint font, used to lift the centre text above the hint line.
        float hintFontHeight = fontMetrics.descent - fontMetrics.ascent;
        // Baseline sits one ring width above the bottom edge; x centres the measured text
        // horizontally.
        canvas.drawText(hintText == null ? "" : hintText, viewWidth/2 - hintTextLength/2, viewHeight-roundWidth, paint);

        //绘制中间文字
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        float textLength  = paint.measureText(text);
        // Baseline is the hint baseline raised by the hint line height and textMargin, e.g. height
        // 200, ring 30, hint height 16, margin 10 gives 144.
        canvas.drawText(text, viewWidth/2 - textLength/2, viewHeight-roundWidth-(hintFontHeight)-textMargin, paint);
    }

    /**
     * 设置中间文字
     *
     * @param text
     */
    public RoundStatisticalView setText(String text) {
        // Only stored; nothing is invalidated here, so the change shows on the next draw.
        this.text = text;
        return this;
    }

    /**
     * 设置底部提示文字
     *
     * @param hintText
     */
    public RoundStatisticalView setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    /**
     * 设置当前的统计值
     *
     * @param max
     * @param progress
     */
    public RoundStatisticalView setStatistical(int max, int progress) {
        this.max = max;
        this.progress = progress;
        // Overwrites any text set earlier, e.g. progress 3 and max 10 give "3/10".
        this.text = progress+"/"+max;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
        return this;
    }
}
