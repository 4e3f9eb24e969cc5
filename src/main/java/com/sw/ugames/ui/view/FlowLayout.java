/*
 * Arranges children left to right and wraps to a new row when the next one no longer fits the
 * width inside the padding. onMeasure measures every child, groups the children into rows and
 * records each row's height in lines and lineHeights. onLayout only reads those lists, so it
 * depends on the measure pass before it. Children must carry MarginLayoutParams, which
 * generateLayoutParams supplies for XML children and createTextView for ones built in code.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private List<List<View>> lines = new ArrayList<>();
    private List<Integer> lineHeights = new ArrayList<>();
    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int dp2px(float dp, Context context) {
        // Without a context the scale is 0, so any dp value returns 0.
        final float scale = context != null ? context.getResources().getDisplayMetrics().density : 0;
        return (int) (dp * scale + 0.5f);
    }
    public TextView createTextView(){
        TextView textView = new TextView(getContext());
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // Each view built here gets a 12dp gap to its left and 16dp above it.
        layoutParams.leftMargin = dp2px(12,getContext());
        layoutParams.topMargin = dp2px(16,getContext());
        textView.setLayoutParams(layoutParams);
        return  textView;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        int count = lines.size();
        for (int i = 0; i < count; i++) {
            int lineHeight = lineHeights.get(i);
            List<View> list = lines.get(i);
            int count2 = list.size();
            for (int j = 0; j < count2; j++) {
                View view = list.get(j);
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                // Each child is placed inside its margins and the cursor moves past its full
                // margin-box width. Each row then moves down by its recorded height, which already
                // includes the vertical margins.
                int ls = startX + params.leftMargin;
                int ts = startY + params.topMargin;
                int rs = ls + view.getMeasuredWidth();
                int bs = ts + view.getMeasuredHeight();
                view.layout(ls,ts,rs,bs);
                startX += view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
            startX = getPaddingLeft();
            startY += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size this sets is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cleared so rows from an earlier measure pass are not laid out a second time.
        lines.clear();
        lineHeights.clear();
        int childCount = getChildCount();
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpace = sizeWidth-getPaddingLeft()-getPaddingRight();
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpace = getPaddingTop()+getPaddingBottom()+sizeHeight;
        int selfWidth = 0-getPaddingLeft()-getPaddingRight();
        // With no children no rows are made, and the height is just the vertical padding.
        int selfHeight = getPaddingTop()+getPaddingBottom();

        // Lines are built in every mode; with both sizes exact the size is replaced below.
        {
            List<View> line = new ArrayList<>();
            int lineWidth = 0;
            int lineHeight = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // Children are measured against this layout's own specs, without taking off
                // padding or margins.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cw = child.getMeasuredWidth()+lp.leftMargin+lp.rightMargin;
                int ch = child.getMeasuredHeight()+lp.topMargin+lp.bottomMargin;
                // For example, with 300px of space and children 120px wide including margins, two
                // fit (240) and the third would reach 360, so it starts row two. A first child
                // wider than the space closes an empty row of height 0 before it.
                if (lineWidth + cw > widthSpace) {
                    // After any wrap the width is at least the available space, while a single row
                    // keeps its own width.
                    selfWidth = Math.max(lineWidth, widthSpace);
                    selfHeight += lineHeight;
                    lineHeights.add(lineHeight);
                    lines.add(line);
                    line = new ArrayList<>();
                    // The new line starts with this child's height.
                    lineHeight = ch;
                    lineWidth = cw;
                    line.add(child);
                } else {
                    lineHeight = Math.max(lineHeight, ch);
                    lineWidth += cw;
                    line.add(child);
                }
                // The last line is closed after its child, adding that line's height to the
                // total.
                if (i == childCount - 1) {
                    lines.add(line);
                    selfWidth = Math.max(lineWidth, selfWidth);
                    selfHeight += lineHeight;
                    lineHeights.add(lineHeight);
                }
            }
        }
        if (modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY) {
            selfWidth = widthSpace;
            selfHeight = heightSpace;
        }
        setMeasuredDimension(selfWidth,selfHeight);
    }
}
