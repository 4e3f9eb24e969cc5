/*
 * Payment data for one purchase: game name, final amount, original amount and coupon, all held as
 * strings. PayEventBuilder fills it, and UmengEventReporter.reportPay sends each field unchanged
 * in its "user_pay" event, together with the reporter's userId and the current time.
 */
package app.event;

public class PayEvent {

    /**
     * 游戏名字
     */
    public String gameName;
    /**
     * 最终支付金额
     */
    public String finalPayNum;
    /**
     * 优惠券
     */
    public String couponNum;
    /**
     * 原始支付金额
     */
    public String originalPayNum;

    public PayEvent() {
    }


    @Override
    public String toString() {
        return "PayEvent{" +
                "gameName='" + gameName + '\'' +
                ", finalPayNum='" + finalPayNum + '\'' +
                ", couponNum='" + couponNum + '\'' +
                ", originalPayNum='" + originalPayNum + '\'' +
                '}';
    }

    /**
     * Setters return the builder for chaining; any field left unset stays null in the built event
     * and is sent as null.
     */
    public static class PayEventBuilder {
        /**
         * 游戏名字
         */
        public String gameName;
        /**
         * 最终支付金额
         */
        public String finalPayNum;
        /**
         * 优惠券
         */
        public String couponNum;
        /**
         * 原始支付金额
         */
        public String originalPayNum;

        /**
         * Copies all four fields into a new event, so the builder can be reused for a later
         * payment without affecting this one.
         */
        public PayEvent build() {
            PayEvent payEvent = new PayEvent();
            payEvent.originalPayNum = this.originalPayNum;
            payEvent.finalPayNum = this.finalPayNum;
            payEvent.couponNum = this.couponNum;
            payEvent.gameName = this.gameName;
            return payEvent;
        }

        public PayEventBuilder setCouponNum(String couponNum) {
            this.couponNum = couponNum;
            return this;
        }

        public PayEventBuilder setFinalPayNum(String finalPayNum) {
            this.finalPayNum = finalPayNum;
            return this;
        }

        public PayEventBuilder setGameName(String gameName) {
            this.gameName = gameName;
            return this;
        }

        public PayEventBuilder setOriginalPayNum(String originalPayNum) {
            this.originalPayNum = originalPayNum;
            return this;
        }
    }
}
