/*
 * Fills the download task list from the tasks returned by DownDBUtil.loadTasking() rather than
 * from a request. refresh ignores its page number, publishes a fresh copy to items and sets
 * loadState to 0, and loadPage builds no request.
 */
package app.gift;

import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownDBUtil;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;

import java.util.ArrayList;

public class DownloadTaskPage extends PagedListViewModel<DownInfo> {

    @Override
    public void refresh(int page) {
        ArrayList<DownInfo> list = new ArrayList<>();
        list.addAll(DownDBUtil.loadTasking());
        items.setValue(list);
        loadState.setValue(0);
    }

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        return null;
    }
}
