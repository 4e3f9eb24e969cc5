/*
 * Two-tab screen under "my games": radio buttons switch between H5GameFragment and CollectFragment
 * in content_welfare, with one underline view per tab marking the active one. Each fragment is
 * created by addFragment on its first selection, and later selections bring back the same instance
 * through showFragment. initTabs fills the class array and the underlines before checking the
 * first button, because that check already runs onCheckedChanged.
 */
package com.evredex.h5game.ui.main.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.evredex.h5game.download.DownloadActivity;
import com.sw.ugames.R;

public class MyGameActivity extends DownloadActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tab_layout);
        initTabs();
    }

    /**
     * Index 0 belongs to the welfare_gift button and index 1 to welfare_activities.
     */
    protected Class[] tabFragmentClasses;
    protected String[] tabTitles;

    protected void initTabs() {
        tabTitles = new String[]{"H5游戏", "我的收藏"};

        tabFragmentClasses = new Class[]{
                H5GameFragment.class,
                CollectFragment.class
        };

        setTitleText("我的游戏");
        initBackButton();

        line1 = findViewById(R.id.line_1);
        line2 = findViewById(R.id.line_2);

        RadioButton rdo = (RadioButton) findViewById(R.id.welfare_gift);
        rdo.setOnCheckedChangeListener(this);
        // setChecked fires onCheckedChanged at once, so the class array and line views must
        // already be assigned.
        rdo.setChecked(true);
        rdo.setText(tabTitles[0]);

        rdo = (RadioButton) findViewById(R.id.welfare_activities);
        rdo.setOnCheckedChangeListener(this);
        rdo.setText(tabTitles[1]);
    }

    private Fragment h5Fragment;
    private Fragment collectFragment;
    private View line1, line2;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The event for the button being unchecked is skipped; only the newly checked button
        // switches the content.
        if (isChecked) {
            switch (compoundButton.getId()) {
                case R.id.welfare_activities:
                    // Create the fragment on first selection, afterwards just show it
                    if (collectFragment == null)
                        collectFragment = addFragment(tabFragmentClasses[1], R.id.content_welfare);
                    else showFragment(collectFragment);
                    line2.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.INVISIBLE);
                    break;
                case R.id.welfare_gift:
                    if (h5Fragment == null)
                        h5Fragment = addFragment(tabFragmentClasses[0], R.id.content_welfare);
                    else showFragment(h5Fragment);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
