/*
 * Sets the tag string as gameTag each time getObservable runs, then asks for the collection list.
 * clone does not use Object.clone; it calls the copy constructor, which hands the source to the
 * super copy constructor and shares the same tags, so it never throws CloneNotSupportedException.
 */
package com.sw.ugames.net.api.api;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.bean.BaseResponse;
import com.sw.ugames.net.listener.HttpOnNextListener;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * The games of a collection: those carrying any of the given tags, a page at a time.
 */
public class GetCollectionListApi extends BaseListRequestApi<LaosijiResphone<GameBean>> {
    private final String tags;

    public GetCollectionListApi(HttpOnNextListener listener, String tags) {
        super(listener);
        this.tags = tags;
    }

    public GetCollectionListApi(GetCollectionListApi api) {
        super(api);
        this.tags = api.tags;
    }

    @Override
    public Observable<BaseResponse<LaosijiResphone<GameBean>>> getObservable(Retrofit retrofit) {
        request.setGameTag(tags);
        return getService(retrofit).getCollectionList(data(), sign());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new GetCollectionListApi(this);
    }
}
