/*
 * Loads the four sections of the welfare screen in parallel and publishes them together. loadAll
 * starts three slot requests and one draw request. Each success stores its bean in pendingItems
 * under a fixed index, then calls publishIfReady. The combined list goes out on drawLiveData only
 * once all four indexes are present.
 */
package app.store.user;

import com.sw.ugames.bean.DrawBean;
import com.sw.ugames.bean.DrawBeanWrap;
import com.sw.ugames.bean.WelfareBean;
import com.sw.ugames.net.api.api.GetWelfareAdApi;
import com.sw.ugames.net.api.api.LimitedTimeDrawApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import app.util.LogUtil2;

import java.util.Map;

/**
 * 福利中心数据
 * 任何和福利中心相关的都在其中
 * <p>
 * 这个福利中心是一次性加载所有ViewHolder的，但是每个ViewHolder的数据来源是独立的，它们多数会去拉接口获取数据，这就需要在
 * 子模块加载完成返回前端前，记录下数据，待所有模块加载完成后，统一上报数据
 */
public class WelfareViewModel extends ViewModel {

    public final MutableLiveData drawLiveData = new MutableLiveData<>();

    /**
     * Maps a section index (0 to 3) to its loaded bean. It is shared by all four listeners and
     * emptied after each publish.
     */
    private Map<Integer, Object> pendingItems = Maps.newHashMap();

    /**
     * Starts all four requests without waiting, so they may finish in any order.
     */
    public void loadAll() {
        loadWelfare15();
        loadWelfare16();
        loadWelfare17();
        loadLimitedDraw();
    }

    private void loadWelfare15() {
        new GetWelfareAdApi("15", 5, new WelfareAdListener("15")).doAction();
    }

    private void loadWelfare16() {
        new GetWelfareAdApi("16", 3, new WelfareAdListener("16")).doAction();
    }

    private void loadWelfare17() {
        new GetWelfareAdApi("17", 3, new WelfareAdListener("17")).doAction();
    }

    private void loadLimitedDraw() {
        new LimitedTimeDrawApi(drawListener).doAction();
    }

    public class WelfareAdListener extends BaseHttpListener<WelfareBean> {

        private String slotId;

        public WelfareAdListener(String slotId) {
            this.slotId = slotId;
        }

        @Override
        public void onSuccess(WelfareBean bean) {
            // Slots 15, 16 and 17 go to indexes 0, 2 and 3, and index 1 is kept for the draw
            // section. Any other slot id stores nothing and only logs.
            switch (slotId) {
                case "15":
                    pendingItems.put(0, bean);
                    publishIfReady(pendingItems);
                    break;
                case "16":
                    pendingItems.put(2, bean);
                    publishIfReady(pendingItems);
                    break;
                case "17":
                    pendingItems.put(3, bean);
                    publishIfReady(pendingItems);
                    break;
                default:
                    LogUtil2.e("Listener 注册回调有误");
            }
        }

        /**
         * Stores nothing, so a failed section keeps the map below four entries and that round is
         * not published.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onFinish() {
        }

    }

    private final BaseHttpListener<DrawBeanWrap> drawListener = new BaseHttpListener<DrawBeanWrap>() {

        @Override
        public void onSuccess(DrawBeanWrap bean) {
            // A missing ad detail is replaced by an empty DrawBean, so index 1 still counts toward
            // the four.
            if (bean.getAdDetail() == null) {
                pendingItems.put(1, new DrawBean("", ""));
                publishIfReady(pendingItems);
                return;
            }
            pendingItems.put(1, bean.getAdDetail());
            publishIfReady(pendingItems);
        }

    };

    /**
     * Publishes only when the map holds at least four keys. Each value is copied into the array at
     * its own index, so the output order does not depend on arrival order. For example, arrivals
     * 16, draw, 15, 17 give the list [slot15, draw, slot16, slot17]. Repeated puts replace a key
     * and do not add one.
     */
    private void publishIfReady(Map<Integer, Object> items) {
        if (items == null)
            return;

        if (items.size() >= 4) {
            Object[] objects = new Object[4];
            for (Integer key : items.keySet()) {
                objects[key] = items.get(key);
            }

            drawLiveData.setValue(Lists.newArrayList(objects));
            // Clearing lets the next loadAll start a new round of four.
            items.clear();
        }
    }

}
