/*
 * Shows a newbie coupon popup as one link of a PopupChain. showPopup requests the coupon, and
 * couponGetListener either shows the shared singleton with it or hands the activity to the next
 * link. onBindingCreated loads the coupon picture and makes a tap on it send a receive request.
 * The receive result becomes a tip dialog that replaces this dialog only once both dataReady and
 * resumed are true. The cancel, load-failure and tip-confirm routes call dismissListener before
 * dismiss(), and cancel first shrinks the picture onto floatImage.
 */
package app.coupon.newbie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.bean.CouponNewbieWrap;
import com.sw.ugames.bean.CouponNewbieWrap.CouponNewbie;
import com.sw.ugames.net.api.api.CouponGetApi;
import com.sw.ugames.net.api.api.CouponReceiveApi;
import com.sw.ugames.net.bean.BaseResponse;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import app.base.BaseDialogFragment;
import app.base.ConfirmDialogItem;
import app.base.DataBindingBuilder;
import app.common.AppConfig;
import app.common.UrlConfig;
import app.databinding.DialogAwardNewbieBinding;
import app.image.loader.ImageLoader;
import app.login.dialog.UserManager;
import app.ui.dialog.PopupChain;
import app.update.dialog.DismissListener;
import app.util.AppNavigator;

/**
 * DialogFragment to show off new coupons
 */
public class AwardNewbieDialog extends BaseDialogFragment<DialogAwardNewbieBinding> implements PopupChain {

	/**
	 * The result dialog built by the receive listener; showWhenReady shows it after this dialog is
	 * dismissed.
	 */
	private BaseDialogFragment tipDialog;
	private DismissListener dismissListener;
	private ImageView touchImage;
	private ImageView floatImage;
	private PopupChain callback;
	/**
	 * dataReady is set when a receive response arrives and is reset in onBindingCreated, while
	 * resumed follows onResume, onPause and visible hints; showWhenReady needs both.
	 */
	private boolean dataReady = false;
	private boolean resumed;
	private static final String TAG = AwardNewbieDialog.class.getSimpleName() + "3.2.4";
	/**
	 * Static, so the coupon outlives any one instance; withCoupon replaces it only with a non-null
	 * value.
	 */
	private static CouponNewbie newbieCoupon;
	private static volatile AwardNewbieDialog instance = null;
	public DialogAwardNewbieBinding binding;

	private AwardNewbieDialog() {
	}

	/**
	 * Double-checked locking on the volatile field yields one shared dialog, which
	 * couponGetListener and CouponNewbieLoader both reuse.
	 */
	public static AwardNewbieDialog getInstance() {
		if (instance == null) {
			synchronized (AwardNewbieDialog.class) {
				if (instance == null) {
					instance = new AwardNewbieDialog();
				}
			}
		}
		return instance;
	}

	private BaseHttpListener receiveListener = new BaseHttpListener<Object>() {
		@Override
		public void onError(Throwable e) {
			showAlreadyJoinedDialog(e.getMessage());
		}

		@Override
		public void onSuccess(Object baseEntity) {
			showRewardSentDialog();
		}

		// A failed response goes to onError with the server message; either way the data then
		// counts as ready and the tip dialog is tried.
		@Override
		public void onNext(BaseResponse<Object> value) {
            if (value.getResponse().isSuccess()) {
                super.onNext(value);
            } else {
                onError(new Exception(value.getResponse().getMsg()));
            }
			dataReady = true;
			showWhenReady();
		}
	};

	private void showAlreadyJoinedDialog(String msg) {
		// An empty or null server message falls back to the built-in already-joined text.
		tipDialog = buildTipDialog("温馨提示",TextUtils.isEmpty(msg)?"您已参加过此活动，谢谢支持！":msg);
	}

	private void showRewardSentDialog() {
		tipDialog = buildTipDialog("领取成功","奖励已发送至\"我的\"-\"优惠券\"");
	}

