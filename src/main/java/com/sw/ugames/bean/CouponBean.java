/*
 * Turns a coupon's raw fields into the strings and color its card shows: amount with unit, type
 * name, spend condition, game limit, action label and time range.
 */
package com.sw.ugames.bean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

/**
 * A coupon: type 1 takes amount yuan off, type 2 is a discount of amount (8.5 = 85%);
 * condition is the least spend (0: none); status 2 is usable; times are ms.
 */
public class CouponBean {
    /**
     * 259,200,000 ms; the L on the last factor keeps the product a long.
     */
    private static final long THREE_DAYS = 3 * 24 * 3600 * 1000L;

    public int id;
    public int type;
    public String amount;
    public int condition;
    public String desc;
    public String gameName;
    public Byte useType;
    public int status;
    public String beginTime;
    public String endTime;
    public long expireTime;

    public int getType() { return type; }
    public String getDesc() { return desc; }
    public Byte getUseType() { return useType; }
    public int getStatus() { return status; }
    public String getBeginTime() { return beginTime; }

    public Spannable getAmountStr() {
        SpannableString s = new SpannableString(type == 2 ? amount + "折" : "¥" + amount);
        // unit is the index of the one character shrunk to half size: for type 2 the trailing 折,
        // so "8.5折" gives index 3; otherwise the leading ¥ at 0.
        int unit = type == 2 ? s.length() - 1 : 0;
        s.setSpan(new RelativeSizeSpan(0.5f), unit, unit + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public String getTypeName() { return type == 2 ? "折扣券" : "代金券"; }

    /**
     * condition 100 gives 满100元可用; 0 or below gives 无门槛.
     */
    public String getConditionStr() { return condition > 0 ? "满" + condition + "元可用" : "无门槛"; }

    public String getDescStr() { return TextUtils.isEmpty(gameName) ? "全部游戏可用" : "仅限《" + gameName + "》使用"; }

    public String getUseStr() { return status == 2 ? "去使用" : "已失效"; }

    public String getTimeStr() { return beginTime + " 至 " + endTime; }

    public boolean isNearExpire() {
        // True when the coupon is usable and expireTime is less than three days away; an
        // expireTime already passed gives a negative gap and so also counts.
        return status == 2 && expireTime - System.currentTimeMillis() < THREE_DAYS;
    }

    public int getHeaderBackgroundColor() { return Color.parseColor(status == 2 ? "#FF7E3D" : "#BBBBBB"); }
}
