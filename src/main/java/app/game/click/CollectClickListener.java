/*
 * Handles clicks on a game's favorite toggle. Logged-in users fire a CollectGameApi request that
 * either adds or cancels the favorite, depending on the current state. The icon stays disabled
 * until the matching listener re-enables it on success or error. On success the listener flips
 * `collected`, swaps the icon and shows a custom centered toast. Logged-out users are sent to the
 * login screen instead.
 */
package app.game.click;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sw.ugames.R;
import com.sw.ugames.bean.FavoriteBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.net.api.api.CollectGameApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.login.dialog.UserManager;
import app.util.AppNavigator;
import app.util.ResourceUtils;
import app.util.DensityUtil;

public class CollectClickListener implements View.OnClickListener {
    public ImageView view;
    public GameBean  game;
    /**
     * Holds the current favorite state. It decides which listener handles the response and is
     * passed to CollectGameApi.
     */
    public boolean   collected;

    public CollectClickListener(ImageView view, GameBean game, boolean collected) {
        this.view = view;
        this.game = game;
        this.collected = collected;
    }

    @Override
    public void onClick(View v) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (collected) {
                // Both branches send the same arguments, the current state and the game; only the
                // response listener differs.
                new CollectGameApi(cancelCollectListener, collected, game).doAction();
            } else {
                new CollectGameApi(collectListener, collected, game).doAction();
            }
            // This runs right after the request is sent. Both the success and error callbacks of
            // each listener set enabled back to true.
            view.setEnabled(false);// 请求返回前禁止重复点击
        } else {
            AppNavigator.redirectToLogin(AppNavigator.getActivity(v), null);
        }
    }

    /**
     * 添加收藏返回
     */
    public BaseHttpListener<FavoriteBean> collectListener = new BaseHttpListener<FavoriteBean>() {
        @Override
        public void onSuccess(FavoriteBean obj) {
            collected = true;
            // Stores the server's favorite id on the shared GameBean, so other code holding the
            // same bean sees the new id.
            game.setFavoriteId(obj.getFavoriteId());// 刷新收藏编号
            view.setBackgroundResource(R.mipmap.icon_collected);// 状态更新
            showToast(view.getContext(), "游戏收藏成功");
            view.setEnabled(true);
        }

        @Override
        public void onError(Throwable e) {
            view.setEnabled(true);
        }
    };
    /**
     * A raw listener: the response body of a cancel request is ignored, and only success or
     * failure matters.
     */
    public BaseHttpListener                  cancelCollectListener = new BaseHttpListener() {
        @Override
        public void onError(Throwable e) {
            view.setEnabled(true);
        }

        @Override
        public void onSuccess(Object obj) {
            collected = false;
            showToast(view.getContext(), "取消收藏成功");
            view.setBackgroundResource(R.mipmap.icon_collect);
            view.setEnabled(true);
        }
    };

    /**
     * Builds a custom toast view: a white-on-black rounded label with a leading check icon. It has
     * 10dp horizontal padding and 5dp vertical padding and icon gap. The toast is shown long and
     * centered.
     */
    public static void showToast(Context context, String message) {
        int padding = DensityUtil.dp2px(10.0F);
        Toast toast = new Toast(context);
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_add_success, 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(ResourceUtils.getColor3(R.color.white));
        textView.setBackgroundResource(R.drawable.bg_black_round);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setCompoundDrawablePadding(padding / 2);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
