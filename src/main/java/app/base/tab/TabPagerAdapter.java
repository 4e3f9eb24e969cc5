/*
 * Passes the adapter a copy of the fragment list.
 */
package app.base.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager adapter of the tabbed screens: one page a fragment, as TabPagerAdapter2.
 */
public class TabPagerAdapter extends TabPagerAdapter2 {
    public TabPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // The ArrayList copy means later changes to the caller's list don't reach the adapter.
        super(fm, new ArrayList<>(fragments));
    }
}
