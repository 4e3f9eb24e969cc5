/*
 * Logs player1 in through LoginByAccountApi and stores the user on the application's view model.
 * It then clicks a CollectClickListener twice for game 101 and checks the collection after each
 * click. collection loads the list with a fresh CollectViewModel and keeps the game ids of the
 * type-1 items. The until helper from LoginActivityTest waits for each asynchronous step.
 */
package app.game.click;

import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.MyGameItem;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.GetCollectListApi;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.game.vm.CollectViewModel;
import stub.StubServer;

/** Collecting a game puts it in the user's collection (my games), and cancelling takes it out. */
@RunWith(RobolectricTestRunner.class)
public class CollectClickListenerTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    private static List<Integer> collection() throws InterruptedException {
        CollectViewModel viewModel = new CollectViewModel();
        // The same getItems-then-refresh order is used wherever these list view models are loaded
        // in these tests.
        viewModel.getItems();
        viewModel.refresh(GetCollectListApi.GAME_APP);
        until(() -> viewModel.getItems().getValue() != null);
        List<Integer> ids = new ArrayList<>();
        // Rows of any other type are skipped, so only type-1 items add a game id.
        for (MyGameItem item : viewModel.getItems().getValue()) if (item.getType() == 1) ids.add(item.getGameBean().getGameId());
        return ids;
    }

    @Test
    public void collectingAGameShowsInTheCollection() throws Exception {
        List<Object> login = new ArrayList<>();
        new LoginByAccountApi(new BaseHttpListener<UserBean>() {
            @Override
            public void onSuccess(UserBean user) {
                login.add(user);
            }
        }, "player1", "123456").doAction();
        until(() -> !login.isEmpty());
        // The user is stored before any collect request is made.
        ShoukaApplication.getInstance().getAppViewModel().userInfo.setValue((UserBean) login.get(0));

        GameBean game = new GameBean();
        game.setGameId(101);
        game.setGameName("星海远征");
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());
        // With false as the third argument, the first click ends with collected true.
        CollectClickListener listener = new CollectClickListener(icon, game, false);
        listener.onClick(icon);
        until(() -> listener.collected);
        // List.of compares with the built ArrayList by content, so order and values must match
        // exactly.
        assertEquals(List.of(101), collection());

        listener.onClick(icon);
        // The second click flips collected back, and the game must leave the collection.
        until(() -> !listener.collected);
        assertEquals(List.of(), collection());
    }
}
