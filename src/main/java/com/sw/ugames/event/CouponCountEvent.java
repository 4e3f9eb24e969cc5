/*
 * Carries the new coupon count in a final field that is fixed at construction.
 */
package com.sw.ugames.event;

/**
 * Posted through EventManager.postCouponCount when the number of the user's coupons changed.
 */
public class CouponCountEvent {
    public final int count;

    public CouponCountEvent(int count) {
        this.count = count;
    }
}
