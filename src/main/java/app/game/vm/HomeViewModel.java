/*
 * Builds the home screen as one page of typed rows from a single home response and publishes side
 * data through LiveData. loadPage ignores its page number and always issues the same home request.
 * On success, buildHomeItems stores the ad type ids, publishes the module list, and fills popData
 * with the first float entry and popOnceData with one random visible pop when these exist. It then
 * sets dataReady and returns eight rows, each pairing a part of the response with a layout. The
 * rows go to the paged listener first, and after that the whole response is posted on the default
 * EventBus.
 */
package app.game.vm;

import android.util.Log;

import com.sw.ugames.R;
import com.sw.ugames.bean.HomeBean;
import com.sw.ugames.bean.PopBean;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetHomeApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;
import app.game.AdTypeRegistry;
import app.ui.common.CountedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends PagedListViewModel<CountedData> {
    public final androidx.lifecycle.MutableLiveData<List<HomeBean.Module>> homeModules = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<PopBean> popData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<PopBean> popOnceData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> dataReady = new androidx.lifecycle.MutableLiveData<>();
    private BaseHttpListener listener;
    private boolean popShown = false;

    public BaseHttpListener<HomeBean> homeListener = new BaseHttpListener<HomeBean>() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            HomeViewModel.getListener(HomeViewModel.this).onError(e);
        }

        @Override
        public void onFinish() {
            HomeViewModel.getListener(HomeViewModel.this).onFinish();
        }

        @Override
        public void onSuccess(HomeBean homeBean) {
            // With a null response, buildHomeItems returns null without touching any LiveData, and
            // that null is forwarded as the page.
            HomeViewModel.getListener(HomeViewModel.this).onSuccess(HomeViewModel.buildItems(HomeViewModel.this, homeBean));
            EventBus.getDefault().post(homeBean);
        }
    };

    public static List buildItems(HomeViewModel viewModel, HomeBean homeBean) {
        return viewModel.buildHomeItems(homeBean);
    }

    public static BaseHttpListener getListener(HomeViewModel viewModel) {
        return viewModel.listener;
    }

    private List buildHomeItems(HomeBean homeBean) {
        if (homeBean == null) {
            return null;
        }
        AdTypeRegistry.INSTANCE.saveAdTypeIds(homeBean.getAdTypeIds());
        List<HomeBean.Module> modules = homeBean.getModule();
        this.homeModules.setValue(modules);
        List<CountedData> items = new ArrayList<>();
        // Rows are added in a fixed order: banner, notice, likes, hot, commend, comment, gather,
        // list. The commend row carries the whole response rather than one part of it.
        items.add(new CountedData(homeBean.getLunbo(), R.layout.item_banner_wheel));
        items.add(new CountedData(homeBean.getMessage(), R.layout.item_main_notice));
        items.add(new CountedData(homeBean.getP1Ad(), R.layout.item_main_likes));
        items.add(new CountedData(homeBean.getP2(), R.layout.item_main_hot));
        items.add(new CountedData(homeBean, R.layout.item_main_commend));
        items.add(new CountedData(homeBean.getP4Icon(), R.layout.item_main_comment));
        items.add(new CountedData(homeBean.getP5Banner(), R.layout.item_main_gather));
        items.add(new CountedData(homeBean.getP6Icon(), R.layout.item_main_list));
        List<PopBean> floatList = homeBean.getFloatX();
        // popData keeps its previous value when the float list is null or empty.
        if ((floatList != null) && (floatList.size() > 0)) {
            PopBean floatBean = floatList.get(0);
            this.popData.setValue(floatBean);
        }

        PopBean popBean = pickRandomPop(homeBean.getPop());
        Log.i("HomeIntercepter", "adjust popBean =" + popBean);
        // the pop is only offered once per view model
        if ((popBean != null) && (!popShown)) {
            this.popShown = true;
            popOnceData.setValue(popBean);
        }
        this.dataReady.setValue(Boolean.TRUE);

        return items;
    }

    private PopBean pickRandomPop(List<PopBean> pops) {
        List<PopBean> shownPops = filterShowPops(pops);
        // filterShowPops returns null for a null or empty input but an empty list when no pop is
        // visible, so both cases are checked here.
        if ((shownPops == null) || (shownPops.size() == 0)) {
            return null;
        }
        // A new Random gives every visible pop an equal chance; with three visible pops,
        // nextInt(3) returns 0, 1 or 2.
        return shownPops.get(new Random().nextInt(shownPops.size()));
    }

    private List<PopBean> filterShowPops(List<PopBean> pops) {
        if ((pops == null) || (pops.size() == 0)) {
            return null;
        }
        List<PopBean> shownPops = new ArrayList<>();
        for (PopBean pop : pops) {
            if (pop.isShow()) {
                shownPops.add(pop);
            }
        }
        return shownPops;
    }

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        this.listener = listener;
        // The page number is not passed on; the request is always built with 0.
        return new GetHomeApi(0, this.homeListener);
    }

}
