// Stand-in for the Alipay SDK's pay task (lib.alipay.core.task.OrderPayTask). The payment service
// is not here: every order answers unpaid (resultStatus 4000, "order payment failed").
package lib.alipay.core.task;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class OrderPayTask {
    public OrderPayTask(Activity activity) {
    }

    public Map<String, String> pay(String orderInfo, boolean showLoading) {
        Log.i("OrderPayTask", "pay " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "订单支付失败");
        result.put("result", "");
        return result;
    }
}
