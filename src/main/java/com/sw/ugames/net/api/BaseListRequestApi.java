/*
 * Runs paged list requests over the shared request bean. doAction sets the page to 1 and
 * doLoadMore raises it by one, then each passes a copy made by the subclass's clone to
 * RetrofitServiceManager.doHttpDeal. The copy constructor reuses the same request object, so page
 * changes made through any copy are seen by the original. onError steps the page back by one, so a
 * failed load from page 3 returns it to 2 and the next doLoadMore asks for page 3 again.
 */
package com.sw.ugames.net.api;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sw.ugames.net.RetrofitServiceManager;
import com.sw.ugames.net.listener.HttpOnNextListener;

import app.common.UrlConfig;

public abstract class BaseListRequestApi<T> extends BaseRequestApi<T> implements Cloneable {

    public void onError(Throwable e) {
        request.setPage(request.getPage() - 1);
    }

    /**
     * The page is raised before cloning, so the copy, which shares this request, sends the new
     * page (for example 2 becomes 3).
     */
    public void doLoadMore() {
        request.setPage(request.getPage() + 1);
        try {
            RetrofitServiceManager.getInstance().doHttpDeal((BaseApi) this.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only while the page is 1, which doAction sets and a rolled-back later page can also
     * reach.
     */
    public boolean isRefresh() {
        return request.getPage() == 1;
    }

    public int getPageIndex() {
        return request.getPage();
    }

    /**
     * Reads and fills the same static field as BaseRequestApi.getGson, so both return one shared
     * instance once it is created.
     */
    public static Gson getGson() {
        if (BaseRequestApi.gson == null) {
            BaseRequestApi.gson = new Gson();
        }
        return BaseRequestApi.gson;
    }

    public BaseListRequestApi(HttpOnNextListener listener) {
        super(listener);
        // Twenty rows per page unless a subclass changes it on the shared request.
        request.setPageSize(20);
        setBaseUrl(UrlConfig.appBaseUrl);
        setShowProgress(false);
    }

    @Override
    public T call(BaseResultEntity<T> httpResult) {
        return super.call(httpResult);
    }

    public void onSuccess(RecyclerView.ItemDecoration bean) {

    }

    @Override
    public void doAction() {
        request.setPage(1);
        try {
            RetrofitServiceManager.getInstance().doHttpDeal((BaseApi) this.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses must return a new object built with the copy constructor; doAction and doLoadMore
     * cast the result to BaseApi.
     */
    @Override
    public abstract Object clone() throws CloneNotSupportedException;

    /**
     * Takes the listener from the source and shares its request rather than copying it. It stamps
     * the time in whole seconds, so 12345678 ms becomes 12345.
     */
    public BaseListRequestApi(BaseListRequestApi api) {
        this((HttpOnNextListener) api.getListener().get());
        this.request = api.request;
        this.request.setTime(System.currentTimeMillis() / 1000);
        this.setShowProgress(api.isShowProgress());
    }
}
