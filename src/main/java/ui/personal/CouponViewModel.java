/*
 * Holds two counts as LiveData with no initial value, so observers get nothing until a count is
 * set.
 */
package ui.personal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the coupon screen and its tabs: how many coupons the first (unused) and second
 * (unavailable) tab hold.
 */
public class CouponViewModel extends ViewModel {
    private final MutableLiveData<Integer> unusedCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> unavailableCount = new MutableLiveData<>();

    public MutableLiveData<Integer> getUnusedCount() {
        return unusedCount;
    }

    public MutableLiveData<Integer> getUnavailableCount() {
        return unavailableCount;
    }

    /**
     * getFirstCount and getSecondCount return the same objects as getUnusedCount and
     * getUnavailableCount, so a value set through either name reaches observers of both.
     */
    public MutableLiveData<Integer> getFirstCount() {
        return unusedCount;
    }

    public MutableLiveData<Integer> getSecondCount() {
        return unavailableCount;
    }
}
