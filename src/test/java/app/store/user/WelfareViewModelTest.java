/*
 * Loads the welfare page's sections and the activity list from the StubServer, waiting with
 * LoginActivityTest.until for the LiveData to hold a value. drawLiveData holds one mixed list:
 * WelfareBean in slots 0, 2 and 3 and a DrawBean in slot 1, so each slot is cast to its own type.
 */
package app.store.user;

import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;

import com.sw.ugames.bean.DrawBean;
import com.sw.ugames.bean.WelfareBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.StubServer;

/** The welfare page's sections and the activity list, as the server gives them. */
@RunWith(RobolectricTestRunner.class)
public class WelfareViewModelTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    @Test
    public void sectionsArriveTogetherInTheirSlots() throws Exception {
        WelfareViewModel model = new WelfareViewModel();
        model.loadAll();
        // The first non-null value is already expected to hold all four sections, not part of
        // them.
        until(() -> model.drawLiveData.getValue() != null);
        List<?> sections = (List<?>) model.drawLiveData.getValue();
        assertEquals(4, sections.size());
        assertEquals("福利中心", ((WelfareBean) sections.get(0)).getAdvertisements().get(0).getTitle());
        // The scheme and host are stripped, so the check holds whatever port the server was
        // started on.
        assertEquals("/page/draw", ((DrawBean) sections.get(1)).getUrlAddress().replaceAll("^http://[^/]+", ""));
        assertEquals(2, ((WelfareBean) sections.get(2)).getAdvertisements().size());
        assertEquals("充值返利30%", ((WelfareBean) sections.get(3)).getAdvertisements().get(0).getAdDesc());
    }

    @Test
    public void activitiesAreListed() throws Exception {
        ActivityListViewModel model = new ActivityListViewModel();
        model.getItems();
        // refresh(1) asks for the first page; items stays null until that page is answered.
        model.refresh(1);
        until(() -> model.items.getValue() != null);
        assertEquals(2, model.items.getValue().size());
        assertEquals("周末充值返利", model.items.getValue().get(0).getName());
    }
}
