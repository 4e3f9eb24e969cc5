/*
 * Wraps the newbie coupon's data: its id as an Integer, which may be null, and two picture urls,
 * all read through getters.
 */
package com.sw.ugames.bean;

public class CouponNewbieWrap {
    public CouponNewbie couponNewbie;

    public CouponNewbie getCouponNewbie() { return couponNewbie; }
    public static class CouponNewbie {
        public Integer couponId;
        public String floatPicUrl;
        public String touchPicUrl;
    
        public Integer getCouponId() { return couponId; }
        public String getFloatPicUrl() { return floatPicUrl; }
        public String getTouchPicUrl() { return touchPicUrl; }
    }
}
