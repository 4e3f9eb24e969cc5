/*
 * Shows the welfare draw section. bind loads the draw image and installs a DrawClickHandler in the
 * binding. The handler's three click methods open the activity list, the gift screen, or a web
 * page at the draw's URL.
 */
package app.welfare.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sw.ugames.R;
import com.sw.ugames.bean.DrawBean;
import com.sw.ugames.ui.square.ActivityListActivity;
import com.sw.ugames.ui.square.GiftActivity;

import app.common.UrlConfig;
import app.databinding.ViewWelfareWelfareBinding;
import app.image.loader.ImageLoader;
import app.util.AppNavigator;
import app.framework.base.list.adapter.BaseRecyclerAdapter.BaseViewHolder2;

/**
 * 福利抽奖板块
 */

public class WelfareDrawHolder extends BaseViewHolder2<ViewWelfareWelfareBinding> {

    private Activity activity;

    public WelfareDrawHolder(Activity activity, ViewGroup parent) {
        super(parent, R.layout.view_welfare_welfare);
        this.activity = activity;
    }

    @Override
    public void bind(ViewWelfareWelfareBinding binding, int position, Object data) {
        // The cast expects a DrawBean. Any other type throws ClassCastException, and null fails at
        // getPicUrl.
        DrawBean drawBean = (DrawBean) data;
        ImageLoader.loadImage(activity, binding.thirdIcon, UrlConfig.advertisementImgPrefix + drawBean.getPicUrl());
        // The handler captures the draw URL at bind time, so onLimitedClick opens the link of the
        // last bound item.
        binding.setWelfareInfo(new DrawClickHandler(drawBean.getUrlAddress()));
    }

    private void openTarget(int sort) {
        // Sort 1 opens the activity list, and any other value opens the gift screen.
        Class clazz = sort == 1 ? ActivityListActivity.class : GiftActivity.class;
        AppNavigator.startActivity(activity, clazz);
    }

    public class DrawClickHandler {

        private String url;

        public DrawClickHandler(String url) {
            this.url = url;
        }

        public void onFirstClick(View view) {
            openTarget(1);
        }

        public void onSecondClick(View view) {
            openTarget(0);
        }

        public void onLimitedClick(View view) {
            AppNavigator.openWebPage(activity, "限时抽奖", url);
        }

    }

}
