/*
 * Keeps a paged list in LiveData and runs one list request through refresh and load-more. A
 * refresh always builds a new request, from loadPage or createTagRequest, and calls doAction. A
 * load-more reuses the current request, builds one only when there is none, and calls doLoadMore.
 * Each request gets a new ListListener, which replaces or appends to items, raises errorState on a
 * first-page failure and posts a code to loadState when done. getItems() creates items lazily and
 * the listener writes to it without a null check, so getItems() must run before any response
 * arrives.
 */
package app.base.list;

import androidx.lifecycle.LiveData;

import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedListViewModel<D> extends ViewModel {

    public MutableLiveData<List<D>> items;
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public BaseListRequestApi request;
    /**
     * Set true by the load-more calls and false by the refresh calls; subclasses read it to tell
     * which kind of load is running.
     */
    public boolean loadingMore;

    public void loadNextPage(int page) {
        loadingMore = true;
        // page is used only when no request exists yet; later calls page on through the same
        // request object.
        if(request == null) {
            request = loadPage(page, new ListListener());
        }
        if(request != null){
            request.doLoadMore();
        }
    }

    public void loadNextPageByTag(String tag) {
        loadingMore = true;
        if (request == null) {
            request = createTagRequest(tag, new ListListener());
        }
        if (request != null) {
            request.doLoadMore();
        }
    }

    /**
     * The default returns null, so the tag-based calls do nothing unless a subclass overrides
     * this.
     */
    public BaseListRequestApi<LaosijiResphone<D>> createTagRequest(String tag, BaseHttpListener<List<D>> listener) {
        return null;
    }

    public LiveData<List<D>> getItems() {
        if(items == null){
            items = new MutableLiveData<>();
        }
        return items;
    }

    public void refresh(int page){
        loadingMore = false;
        // This always replaces request, so a later loadNextPage continues from this new request.
        request = loadPage(page, new ListListener());
        if(request != null){
            request.doAction();
        }
    }

    public void refreshByTag(String tag) {
        loadingMore = false;
        request = createTagRequest(tag, new ListListener());
        if (request != null) {
            request.doAction();
        }
    }

    public abstract BaseListRequestApi<LaosijiResphone<D>> loadPage(int page, BaseHttpListener<List<D>> listener);

    public class ListListener extends BaseHttpListener<List<D>> {
        private boolean success;
        private List<D> data;

        @Override
        public void onSuccess(List<D> ds) {
            data = ds;
            success = true;
            // data is kept for onFinish. A null page clears the list on refresh but leaves it as
            // is when loading more, where onFinish then reports 4.
            if (ds == null) {
                if (request.isRefresh()) {
                    items.setValue(new ArrayList<>());
                }
                return;
            }
            if (request.isRefresh()) {
                items.setValue(ds);
            } else {
                // Appends to the current list in place and sets it again so observers fire; 20
                // held items plus 10 new ones give 30.
                List<D> oldData = items.getValue();
                if(oldData == null){
                    oldData = new ArrayList<>();
                }
                oldData.addAll(ds);
                items.setValue(oldData);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            success = false;
            // Only a failure on page index 1 raises errorState; a failure on a later page shows
            // only as loadState 3.
            if(request.getPageIndex() == 1){
                errorState.setValue(true);
            }
        }

        // load states: 0/1 refresh succeeded/failed, 2 page loaded, 3 page failed, 4 empty page
        @Override
        public void onFinish() {
            // For example, a load-more that succeeds with 0 items posts 4, and a refresh that
            // fails posts 1.
            if(request.isRefresh()) {
                loadState.setValue(success?0:1);
            }else{
                if (success) {
                    loadState.setValue(data==null || data.isEmpty()?4:2);
                } else {
                    loadState.setValue(3);
                }
            }
        }
    }
}
