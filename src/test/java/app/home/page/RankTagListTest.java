/*
 * Opens the main screen against a stub server and checks the rank tab's pages. Each
 * RankListFragment is found by walking the fragment tree. Its games are read out of the adapter
 * rows that wrap a list of GameBean. The tests show that a rank page loads its list once it is
 * shown, whether as the next page of the rank pager or as a fragment added hidden and then shown.
 * They also show that a podium icon opens the game's detail screen.
 */
package app.home.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.ui.main.MainActivity;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.GameAppRankFragmentBinding;
import app.ui.common.CountedData;
import stub.StubServer;

/** The rank page's tabs are game types: each lists only the games of its type. */
@RunWith(RobolectricTestRunner.class)
public class RankTagListTest {
    @ClassRule
    public static final StubServer server = new StubServer();


    /**
     * Walks the tree depth first and appends every fragment of the type, a parent before its
     * children, so pages come out in the order their managers hold them.
     */
    private static <T> void collect(List<Fragment> fragments, Class<T> type, List<T> out) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) out.add(type.cast(f));
            collect(f.getChildFragmentManager().getFragments(), type, out);
        }
    }

    /**
     * Flattens the adapter's rows into game names. Only rows that are CountedData carrying a List
     * count, and inside them only GameBean entries: one row holding two games plus one header row
     * yields two names.
     */
    private static List<String> games(RankListFragment page) {
        List<String> names = new ArrayList<>();
        for (Object row : page.adapter.getData())
            if (row instanceof CountedData && ((CountedData) row).getData() instanceof List)
                for (Object g : (List<?>) ((CountedData) row).getData())
                    if (g instanceof GameBean) names.add(((GameBean) g).getGameName());
        return names;
    }

    @Test
    public void eachRankTabListsOnlyTheGamesOfItsType() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the rank pages sit in the rank tab's own pager: they load once that tab is shown
        activity.findViewById(R.id.tv_rank).performClick();
        List<RankListFragment> pages = new ArrayList<>();
        for (int tab = 0; tab < 2; tab++) {
            // Waits at most 250 rounds of 20 ms for the current tab's page to exist and list
            // games. The list is rebuilt every round because pages appear as the pager creates
            // them.
            for (int i = 0; i < 250 && (pages.size() <= tab || games(pages.get(tab)).isEmpty()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                pages.clear();
                collect(activity.getSupportFragmentManager().getFragments(), RankListFragment.class, pages);
            }
            // a tab loads when it is shown
            List<GameRankFragment> rank = new ArrayList<>();
            // Moving the rank pager to page 1 shows the second tab for the next round. On the
            // second round it is already there and the call changes nothing.
            collect(activity.getSupportFragmentManager().getFragments(), GameRankFragment.class, rank);
            ((GameAppRankFragmentBinding) rank.get(0).mBinding).pager.setCurrentItem(1);
        }
        // 角色扮演 (type 1) and 休闲益智 (type 3): the apps of that type only, not the H5 games
        assertEquals(List.of("星海远征", "新服风云", "龙域传说", "剑影江湖"), games(pages.get(0)));
        assertEquals(List.of("剑影江湖"), games(pages.get(1)));
    }

    @Test
    public void aRankPageAddedHiddenLoadsWhenShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RankListFragment page = RankListFragment.newInstance(1, "角色扮演");
        // commitNow applies the add and hide at once, so the page is attached but hidden before
        // the show that should start its load.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, page).hide(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        for (int i = 0; i < 250 && games(page).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("星海远征", "新服风云", "龙域传说", "剑影江湖"), games(page));
    }

    @Test
    public void aTopThreeGamesIconShowsAndOpensItsDetailPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_rank).performClick();
        View icon = null;
        // The loop ends only when a view with the icon id exists and has a click listener
        // attached, or after 250 rounds.
        for (int i = 0; i < 250 && (icon == null || !icon.hasOnClickListeners()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            icon = activity.findViewById(R.id.iconr);
        }
        // the icon is the only thing in the podium that opens the game: its placeholder has a size
        assertTrue(((ImageView) icon).getDrawable().getIntrinsicHeight() > 0);
        icon.performClick();
        // The shadow records the started detail activity instead of launching it, with the game's
        // id passed as a string extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("106", started.getStringExtra("gameId"));
    }
}
