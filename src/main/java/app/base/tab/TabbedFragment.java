/*
 * Base for a tab screen: getTitles supplies the tab labels, which are published to the
 * TitleViewModel once binding is ready, and the subclass then builds its tabs in initTabs.
 */
package app.base.tab;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sw.ugames.bean.TitleBean;

import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.ui.viewmodel.TitleViewModel;

import java.util.Arrays;
import java.util.List;

public abstract class TabbedFragment extends BaseFragment {

    public TitleViewModel tabViewModel;

    /**
     * Placeholder two-tab list; onCreate replaces it with getTitles() before the base setup runs.
     */
    public List<TitleBean> titles = Arrays.asList(new TitleBean("推荐"), new TitleBean("排行"));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        titles = getTitles();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindingReady() {
        // getTitles is called again rather than reading the field, so the view model gets whatever
        // it returns at this point.
        tabViewModel.titles.setValue(getTitles());
        initTabs();
    }

    public abstract void initTabs();

    public abstract List<? extends Fragment> createFragments();

    public abstract int getLayoutId();

    public abstract List<TitleBean> getTitles();

    @Override
    public void initViews() {
        tabViewModel = getActivityViewModel(TitleViewModel.class);
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        DataBindingBuilder bindings = new DataBindingBuilder(getLayoutId(), tabViewModel);
        // Subclasses add extra binding variables in configureBinding; the default adds none.
        configureBinding(bindings);
        return bindings;
    }

    public void configureBinding(DataBindingBuilder bindings) {

    }

}
