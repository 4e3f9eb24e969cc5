/*
 * Shows the VIP center: launch starts it from any Context, and onCreate inflates activity_vip and
 * sets up the title bar with a fixed title; no other behavior is defined here.
 */
package com.evredex.h5game.ui.main.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evredex.h5game.comm.base.BaseFragmentActivity;
import com.sw.ugames.R;

public class VIPActivity extends BaseFragmentActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, VIPActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        initView();
    }

    private void initView() {
        setTitleText("VIP中心");
        initTitleBar();
    }
}
