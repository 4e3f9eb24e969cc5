/*
 * A horizontal progress bar that loops an animation forever. The constructor reads colours and a
 * duration from styled attributes, replaces the layers of the platform horizontal progress
 * drawable with flat colour shapes, then calls setIndeterminate. That call builds an AnimatorSet
 * which sweeps progress and secondaryProgress from 0 to 1000 in a loop, and the running check
 * stops repeated calls from stacking animators.
 */
package com.evredex.h5game.ui.web;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import com.sw.ugames.R;

public class MaterialProgressBar extends ProgressBar {

    static final private String SECONDARY_PROGRESS_PROPERTY = "secondaryProgress";
    static final private String PROGRESS_PROPERTY = "progress";
    /**
     * The value is used both for setMax and as the end of each sweep, so one cycle fills the bar
     * exactly once.
     */
    static final private int MAX_PROGRESS = 1000;

    private Animator animator = null;
    final private int animationDuration;


    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Colours that are not set default to 0, which is fully transparent, and the duration
        // falls back to the platform medium animation time.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaterialProgressBar, defStyleAttr, 0);
        int primaryColor, secondaryColor;
        try {
            primaryColor = a.getColor(R.styleable.MaterialProgressBar_mpbProgressColor, 0);
            secondaryColor = a.getColor(R.styleable.MaterialProgressBar_mpbBackgroundColor, 0);
            animationDuration = a.getInteger(R.styleable.MaterialProgressBar_mpbDuration, context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        } finally {
            a.recycle();
        }

        // applyColors casts this drawable to LayerDrawable and replaces its layers by id, so it
        // must be set before applyColors is called.
        setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        applyColors(primaryColor, secondaryColor);

        setMax(MAX_PROGRESS);
        // The base class is put in determinate mode so it draws the progress layers; the
        // overridden call on the next line only starts the loop.
        super.setIndeterminate(false);
        setIndeterminate(true);
    }


    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    private void applyColors(@ColorInt int primary, @ColorInt int secondary) {

        LayerDrawable ld = (LayerDrawable) getProgressDrawable();
        if (ld != null) {
            // mutate keeps the layer changes from reaching other users of the shared platform
            // drawable.
            ld.mutate();
            ld.setDrawableByLayerId(android.R.id.background, createShapeDrawable(primary));
            ld.setDrawableByLayerId(android.R.id.progress, createClipDrawable(primary));
            ld.setDrawableByLayerId(android.R.id.secondaryProgress, createClipDrawable(secondary));
        }
    }

    private Drawable createClipDrawable(@ColorInt int color) {
        ShapeDrawable shape = createShapeDrawable(color);
        // ProgressBar sets the clip level in proportion to progress over max, so a progress of 500
        // out of 1000 draws the left half.
        return new ClipDrawable(shape, Gravity.START, ClipDrawable.HORIZONTAL);
    }

    private ShapeDrawable createShapeDrawable(@ColorInt int color) {
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        setShapeColor(shapeDrawable, color);
        return shapeDrawable;
    }

    private void setShapeColor(ShapeDrawable drawable, int color) {
        drawable.getPaint().setColor(color);
    }

    // The argument is ignored: the bar always runs its looping animation.
    @Override
    public synchronized void setIndeterminate(boolean indeterminate) {
        // If an animator has already started, later calls do nothing.
        if (!isAnimatorRunning()) {
            animator = createAnimator();
            animator.setTarget(this);
            animator.start();
        }
    }

    private boolean isAnimatorRunning() {
        return animator != null && animator.isStarted();
    }

    private Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Halfway through the duration, the decelerating secondary sweep is at 750 and the
        // accelerating primary sweep is at 250, so the secondary layer runs ahead of the primary
        // one.
        animatorSet.playTogether(createProgressAnimator(SECONDARY_PROGRESS_PROPERTY, new DecelerateInterpolator()),
                createProgressAnimator(PROGRESS_PROPERTY, new AccelerateInterpolator())
        );
        animatorSet.setDuration(animationDuration);
        return animatorSet;
    }

    @NonNull
    private ObjectAnimator createProgressAnimator(String property, Interpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, property, 0, MAX_PROGRESS);
        animator.setInterpolator(interpolator);
        animator.setDuration(animationDuration);
        animator.setRepeatMode(Animation.RESTART);
        // The children repeat forever, so the set never ends and isAnimatorRunning stays true once
        // it has started.
        animator.setRepeatCount(Animation.INFINITE);
        return animator;
    }
}
