/*
 * Full-screen overlay that darkens the activity, clears an ellipse around one target view and lays
 * a custom guide view out below it. The Builder writes every field before show(); targetView,
 * customGuideView, direction and shape must all be set, since layout and drawing use them
 * directly. show() adds the overlay to the decor view and registers a pre-draw listener, and
 * hide() removes both. locateTarget keeps targetRect in the overlay's own coordinates, and
 * placeGuide positions the guide from it. onLayout, each draw pass and the listener all call
 * locateTarget, so the hole and the guide follow the target.
 */
package com.welmelor.animalbreed.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Guide overlay over the whole activity: the screen is darkened with bgColor except for a shape
 * cut out around the target view, and the custom guide view is placed beside the target. show()
 * puts it on the activity's decor view, hide() takes it off. Built with GuideView.Builder.
 */
public class GuideView extends FrameLayout {

    /**
     * Where the guide view goes relative to the target.
     */
    public enum Direction {
        BOTTOM
    }

    /**
     * Shape of the bright cut-out around the target.
     */
    public enum MyShape {
        ELLIPSE
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Activity activity;
    private View targetView;
    private View customGuideView;
    private Direction direction;
    private MyShape shape;
    private int bgColor;
    /**
     * Used only to punch the hole; the darkening itself is drawn with drawColor.
     */
    private final Paint holePaint;
    // The target's bounds in this view's coordinates, widened for the shape.
    private final RectF targetRect = new RectF();
    // The target can move without a layout (a ViewPager scrolling to its page): before each frame
    // the overlay looks where the target is and follows it.
    private final ViewTreeObserver.OnPreDrawListener followTarget = () -> {
        if (locateTarget()) {
            placeGuide();
            invalidate();
        }
        // Returning true lets the frame go on; false would cancel this draw.
        return true;
    };

    private GuideView(Context context) {
        super(context);
        // The context must be an Activity; any other context throws ClassCastException here.
        activity = (Activity) context;
        // CLEAR wipes the darkening inside the shape, so the target shows through.
        holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is the window's root, so the overlay lies above all of the activity's
        // content. Calling show() again without hide() throws, because the view already has a
        // parent.
        decorView.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getViewTreeObserver().addOnPreDrawListener(followTarget);
    }

    public void hide() {
        // The listener is removed while the view is still attached, so it comes off the same
        // observer it was added to.
        getViewTreeObserver().removeOnPreDrawListener(followTarget);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.removeView(this);
    }

    /**
     * The target's place is read on every layout and draw, as both views sit in the same window.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        locateTarget();
        placeGuide();
    }

    /**
     * Reads where the target is now into targetRect; true when that differs from before.
     */
    private boolean locateTarget() {
        // Copy of the old bounds, for the change check at the end.
        RectF before = new RectF(targetRect);
        int[] targetLocation = new int[2];
        int[] ownLocation = new int[2];
        targetView.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        // Both positions are in window coordinates; subtracting the overlay's own turns the
        // target's into overlay coordinates. E.g. target at (100, 400) and overlay at (0, 0) give
        // left 100, top 400.
        float targetLeft = targetLocation[0] - ownLocation[0];
        float targetTop = targetLocation[1] - ownLocation[1];
        targetRect.set(targetLeft, targetTop, targetLeft + targetView.getWidth(), targetTop + targetView.getHeight());

        // E.g. a 200×100 target at (100, 400) is widened by 40 and 20 on each side, to (60,
        // 380)–(340, 520), which is 280×140.
        switch (shape) {
            case ELLIPSE:
                // Widening each side by a fifth makes the ellipse pass outside the target's corners.
                targetRect.inset(-targetView.getWidth() / 5f, -targetView.getHeight() / 5f);
                break;
        }
        // RectF.equals compares all four edges, so only a real move or resize reports a change.
        return !targetRect.equals(before);
    }

    private void placeGuide() {
        // These are the sizes from the FrameLayout measure pass, which runs before onLayout and
        // before any draw.
        int guideWidth = customGuideView.getMeasuredWidth();
        int guideHeight = customGuideView.getMeasuredHeight();
        switch (direction) {
            case BOTTOM:
                // Centred under the target but kept inside the screen.
                int guideLeft = (int) targetRect.centerX() - guideWidth / 2;
                // E.g. width 1080, guide 400, target centre 1000: 1000 − 200 = 800, capped to 1080
                // − 400 = 680. A guide wider than the screen gets a negative cap, and max then
                // pins it to 0.
                guideLeft = Math.max(0, Math.min(guideLeft, getWidth() - guideWidth));
                // The guide's top touches the bottom of the widened rect, so it starts just below
                // the ellipse, not below the bare target.
                int guideTop = (int) targetRect.bottom;
                // This runs after super.onLayout and overrides the place FrameLayout gave the
                // child.
                customGuideView.layout(guideLeft, guideTop, guideLeft + guideWidth, guideTop + guideHeight);
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Catches moves that happen between layouts; no invalidate is needed, since this frame is
        // already being drawn.
        if (locateTarget()) {
            placeGuide();
        }
        // Darken in an own layer so that the cut-out does not clear the activity below.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // bgColor fills the whole layer, and its alpha decides how dark the screen gets.
        canvas.drawColor(bgColor);
        switch (shape) {
            case ELLIPSE:
                // CLEAR makes the oval's pixels transparent within the layer, so the target shows
                // through once the layer is composited.
                canvas.drawOval(targetRect, holePaint);
                break;
        }
        // restoreToCount composites the layer, hole included, onto the canvas.
        canvas.restoreToCount(layer);
        // The guide view is drawn on top of the darkening.
        super.dispatchDraw(canvas);
    }

    public static class Builder {

        private final GuideView guideView;

        private Builder(Context context) {
            // The builder holds a single GuideView from the start; each setter writes straight
            // into it, and build() returns that same instance.
            guideView = new GuideView(context);
        }

        /**
         * context must be the Activity the guide is shown over.
         */
        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            guideView.customGuideView = customGuideView;
            // The guide view becomes a child at once; WRAP_CONTENT lets FrameLayout measure it to
            // its content, and placeGuide uses that measured size.
            guideView.addView(customGuideView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            guideView.bgColor = bgColor;
            return this;
        }

        /**
         * A tap anywhere on the overlay calls the callback; the overlay takes every touch, so the
         * screen below cannot be used while it shows.
         */
        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.setOnClickListener(v -> callback.onClickedGuideView());
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
