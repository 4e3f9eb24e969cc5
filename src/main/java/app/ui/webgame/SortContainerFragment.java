/*
 * Hosts the sort tabs and, once filter tags are chosen, a filtered game list in the same
 * container, and switches between them. A click from the sort tabs toggles a filter popup. The
 * tags picked there go through popupListener to showFragments, which shows the filter list for a
 * non-empty selection and the sort tabs otherwise. Cancelling the filter list sends null through
 * the same listener, which returns to the sort tabs.
 */
package app.ui.webgame;

import android.os.Bundle;
import android.view.View;

import com.sw.ugames.R;
import com.sw.ugames.bean.TitleBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.ui.common.AppFilterPopup;

import java.util.List;

public class SortContainerFragment extends BaseFragment {
    private SortFilterFragment filterFragment;
    private SortTabFragment sortFragment;

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.activity_fragment_container, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initSortFragment();
    }

    @Override
    public void initViews() {

    }

    public void initSortFragment() {
        // After recreation the child manager may already hold a SortTabFragment. It is reused, and
        // its click listener is set again because that listener is a plain field with no value in
        // a recreated instance.
        if (sortFragment == null) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof SortTabFragment) {
                    sortFragment = (SortTabFragment) f;
                    sortFragment.setClickListener(v -> togglePopup(v));
                }
            }
        }
        // A new SortTabFragment is added to R.id.container only when none was found.
        if (sortFragment == null) {
            sortFragment = new SortTabFragment();
            sortFragment.setClickListener(v -> togglePopup(v));

            getChildFragmentManager().beginTransaction().add(R.id.container, sortFragment).commit();
        }
    }

    public void showFragments(FragmentManager fm, List<TitleBean> filters) {
        FragmentTransaction ft = fm.beginTransaction();

        // Null or empty filters go to the else branch and bring back the sort tabs.
        if (filters != null && filters.size() > 0) {

            // The filter fragment is created and added once, then reused for later selections. Its
            // cancel callback clears the selection.
            if (filterFragment == null) {
                filterFragment = SortFilterFragment.newInstance();
                filterFragment.setCallback(() -> popupListener.onTagsSelected(null));
                ft.add(R.id.container, filterFragment);
            }
            filterFragment.applyTitles(filters);

            // sortFragment has to exist here, which initSortFragment ensures from onViewCreated.
            ft.show(filterFragment).hide(sortFragment).commit();
        } else {
            if (filterFragment != null) {
                ft.hide(filterFragment);
            }
            ft.show(sortFragment).commit();
        }
    }


    /**
     * Created on the first toggle and reused afterwards.
     */
    private AppFilterPopup popup;

    public void togglePopup(View view) {
        if(popup == null) {
            popup = new AppFilterPopup(getActivity(), popupListener);
        }

        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.showAsDropDown(view);
        }
    }

    /**
     * Both the popup and the filter fragment's cancel callback report through this listener.
     */
    public AppFilterPopup.OnTagsSelectedListener popupListener =
            selectedTagIds -> onFilterSelected(selectedTagIds);

    /**
     * The raw list is passed on unchecked as the List<TitleBean> that showFragments expects.
     */
    private void onFilterSelected(List selectedTagIds) {
        showFragments(getChildFragmentManager(), selectedTagIds);
    }
}
