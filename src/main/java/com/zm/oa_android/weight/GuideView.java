/*
 * Covers the activity's whole window with a layer painted in bgColor, with a clear rounded hole
 * around the target view, and places the guide view next to the hole. The Builder sets fields on
 * one GuideView, and build() returns it. show() finds the activity from the target's context,
 * measures the hole against the decor view, adds the guide view once and then adds itself to the
 * decor. onDraw fills the layer and erases the hole, and hide() removes the layer from its parent.
 * build() does not check the fields: show() needs both the target view and the guide view to be
 * set.
 */
package com.zm.oa_android.weight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导层: a dim layer over the whole window with a clear hole around the target view and the
 * guide's own view placed above or below that hole. show() adds it to the window, hide() takes it
 * away; with onclickExit a tap on the layer hides it too.
 */
public class GuideView extends FrameLayout {

    /** Where the guide view goes relative to the target. */
    public enum Direction {
        /**
         * TOP puts the guide view above the hole and BOTTOM below it; BOTTOM is the default.
         */
        TOP, BOTTOM
    }

    /** The shape of the hole around the target. */
    public enum MyShape {
        /**
         * Only one shape exists, and setShape does not store it: the hole is always a rectangle
         * with rounded corners of size radius.
         */
        RECTANGULAR
    }

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private View targetView;
    private View customGuideView;
    private Direction direction = Direction.BOTTOM;
    /**
     * Stays 0, a fully transparent colour, unless setBgColor is called.
     */
    private int bgColor;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int radius;
    private int offsetX, offsetY;

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        // The software layer gives this view its own bitmap, so the CLEAR paint in onDraw erases
        // those pixels and the content underneath shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void show() {
        Activity activity = activity(targetView.getContext());
        // Does nothing when there is no activity or the layer is already attached, so a second
        // show() has no effect.
        if (activity == null || getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        int[] decorLocation = new int[2];
        targetView.getLocationInWindow(location);
        decor.getLocationInWindow(decorLocation);
        // Positions are relative to the decor view, because the layer is added to it and its
        // margins use the decor's coordinates.
        float left = location[0] - decorLocation[0];
        float top = location[1] - decorLocation[1];
        // The hole is the target's bounds grown by the padding. For example, a 200×80 target at
        // (100,300) with a padding of 10 on each side gives a hole from (90,290) to (310,390).
        hole.set(left - paddingLeft, top - paddingTop,
                left + targetView.getWidth() + paddingRight, top + targetView.getHeight() + paddingBottom);
        // The guide view is added only on the first show(). After hide() and show(), the hole is
        // measured again but the guide view keeps its first margins.
        if (customGuideView.getParent() == null) {
            customGuideView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = (int) hole.left + offsetX;
            // A positive offsetY moves the guide view away from the hole in both directions. With
            // the hole above, a guide view 120 high and offsetY 20, BOTTOM gives a top of 410 and
            // TOP gives 290-120-20 = 150.
            params.topMargin = direction == Direction.BOTTOM ? (int) hole.bottom + offsetY
                    : (int) hole.top - customGuideView.getMeasuredHeight() - offsetY;
            addView(customGuideView, params);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        // The layer is filled first and the hole is cleared after it. The order matters, because
        // clearing first would be painted over by the fill.
        canvas.drawRoundRect(hole, radius, radius, clearPaint);
    }

    private static Activity activity(Context context) {
        // Walks down the ContextWrapper chain until it reaches an Activity. It returns null when
        // it reaches a base context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        /** A tap anywhere on the layer hides the guide. */
        public Builder setOnclickExit(boolean exit) {
            // The layer becomes clickable even when exit is false, so it takes taps either way.
            // Only true adds a listener that hides it.
            guideView.setClickable(true);
            guideView.setOnClickListener(exit ? v -> guideView.hide() : null);
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            guideView.paddingLeft = left;
            guideView.paddingTop = top;
            guideView.paddingRight = right;
            guideView.paddingBottom = bottom;
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
