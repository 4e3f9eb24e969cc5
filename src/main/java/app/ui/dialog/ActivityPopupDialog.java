/*
 * Shows one shared image popup for an activity and acts as one link in a PopupChain. showPopup
 * marks that the chain has reached this link and records the host activity, while refresh delivers
 * the PopBean, so whichever of the two comes last triggers showIfReady. When the bean may be
 * shown, the image is loaded first and the dialog appears only if the load succeeds. In every
 * other outcome, and when the shown dialog is cancelled, control passes to the next link. Tapping
 * the image opens the game detail page or a web page for logged-in users, and the login screen for
 * everyone else.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.bean.PopBean;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.UrlConfig;
import app.databinding.DialogActivitiesBinding;
import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.login.dialog.UserManager;
import app.util.AppNavigator;
import app.util.PrefsUtils;

public class ActivityPopupDialog extends BaseDialogFragment<DialogActivitiesBinding> implements PopupChain {
    private static ActivityPopupDialog instance;

    public static ActivityPopupDialog getInstance() {
        if (instance == null) {
            synchronized (ActivityPopupDialog.class) {
                if (instance == null)
                    instance = new ActivityPopupDialog();
            }
        }
        return instance;
    }

    private PopBean popBean;
    /**
     * Set by showPopup; until then refresh only stores the bean, and nothing is shown or passed
     * on.
     */
    private boolean ready = false;
    private PopupChain nextPopup;
    private FragmentActivity hostActivity;

    @Override
    public void setNext(PopupChain next) {
        this.nextPopup = next;
    }

    @Override
    public void showPopup(FragmentActivity activity) {
        showPopup(activity, null);
    }

    private void showNextPopup() {
        if (nextPopup != null) {
            nextPopup.showPopup(hostActivity);
            // Cleared after use, so the next link is started at most once per setNext.
            nextPopup = null;
        }
    }

    private void showIfReady() {
        // Requires showPopup to have run, a bean marked visible, and the SHOW_ACTIVITY_DIALOG
        // preference set; once showPopup has run, anything else moves the chain straight on.
        if (ready && popBean != null && popBean.isShow() && PrefsUtils.getBoolean2("SHOW_ACTIVITY_DIALOG", false)) {
            // The rebound picture is preferred: with reboundPic empty and picUrl "a.png" the path
            // is reboundImgPrefix followed by "a.png".
            String path = UrlConfig.reboundImgPrefix + (TextUtils.isEmpty(popBean.getReboundPic()) ? popBean.getPicUrl() : popBean.getReboundPic());
            // Show the dialog only once its image has been loaded
            com.bumptech.glide.Glide.with(hostActivity)
                    .load(path)
                    .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            showFromContext(hostActivity);
                            popBean.checkHidePopOnceBean();
                            // The chain continues only when this dialog is cancelled, not when it
                            // appears.
                            setListener(new DialogListener() {
                                @Override
                                public void onCancel() {
                                    ActivityPopupDialog.this.showNextPopup();
                                }
                            });
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed image load skips this popup so the popups after it are not
                            // held up.
                            ActivityPopupDialog.this.showNextPopup();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {

                        }
                    });
        } else if (ready) {
            // If showPopup runs before any bean has arrived, the chain moves on here at once; a
            // later refresh can still show this dialog, but there is no next link left to follow
            // it.
            showNextPopup();
        }
    }

    private void onPopupClick(View view) {
        if (UserManager.getInstance().isLoggedIn()) {
            // 跳转应用详情
            if (TextUtils.isEmpty(popBean.getReboundUrl())) {
                // An empty rebound URL means the popup points at a game, which AppDetailActivity
                // opens by its id.
                AppNavigator.startGameActivity(view.getContext(), AppDetailActivity.class, popBean.getGameId());
            } else {
                AppNavigator.openWebPage(view.getContext(), "", popBean.getReboundUrl());
            }
        } else {
            AppNavigator.redirectToLogin(hostActivity, null);
        }
    }

    public void showPopup(FragmentActivity activity, PopBean popBean) {
        ready = true;
        hostActivity = activity;
        if (popBean != null)
            this.popBean = popBean;
        showIfReady();
    }

    public void refresh(PopBean bean) {
        popBean = bean;
        showIfReady();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onBindingCreated(DialogActivitiesBinding binding) {
        ImageView ivConfirm = binding.ivConfirm;
        // Same path as in showIfReady; the drawable loaded there is not reused, and the image is
        // loaded again into the confirm view.
        String path = UrlConfig.reboundImgPrefix + (TextUtils.isEmpty(popBean.getReboundPic()) ? popBean.getPicUrl() : popBean.getReboundPic());
        com.bumptech.glide.Glide.with(hostActivity).load(path).into(ivConfirm);
        ivConfirm.setOnClickListener(this::onPopupClick);
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_activities, null);
    }

    @Override
    public CommonDialogBean getDialogBean() {
        // No common dialog bean; the content comes from popBean in onBindingCreated.
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from hostActivity, so showPopup must run before the dialog is created.
        Dialog dialog = new Dialog(hostActivity, theme);
        dialog.setOnKeyListener(this);
        return dialog;
    }
}