	private BaseDialogFragment buildTipDialog(String title,String msg) {
		// The float icon stays hidden while a tip dialog is pending.
		setFloatImageHidden(true);
		return new ConfirmDialogItem()
				.setMessage(title)
				.setTitle(msg)
				.setListener(new BaseDialogFragment.DialogListener() {
					@Override
					public void onConfirm() {
						notifyDismissCallback();
						dismiss();
					}
				});
	}


	private void notifyDismissCallback() {
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	/**
	 * Runs only when both flags hold, so whichever of the response or the resume comes last
	 * triggers it; this dialog is dismissed before the tip is shown from the stored activity.
	 */
	private void showWhenReady() {
		if (dataReady && resumed) {
			dismiss();
			if (tipDialog != null) {
				tipDialog.showFromContext(activity);
			}
		}
	}

	private void setFloatImageHidden(boolean hidden) {
		if (floatImage == null) return;
		// True hides the float icon, and false shows it and loads its
		// picture.
		floatImage.setVisibility(hidden ? View.GONE : View.VISIBLE);
		if (!hidden) {
			ImageLoader.loadWithCurrentDrawable(floatImage, UrlConfig.commonImgPrefix + newbieCoupon.getFloatPicUrl());
		}
	}

	private BaseHttpListener<CouponNewbieWrap> couponGetListener = new BaseHttpListener<CouponNewbieWrap>() {
		@Override
		public void onSuccess(CouponNewbieWrap value) {
			// With no activity the request result is ignored and the next link is not called.
			if (activity == null) {
				return;
			}
			// A missing wrapper or coupon skips the popup and hands control to the next link.
			if (value != null && value.getCouponNewbie() != null) {
                AwardNewbieDialog dialog = AwardNewbieDialog.getInstance().withCoupon(value.getCouponNewbie());
                dialog.setDismissListener(new DismissListener() {
                            @Override
                            public void onDismiss() {
                                continueToNext();
                            }
                        });
                dialog.showFromContext(activity);
			} else {
				continueToNext();
			}
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			continueToNext();
		}

		@Override
		public void onNext(BaseResponse<CouponNewbieWrap> value) {
			// A non-success response goes straight to the next link without passing through
			// onError.
			if (value.getResponse().isSuccess()) {
                super.onNext(value);
            } else {
                continueToNext();
            }
		}
	};

	/**
	 * Clears callback after calling it, so the next link runs at most once per setNext.
	 */
	public void continueToNext() {
		if (callback != null) {
			callback.showPopup(activity);
			callback = null;
		}
	}

	@Override
	public void onBindingCreated(final DialogAwardNewbieBinding binding) {
		dataReady = false;
		this.binding = binding;
		// Without a coupon, no picture or click handler is set up.
		if (newbieCoupon != null) {
			touchImage = binding.rightImage;
			// Falls back to the float picture when the touch picture URL is empty, e.g. touch ""
			// and float "f.png" give commonImgPrefix + "f.png".
			String url = UrlConfig.commonImgPrefix +
					(TextUtils.isEmpty(newbieCoupon.getTouchPicUrl()) ?
							newbieCoupon.getFloatPicUrl() :
							newbieCoupon.getTouchPicUrl());
			Log.i("---->>", url);
			com.bumptech.glide.Glide.with(activity).asBitmap().load(url).listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
				@Override
				public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
					AwardNewbieDialog.this.notifyDismissCallback();
					AwardNewbieDialog.this.dismiss();
					return false;
				}
				@Override
				public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
					binding.leftImage.setVisibility(View.VISIBLE);
					binding.footerLayout.setVisibility(View.VISIBLE);
					// Returning false lets Glide still put the bitmap into touchImage.
					return false;
				}
			}).into(touchImage);
			touchImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                    // Guests are sent to login instead; the receive request uses the static
                    // coupon's id and reports to receiveListener.
                    if (UserManager.getInstance().isLoggedIn()) {
                        new CouponReceiveApi(receiveListener, true, newbieCoupon.getCouponId()).doAction();
                    } else {
                        AppNavigator.redirectToLogin(activity, null);
                    }
				}
			});
		}
	}

    public void setFloatImage(ImageView floatImage) {
        this.floatImage = floatImage;
        if (AppConfig.isDefaultEnabled || newbieCoupon == null) {
        }
    }

    public AwardNewbieDialog withCoupon(CouponNewbie couponNewbie) {
		if (couponNewbie != null) {
            AwardNewbieDialog.newbieCoupon = couponNewbie;
        }
        return this;
	}

	public void setDismissListener(DismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}

	@Override
	public void setNext(PopupChain callback) {
		this.callback = callback;
	}

	@Override
	public void showPopup(FragmentActivity activity) {
		// Keeps the activity for later callbacks, then requests the coupon; the answer arrives in
		// couponGetListener.
		this.activity = activity;
        new CouponGetApi(couponGetListener, false).doAction();
	}

	@Override
	public DataBindingBuilder createBindingParams() {
		return new DataBindingBuilder(R.layout.dialog_award_newbie, null);
	}

	@Override
	public CommonDialogBean getDialogBean() {
		return null;
	}

	@Override
	public void initViews() {

	}

	@Override
	public void onClick(View v) {
		// Only the cancel button animates; other views go to the base handler.
		if (v.getId() == R.id.dialog_cancel) {
			binding.leftImage.setVisibility(View.GONE);
			if (touchImage != null) {
				int[] origin = new int[2];
				touchImage.getLocationInWindow(origin);
				int[] end = new int[2];
				floatImage.getLocationInWindow(end);
				// The scale ratios make the picture end at the float icon's size, e.g. a 300 px
				// wide touch image and a 60 px float icon give scaleX 0.2. This relies on
				// floatImage having been passed to setFloatImage.
				float scaleX = (float) floatImage.getWidth() / touchImage.getWidth();
				float scaleY = (float) floatImage.getHeight() / touchImage.getHeight();

				ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(touchImage, "scaleX", 1, scaleX);
				ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(touchImage, "scaleY", 1, scaleY);
				float ratio = activity.getResources().getDisplayMetrics().density;
				// The offsets come from the gap between the two window positions, divided by
				// screen density.
				float tranlationX = (float) (end[0] - origin[0]) / ratio;
				float tranlationY = (float) (end[1] - origin[1]) / ratio;

				ObjectAnimator animatorTransitionX = ObjectAnimator.ofFloat(touchImage, "translationX", tranlationX);
				ObjectAnimator animatorTransitionY = ObjectAnimator.ofFloat(touchImage, "translationY", tranlationY);
				AnimatorSet animatorSet = new AnimatorSet();
				animatorSet.play(animatorTransitionY).with(animatorScaleY).with(animatorTransitionX).with(animatorScaleX);
				animatorSet.addListener(new AnimatorListenerAdapter() {

					@Override
					public void onAnimationEnd(Animator animation) {
						// After the 300 ms flight the float icon takes over, the listener runs and
						// the dialog closes.
						super.onAnimationEnd(animation);
						setFloatImageHidden(false);
						AwardNewbieDialog.this.notifyDismissCallback();
						AwardNewbieDialog.this.dismiss();
					}
				});
				animatorSet.setDuration(300).start();
			}
		} else {
			super.onClick(v);
		}
	}

	@Override
	public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(activity, theme);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
				// Consuming every key event, back included, keeps the dialog from being closed by
				// keys.
				return true;
			}
		});
		return dialog;
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Covers a receive response that arrived while paused.
		resumed = true;
		showWhenReady();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		Log.i("AwardNewbieDialog", "--------setUserVisibleHint = " + isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
		// A visible hint counts as resumed, so a pending tip can show without onResume.
		if (isVisibleToUser) {
			resumed = true;
			showWhenReady();
		}
	}

}
