/*
 * Fetches the newbie coupon as one link of a PopupChain and shows the shared AwardNewbieDialog
 * with it. The host activity goes to the next link when that dialog closes, when no coupon comes
 * back, or when the request fails.
 */
package app.coupon.newbie;

import androidx.fragment.app.FragmentActivity;

import com.sw.ugames.bean.CouponNewbieWrap;
import com.sw.ugames.net.api.api.CouponGetApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.ui.dialog.PopupChain;
import app.update.dialog.DismissListener;

/**
 * 新手指引Loader
 */
public class CouponNewbieLoader implements PopupChain {

	private PopupChain callback;
	private static CouponNewbieLoader instance;
	private FragmentActivity hostActivity;

	private CouponNewbieLoader() {
	}

	public static CouponNewbieLoader getInstance() {
		if (instance == null) {
			instance = new CouponNewbieLoader();
		}
		return instance;
	}

	private BaseHttpListener<CouponNewbieWrap> couponListener = new BaseHttpListener<CouponNewbieWrap>() {
		@Override
		public void onSuccess(CouponNewbieWrap value) {
			// Responses that arrive while no host is held are dropped without continuing the
			// chain.
			if (hostActivity == null) {
				return;
			}
			if (value != null && value.getCouponNewbie() != null) {
				AwardNewbieDialog dialog = AwardNewbieDialog.getInstance().withCoupon(value.getCouponNewbie());
				dialog.setDismissListener(new DismissListener() {
					@Override
					public void onDismiss() {
						continueToNext();
					}
				});

				dialog.showFromContext(hostActivity);
			} else {
				continueToNext();
			}
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			continueToNext();
		}
	};

	public void continueToNext() {
		// The host is cleared before the next link is called and callback right after, so a repeat
		// call does nothing until showPopup and setNext run again.
		FragmentActivity activity = hostActivity;
		hostActivity = null;
		if (callback != null) {
			callback.showPopup(activity);
			callback = null;
		}
	}

	@Override
	public void setNext(PopupChain callback) {
		this.callback = callback;
	}

	@Override
	public void showPopup(FragmentActivity activity) {
		this.hostActivity = activity;
		new CouponGetApi(couponListener, false).doAction();
	}
}
