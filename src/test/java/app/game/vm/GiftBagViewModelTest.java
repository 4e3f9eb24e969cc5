/*
 * Logs player1 in, claims the gift bag with id 203 through GiftViewModel.collectGift, then loads
 * two GiftBagViewModel lists, one for app gifts and one for H5 gifts. The app list must hold
 * exactly the claimed gift with its game name and code, and the H5 list must be empty. Both
 * requests share one results list, and each wait checks its size.
 */
package app.game.vm;

import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.GetCollectListApi;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.store.user.GiftViewModel;
import stub.StubServer;

/** A claimed gift shows under my gifts (the app games' tab), with its code; the H5 tab stays empty. */
@RunWith(RobolectricTestRunner.class)
public class GiftBagViewModelTest {
    @ClassRule
    public static final StubServer server = new StubServer();
    /**
     * The logged-in user arrives first, then the claim result.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Only onSuccess is overridden, so a failed request adds nothing and the size check after it
     * is not met.
     */
    private <T> BaseHttpListener<T> collect() {
        return new BaseHttpListener<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t);
            }
        };
    }

    @Test
    public void claimedGiftIsInMyGifts() throws Exception {
        new LoginByAccountApi(collect(), "player1", "123456").doAction();
        until(() -> results.size() == 1);
        ShoukaApplication.getInstance().getAppViewModel().userInfo.setValue((UserBean) results.get(0));
        GameBagDetails bag = new GameBagDetails();
        // Only the id is set here, so the game name and code asserted below come from the server's
        // data for that id.
        bag.id = 203;
        new GiftViewModel().collectGift(bag, collect());
        until(() -> results.size() == 2);

        GiftBagViewModel appGifts = new GiftBagViewModel(), h5Gifts = new GiftBagViewModel();
        appGifts.getItems();
        h5Gifts.getItems();
        appGifts.refresh(GetCollectListApi.GIFT_APP);
        h5Gifts.refresh(GetCollectListApi.GIFT_H5);
        // Both lists load at once; the wait ends once each has a value, empty or not.
        until(() -> appGifts.items.getValue() != null && h5Gifts.items.getValue() != null);
        List<GiftResponse> mine = appGifts.items.getValue();
        assertEquals(1, mine.size());
        assertEquals("卡牌王座", mine.get(0).getGame().getGameName());
        assertEquals("CARD-001", mine.get(0).getBagDetail().getWebGameBagDetails().get(0).getCdk());
        assertEquals(0, h5Gifts.items.getValue().size());
    }
}
