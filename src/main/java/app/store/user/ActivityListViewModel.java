/*
 * Supplies the paged activity list. loadPage stores the caller's listener and returns an
 * activity-list request. That request reports to innerListener, which takes the activity list out
 * of the response and forwards success, error and finish to the stored listener.
 */
package app.store.user;

import com.sw.ugames.bean.ActivityBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetActivityListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;

public class ActivityListViewModel extends PagedListViewModel<ActivityBean> {

    private BaseHttpListener callback;
    public BaseHttpListener<LaosijiResphone<ActivityBean>> innerListener = new BaseHttpListener<LaosijiResphone<ActivityBean>>() {
        @Override
        public void onSuccess(LaosijiResphone<ActivityBean> response) {
            callback.onSuccess(response.getActivities());
        }

        @Override
        public void onError(Throwable e) {
            callback.onError(e);
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }
    };

    @Override
    public BaseListRequestApi loadPage(int pageNumber, BaseHttpListener listener) {
        // innerListener reads this field on every callback, so it must be set before the request
        // is returned. A later loadPage call replaces it.
        this.callback = listener;
        return new GetActivityListApi(innerListener);
    }

}
