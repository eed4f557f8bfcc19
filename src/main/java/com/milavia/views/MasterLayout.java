/*
 * Stacks four children in one frame: a solid circle, a faint overlay circle, the progress ring and
 * a centered icon. reset puts them all in the mode 1 state. toggle fades the solid circle and
 * hands the layout to ShowPhotoListener for the end of that fade. onProgressComplete, reached from
 * the ring, fades the overlay through HidePhotoListener in the same way. frameworkMode is the
 * shared state that decides what a click or a full ring does.
 */
package com.milavia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Round download button. Mode 1 shows a download arrow; a click (toggle/handleClick) fades the
 * round background out and shows the progress ring with a stop square (mode 2); a second click
 * goes back to mode 1. When the ring reaches 100 the overlay fades out and a check mark shows
 * (mode 3), after which clicks do nothing.
 */
public class MasterLayout extends FrameLayout {

    /**
     * This solid circle's fade out begins the switch away from mode 1.
     */
    final View primaryView;
    public final ProgressRingView progressView;
    /**
     * The same object as progressView under a second name, so its visibility shows or hides the
     * ring.
     */
    final View secondaryView;
    /**
     * Faint circle; reset hides it, and onProgressComplete fades it out.
     */
    final View overlayView;
    final ImageView iconView;
    /**
     * All three glyphs are drawn once in the constructor and swapped into iconView by mode.
     */
    final Bitmap modeOneIcon;
    final Bitmap modeTwoIcon;
    final Bitmap modeThreeIcon;
    /**
     * Grows the icon from nothing about its own center over 300 ms.
     */
    final Animation iconAnimation;
    /**
     * toggle acts only in modes 1 and 2, and onProgressComplete acts only in mode 2.
     */
    int frameworkMode = 1;

    public MasterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        primaryView = createCircle(0xFFFF5A8C);
        overlayView = createCircle(0x33FF5A8C);
        // The ring is given this layout, which is how it reaches onProgressComplete.
        progressView = new ProgressRingView(this);
        secondaryView = progressView;
        iconView = new ImageView(context);
        LayoutParams full = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Later children draw on top, so the order puts the icon over the ring, the ring over the
        // overlay and the overlay over the solid circle.
        addView(primaryView, full);
        addView(overlayView, full);
        addView(secondaryView, full);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Icon bitmaps are 24 dp square, for example 72 px at density 3.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        modeOneIcon = drawIcon(size, 1);
        modeTwoIcon = drawIcon(size, 2);
        modeThreeIcon = drawIcon(size, 3);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        iconAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        iconAnimation.setDuration(300);
        // Sets the mode 1 state before the first display.
        reset();
    }

    private View createCircle(int color) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        View view = new View(getContext());
        view.setBackground(circle);
        return view;
    }

    /**
     * White glyph: 1 a down arrow, 2 a stop square, 3 a check mark.
     */
    private static Bitmap drawIcon(int size, int mode) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        // The stroke is an eighth of the side, 9 px on a 72 px icon.
        paint.setStrokeWidth(size / 8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float s = size;
        if (mode == 1) {
            // The shaft runs from a sixth to five sixths of the height, and two strokes meeting at
            // its tip form the arrowhead.
            canvas.drawLine(s / 2, s / 6, s / 2, s * 5 / 6, paint);
            canvas.drawLine(s / 4, s / 2, s / 2, s * 5 / 6, paint);
            canvas.drawLine(s * 3 / 4, s / 2, s / 2, s * 5 / 6, paint);
        } else if (mode == 2) {
            // Modes 2 and 3 switch the paint to the pink accent before drawing.
            paint.setColor(0xFFFF5A8C);
            // The filled square covers the middle half, from 18 to 54 px on a 72 px icon.
            canvas.drawRect(s / 4, s / 4, s * 3 / 4, s * 3 / 4, paint);
        } else {
            paint.setColor(0xFFFF5A8C);
            canvas.drawLine(s / 6, s / 2, s * 5 / 12, s * 3 / 4, paint);
            canvas.drawLine(s * 5 / 12, s * 3 / 4, s * 5 / 6, s / 4, paint);
        }
        return bitmap;
    }

    private void reset() {
        frameworkMode = 1;
        // Progress returns to 0, so a restart begins with an empty ring.
        progressView.setupprogress(0);
        primaryView.setVisibility(View.VISIBLE);
        // With the ring and overlay hidden, only the solid circle and the down arrow show.
        secondaryView.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
        iconView.setImageBitmap(modeOneIcon);
    }

    /**
     * Starts (mode 1) or stops (mode 2) the download display.
     */
    public void toggle() {
        // In mode 1, toggle itself only starts the fade and leaves frameworkMode at 1; the change
        // is left to ShowPhotoListener.
        if (frameworkMode == 1) {
            Animation fade = new AlphaAnimation(1, 0);
            fade.setDuration(300);
            fade.setAnimationListener(new ShowPhotoListener(this));
            primaryView.startAnimation(fade);
        } else if (frameworkMode == 2) {
            // Mode 2 goes back to the idle state; in any other mode, such as 3, the click does
            // nothing.
            reset();
        }
    }

    public void handleClick() {
        toggle();
    }

    /**
     * Called by the ring when it is full.
     */
    final void onProgressComplete() {
        // A ring filled while idle or already done starts no fade.
        if (frameworkMode != 2) {
            return;
        }
        Animation fade = new AlphaAnimation(1, 0);
        fade.setDuration(300);
        fade.setAnimationListener(new HidePhotoListener(this));
        overlayView.startAnimation(fade);
    }
}
