/*
 * Shows a popup with a three-column grid of six share channels and sends the configured ShareBean
 * to whichever one is tapped. withShareBean must be called before a tap, or shareTo only shows a
 * toast and leaves the popup open. A channel without a platform copies the share URL and closes
 * the popup. The others build a web card and hand it to the Umeng ShareAction, whose result
 * arrives in shareListener. Only a successful share reports the behaviour and dismisses the popup;
 * an error or cancel just shows a toast.
 */
package app.base.tab;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import com.sw.ugames.bean.ShareBean;
import com.sw.ugames.net.api.api.ReportUserBehaviorApi;
import com.sw.ugames.net.listener.BaseHttpListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.base.BasePopupWindow;
import app.util.AppNavigator;
import app.util.ResourceUtils;
import app.util.ToastUtil;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

public class ShareDialog extends BasePopupWindow {

    public Activity activity;
    public ShareBean shareBean;
    /**
     * Callbacks for the share started in shareTo; error and cancel leave the popup open, so the
     * user can pick another channel.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show("分享成功");
            reportShareBehavior();
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show("分享错误：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show("取消分享");
        }
    };

    public ShareDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setLayout(R.layout.dialog_share);
    }

    @Override
    public void onViewInflated() {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recycler_view);
        // Three columns put the six channels in two rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new ShareChannelAdapter(context));
    }


    private void shareTo(ShareChannelAdapter.ShareChannel channel) {
        if (shareBean == null) {
            ToastUtil.show("分享配置初始化失败");
            return;
        }

        if (channel.platform == null) {
            AppNavigator.copyToClipboard(context, shareBean.getShareUrl());
            ToastUtil.show("链接已复制到剪切版");
            dismiss();
        } else {
            UMImage image;
            // An empty icon URL falls back to the bundled default share icon.
            if (TextUtils.isEmpty(shareBean.getIconUrl())) {
                image = new UMImage(context, R.mipmap.ic_default_share);
            } else {
                image = new UMImage(context, shareBean.getIconUrl());
            }
            // The image serves as its own thumbnail as well as the card's thumbnail.
            image.setThumb(image);
            UMWeb web = new UMWeb(shareBean.getShareUrl());
            web.setTitle(shareBean.getTitle());
            web.setDescription(shareBean.getDesc());
            web.setThumb(image);
            // ShareAction is built from the Activity, not the popup's context, and its result
            // comes back through shareListener.
            new ShareAction(activity).withMedia(web).setPlatform(channel.platform).setCallback(shareListener).share();
        }
    }

    private void reportShareBehavior() {
        // Fires the report request and ignores the response, since both callbacks shown are empty.
        new ReportUserBehaviorApi(null, 1, new BaseHttpListener() {

            @Override
            public void onNext(Object data) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        }).doAction();
    }

    /**
     * Returns this so the bean can be set in the same expression that creates the dialog.
     */
    public ShareDialog withShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
        return this;
    }


    public class ShareChannelAdapter extends BaseRecyclerAdapter {

        public ShareChannelAdapter(Context context) {
            super(context);
            // The order here is the grid order: the first three channels fill the top row.
            dataList.add(new ShareChannel("微信", R.mipmap.ic_share_wx, SHARE_MEDIA.WEIXIN));
            dataList.add(new ShareChannel("朋友圈", R.mipmap.ic_share_friends, SHARE_MEDIA.WEIXIN_CIRCLE));
            dataList.add(new ShareChannel("QQ", R.mipmap.ic_share_qq, SHARE_MEDIA.QQ));
            dataList.add(new ShareChannel("QQ空间", R.mipmap.ic_share_qzone, SHARE_MEDIA.QZONE));
            dataList.add(new ShareChannel("微博", R.mipmap.ic_share_sina, SHARE_MEDIA.SINA));
            // 无平台时为复制链接
            dataList.add(new ShareChannel("复制链接", R.mipmap.ic_share_url, null));
        }

        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareChannelHolder(parent, R.layout.item_share);
        }

        public class ShareChannelHolder extends BaseViewHolder2 {

            public TextView nameView;
            /**
             * Reassigned on every bind, so a recycled holder's click shares to the channel it
             * currently shows.
             */
            public ShareChannel channel;

            public ShareChannelHolder(ViewGroup parent, int layout) {
                super(parent, layout);
                // The item_share root must itself be a TextView, since the whole item view is cast
                // to one.
                nameView = (TextView) itemView;
            }

            @Override
            public void bind(ViewDataBinding binding, int position, Object o) {
                channel = (ShareChannel) ShareChannelAdapter.this.getItem(position);
                nameView.setOnClickListener(this::onChannelClick);
                // Puts the icon above the label; setCompoundDrawables draws with the bounds
                // already set on the drawable.
                nameView.setCompoundDrawables(null, ResourceUtils.getDrawable2(channel.iconRes), null, null);
                nameView.setText(channel.name);
            }

            private void onChannelClick(View view) {
                shareTo(channel);
            }
        }

        public class ShareChannel {

            public String name;

            @DrawableRes
            public int iconRes;

            public SHARE_MEDIA platform;

            public ShareChannel(String name, int iconRes, SHARE_MEDIA platform) {
                this.name = name;
                this.iconRes = iconRes;
                this.platform = platform;
            }
        }

    }

}
