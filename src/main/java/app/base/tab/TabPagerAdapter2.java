/*
 * Serves a fixed list of fragments to a ViewPager, and only the selected page is allowed to reach
 * the resumed state.
 */
package app.base.tab;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter2 extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    @SuppressLint("WrongConstant")
    public TabPagerAdapter2(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour, a fragment that loads on first resume, such as BaseListFragment,
        // fetches only once its page is selected.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is not asked for any.
        return fragments == null ? 0 : fragments.size();
    }

}
