/*
 * Logs player1 in through LoginByAccountApi, then puts the returned UserBean into the
 * application's shared view model so that later requests carry that user. It then claims gift 201
 * twice through GiftViewModel and expects the same code both times. Every callback appends to
 * results in arrival order. await polls until the list reaches a running total.
 */
package app.store.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/** A gift claim through GiftViewModel against the stub server: one code, and the same code again. */
@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {
    @ClassRule
    public static final StubServer server = new StubServer();
    /**
     * Index 0 holds the login reply, 1 the first claim and 2 the second; errors land in the same
     * slots.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Success and error both append, so a failure still raises the count; the cast that follows
     * then fails rather than the wait timing out.
     */
    private <T> BaseHttpListener<T> collect() {
        return new BaseHttpListener<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t);
            }

            @Override
            public void onError(Throwable e) {
                results.add(e);
            }
        };
    }

    /**
     * count is a running total, not the number of new items; after 250 × 20 ms it returns silently
     * and the following get or cast fails.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void claimHandsOutOneCodeAndTheSameOneAgain() throws Exception {
        new LoginByAccountApi(collect(), "player1", "123456").doAction();
        await(1);
        // The claim is made as this user; without it the request goes out with no signed-in user.
        ShoukaApplication.getInstance().getAppViewModel().userInfo.setValue((UserBean) results.get(0));
        GameBagDetails bag = new GameBagDetails();
        // Gift 201 of game 101, as known to the StubServer.
        bag.id = 201;
        bag.setGameId(101);
        GiftViewModel viewModel = new GiftViewModel();
        viewModel.collectGift(bag, collect());
        await(2);
        // The same bag is claimed again, so await needs a total of 3 entries.
        viewModel.collectGift(bag, collect());
        await(3);
        assertEquals("SEA-0001", ((GameBagDetails) results.get(1)).getCdk());
        assertEquals("SEA-0001", ((GameBagDetails) results.get(2)).getCdk());
    }
}
