/*
 * Requests the cloud game list and polls (20 ms sleeps with looper drains, at most 250 rounds)
 * until the LiveData has a value. It then flattens each CloudGameItem into a single string chosen
 * by type. Type 0 gives the carousel size, type 1 a module title, and any other type the ad
 * position and game title.
 */
package app.ui.cloudgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.ugames.bean.CloudGameItem;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/** The cloud game list from the server: the carousel row, then each module's title and its games. */
@RunWith(RobolectricTestRunner.class)
public class CloudGameViewModelTest {
    @ClassRule
    public static final StubServer server = new StubServer();


    @Test
    public void listHoldsCarouselThenTitledModules() throws Exception {
        CloudGameViewModel viewModel = new CloudGameViewModel();
        viewModel.requestData();
        for (int i = 0; i < 250 && viewModel.getMLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> rows = new ArrayList<>();
        for (CloudGameItem item : viewModel.getMLiveData().getValue()) {
            // Examples: a carousel with two entries gives "0:2"; a game at position 1 gives "2:1
            // 充值返利活动".
            rows.add(item.type + ":" + (item.type == 0 ? item.wheelList.size() : item.type == 1 ? item.title : item.adPosition + " " + item.game.getTitle()));
        }
        // The carousel comes first; each title is followed by its own games, and positions restart
        // at 0 in each module.
        assertEquals(List.of("0:2", "1:精品推荐", "2:0 星海远征 公测", "2:1 充值返利活动", "1:排行榜", "2:0 排行第一"), rows);
    }
}
