/*
 * Cycles through a list of IData notices on a main-looper Handler. The next runnable shows the
 * following notice and reposts itself every textStillTime + animTime ms, 2600 ms by default, even
 * while the list is empty. startScroll and stopScroll own that chain, and detach and attach pause
 * and resume it. The switcher has no views to show text in until setTextStyle supplies them.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Vertically scrolling notice line: each notice stays textStillTime ms, then the next slides in. */
public class NoticeView extends TextSwitcher {

    public interface IData {
        String getNotice();
    }

    /** A notice that the home feed's notice row shows (the server's notice ads). */
    public interface NoticeItem extends IData {
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IData> textList = new ArrayList<>();
    /**
     * -1 before the first tick, so the first tick shows item 0; with 3 notices it then goes 1, 2,
     * 0.
     */
    private int index = -1;
    private int textStillTime = 2000;
    private int animTime = 600;
    private boolean scrolling;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                index = (index + 1) % textList.size();
                setText(textList.get(index).getNotice());
            }
            handler.postDelayed(this, textStillTime + animTime);
        }
    };

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextStyle(float textSize, int padding, int textColor) {
        // ViewSwitcher.setFactory adds two views made by the factory as children, so the old ones
        // are removed first and a repeated call does not stack them.
        removeAllViews();
        setFactory(() -> {
            TextView view = new TextView(getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(textColor);
            view.setSingleLine();
            view.setOnClickListener(v -> {
                // Skips clicks before the first tick, or once the list has been reset or shrunk.
                if (listener != null && index >= 0 && index < textList.size()) {
                    listener.onItemClick(index);
                }
            });
            return view;
        });
    }

    public void setAnimParams(float textSize, int padding, int textColor) {
        setTextStyle(textSize, padding, textColor);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTextStillTime(int time) {
        textStillTime = time;
    }

    public int getTextStillTime() {
        return textStillTime;
    }

    public void setAnimTime(int time) {
        animTime = time;
        // Slides the new notice in from one own height below and the old one out one height
        // upward; the slide animations are set only here.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(time);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(time);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public int getAnimTime() {
        return animTime;
    }

    public List<IData> getTextList() {
        // Returns the list itself, so changes made to it show at the next tick.
        return textList;
    }

    public void setTextList(List<? extends IData> list) {
        textList.clear();
        textList.addAll(list);
        // Restarts from the first notice at the next tick; the tick already scheduled keeps its
        // time.
        index = -1;
    }

    public void startScroll() {
        // Removing the pending tick first keeps a second call from running two chains at once.
        stopScroll();
        scrolling = true;
        handler.post(next);
    }

    public void stopScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }

    public void start() {
        startScroll();
    }

    public void stop() {
        stopScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The scrolling flag stays set, so onAttachedToWindow resumes the chain.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            startScroll();
        }
    }
}
