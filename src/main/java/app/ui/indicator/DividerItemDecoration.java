/*
 * Draws separators between RecyclerView items and reserves room for them in the layout.
 * getItemOffsets adds dividerSize after every item except the adapter's last, below items when
 * orientation is 1 and to their right when it is 0. onDraw then paints into that space with the
 * drawable, the Paint, or both. Depending on the constructor, the divider comes from the theme's
 * listDivider, a drawable resource or a solid colour, and setInsets trims the painted area without
 * changing the reserved offset.
 */
package app.ui.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read by the base constructor; its drawable is the default divider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Thickness in pixels of both the reserved gap and the painted strip. It stays 2 with the
     * theme divider and takes the drawable's intrinsic height or the caller's value in the other
     * constructors.
     */
    private int dividerSize = 2;
    private Drawable divider;
    private Paint paint;
    // 1: 纵向列表, 0: 横向列表
    private int orientation;
    private int insetLeft;
    private int insetTop;
    private int insetRight;
    private int insetBottom;

    /**
     * Only 1 (vertical list) and 0 (horizontal list) are accepted, and any other value throws
     * before any field is set. The TypedArray is recycled right after the drawable is read.
     */
    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Replaces the theme drawable with the given resource and sizes the gap to its intrinsic
     * height, e.g. a 1px-high shape gives a 1px gap.
     */
    public DividerItemDecoration(Context context, int orientation,
                                 int dividerId) {
        this(context, orientation);
        this.orientation = orientation;
        divider = ContextCompat.getDrawable(context, dividerId);
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * Adds a filled Paint of the given colour. The theme divider set by the base constructor
     * stays, so when the theme supplies one, both are drawn into the same rectangle.
     */
    public DividerItemDecoration(Context context, int orientation,
                                 int dividerSize, int dividerColor) {
        this(context, orientation);
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Used for orientation 0: draws a vertical strip to the right of each child, spanning the
     * parent's padded height minus the top and bottom insets.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop() + insetTop;
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - insetBottom;

        // Subtracting 1 skips the last attached child, so no strip is drawn after the final
        // visible view.
        final int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Insets shift the strip's edges: with dividerSize 2, insetLeft 1, insetRight 0 and a
            // child ending at x=100 with no margin, left is 101 and right is 103.
            final int left = child.getRight() + params.rightMargin + insetLeft;
            final int right = left + dividerSize - insetRight;
            if (null != divider) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (null != paint) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Used for orientation 1: draws a horizontal strip under each child, across the parent's
     * padded width minus the left and right insets.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + insetLeft;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - insetRight;

        final int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // With dividerSize 2, no insets and a child whose bottom is 100 with no margin, the
            // strip covers y 100 to 102, which is the space getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin + insetTop;
            final int bottom = top + dividerSize - insetBottom;
            if (null != divider) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (null != paint) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the adapter position with the layout manager's item count so the last item gets
        // no gap; for example, with 5 items only position 4 is left at zero offset.
        if (parent.getChildAdapterPosition(view) != parent.getLayoutManager().getItemCount() - 1) {
            if (orientation == 1) {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // orientation 1 is a vertical list, whose separators are horizontal lines, so
        // drawHorizontal is used; 0 uses drawVertical.
        if (orientation == 1) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * Returns this so it can be chained after the constructor; insets change only the painted
     * strip, not the offsets from getItemOffsets.
     */
    public DividerItemDecoration setInsets(int left, int top,
                                           int right, int bottom) {
        insetLeft = left;
        insetTop = top;
        insetRight = right;
        insetBottom = bottom;

        return this;
    }

}
