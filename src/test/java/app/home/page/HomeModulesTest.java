/*
 * Loads the home screen against a stub server and inspects the recommend page's list. One test
 * waits for the list to fill, then checks which view holder classes are bound and what the ad
 * strip and banner hold. The other feeds empty responses straight into HomeListViewModel's
 * listeners and counts the items it builds.
 */
package app.home.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.HomeBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.ui.main.MainActivity;
import com.sw.ugames.ui.view.BannerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import app.databinding.ListTipsGameBinding;
import app.home.ads.BannerHolder;
import app.home.banner.AdStripOneHolder;
import app.home.vm.HomeListViewModel;
import stub.StubServer;

/** The home tab's recommend page from the stub server: its modules reach their holders. */
@RunWith(RobolectricTestRunner.class)
public class HomeModulesTest {
    @ClassRule
    public static final StubServer server = new StubServer();


    /**
     * Searches the fragment tree depth first through each child fragment manager. Returns the
     * first RecommendFragment, or null if none is attached yet.
     */
    private static RecommendFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof RecommendFragment) return (RecommendFragment) f;
            RecommendFragment r = find(f.getChildFragmentManager().getFragments());
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void homeModulesReachTheirHolders() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendFragment page = null;
        RecyclerView list = null;
        // Polls up to 250 times at 20 ms (about five seconds) until the page's binding exists and
        // its list has at least two attached children. The page is searched for only until it is
        // first found.
        for (int i = 0; i < 250 && (list == null || list.getChildCount() < 2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (page == null) page = find(activity.getSupportFragmentManager().getFragments());
            if (page != null && page.mBinding != null) list = ((ListTipsGameBinding) page.mBinding).recyclerView;
        }
        Set<Class<?>> holders = new HashSet<>();
        AdStripOneHolder strip = null;
        BannerHolder banner = null;
        // Only attached children are read, so the holders seen are those laid out on screen, not
        // every item in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            holders.add(holder.getClass());
            if (holder instanceof AdStripOneHolder) strip = (AdStripOneHolder) holder;
            if (holder instanceof BannerHolder) banner = (BannerHolder) holder;
        }
        // the banner (lunbo) and ad module 1 (p1Ad: ads 401 and 403) under the module title the server names
        assertTrue(holders.contains(BannerHolder.class));
        // two banner images: the shown page and both its neighbours each hold a picture
        assertEquals(3, BannerView.getViewPager(banner.mBinding.banner).getChildCount());
        assertEquals("新游首发", strip.exposure.getTitleText());
        // The strip's inner list holds the two ad items.
        assertEquals(2, strip.mBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aHomeWhoseGameListHasNoGamesStillListsItsSections() {
        HomeListViewModel home = new HomeListViewModel();
        home.getItems();
        // An empty HomeBean and then a game list response with no games are delivered straight
        // through the listeners, with no network involved.
        home.homeListener.onSuccess(new HomeBean());
        home.gameListListener.onSuccess(new LaosijiResphone<GameBean>());
        assertEquals(1, home.getItems().getValue().size()); // the title of the game list
    }
}
