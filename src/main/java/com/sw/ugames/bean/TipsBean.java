/*
 * Holds three visibility flags as strings and turns each into a boolean for the activity, benefit
 * and gift sections.
 */
package com.sw.ugames.bean;

public class TipsBean {
    private String activityIsShow;
    private String benefitIsShow;
    private String gameBagIsShow;

    public String getActivityIsShow() {
        return activityIsShow;
    }

    public String getBenefitIsShow() {
        return benefitIsShow;
    }

    public String getGameBagIsShow() {
        return gameBagIsShow;
    }

    /**
     * Only the exact string "1" gives true; null, "0" or any other text gives false. The same rule
     * holds for isBenefit and isGift.
     */
    public boolean isActivity() {
        return "1".equals(activityIsShow);
    }

    public boolean isBenefit() {
        return "1".equals(benefitIsShow);
    }

    public boolean isGift() {
        return "1".equals(gameBagIsShow);
    }

    public void setActivityIsShow(String activityIsShow) {
        this.activityIsShow = activityIsShow;
    }

    public void setBenefitIsShow(String benefitIsShow) {
        this.benefitIsShow = benefitIsShow;
    }

    public void setGameBagIsShow(String gameBagIsShow) {
        this.gameBagIsShow = gameBagIsShow;
    }
}
