/*
 * Binding adapter that fills a TextView with one of three coupon-rule texts chosen by beanType.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BeanTypeTextBinding {

    @BindingAdapter(requireAll = false, value = {"beanType"})
    public static void setBeanTypeText(TextView beanTypeTxt, int beanType) {

        switch (beanType){
            case 1:
                beanTypeTxt.setText("·本券可抵扣充值，不找零，不兑换现金\n"+"·单笔订单不得与其他优惠券同时使用·不限使用现金券数量");
                break;
            case 2:
                beanTypeTxt.setText("·单笔订单金额满 {0} 元，即可使用本券\n"+"·单笔订单不得与其他优惠券同时使用·单笔订单只限使用一张");
                break;
            // Any value besides 1 and 2, such as 0 or 3, gets this third text.
            default:
                beanTypeTxt.setText("·本券仅限指定游戏内抵扣充值，不找零，不兑换现金\n"+"·单笔订单不得与其他优惠券同时使用\n"+"·单笔订单只限使用一张");
        }


    }

}
