/*
 * Shows the about screen: a title built from the app name, a fixed version label, and three
 * handlers that open bundled HTML pages in BrowserActivity, each with its own title.
 */
package com.evredex.h5game.ui.main.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evredex.h5game.comm.base.BaseFragmentActivity;
import app.util.ResourceUtils;
import com.evredex.h5game.ui.web.BrowserActivity;
import com.sw.ugames.R;

public class AboutActivity extends BaseFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initViews();
    }

    private void initViews() {
        setTitleText("关于" + ResourceUtils.getString(R.string.app_name));
        initBackButton();

        ((TextView) findViewById(R.id.app_version)).setText("V1.0.1");
    }

    public void onClick1(View view) {
        BrowserActivity.openUrlWithTitle(this, "file:///android_asset/商务合作.html", "商务合作");
    }

    public void onClick2(View view) {
        BrowserActivity.openUrlWithTitle(this, "file:///android_asset/隐私政策.html", "隐私政策");
    }

    public void onClick3(View view) {
        BrowserActivity.openUrlWithTitle(this, "file:///android_asset/服务协议与服务条款.html", "服务协议与服务条款");
    }
}
