/*
 * Gives screens a title that is kept and set as the window title, then put into the title bar's
 * label by initTitleBar, which must run after the layout is set.
 */
package com.evredex.h5game.comm.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.ugames.R;

/** Base of the other version's screens: a title, shown in the layout's title bar (title_bar.xml) with a back icon. */
public class BaseFragmentActivity extends AppCompatActivity {
    private CharSequence titleText;

    /**
     * Call this before initTitleBar, which reads the stored text.
     */
    protected void setTitleText(CharSequence text) {
        titleText = text;
        setTitle(text);
    }

    /** Puts the title in the title bar, where the layout has one, and lets its back icon close the screen. */
    protected void initTitleBar() {
        TextView label = findViewById(R.id.title_label);
        if (label != null) label.setText(titleText);
        View back = findViewById(R.id.back_icon);
        if (back != null) back.setOnClickListener(v -> finish());
    }
}
