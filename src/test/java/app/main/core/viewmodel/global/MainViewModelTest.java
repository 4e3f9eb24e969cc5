/*
 * Checks the two ways MainViewModel.userInfo can be observed. observeInActivity hears only values
 * set after it registers. Plain observe gets the current value replayed at once. Owner is a
 * minimal LifecycleOwner that is already resumed, so every observer is active from the moment it
 * is added.
 */
package app.main.core.viewmodel.global;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sw.ugames.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    /**
     * A lifecycle owner with no activity behind it, so the view model can be tested on its own.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            // Without the RESUMED state, a lifecycle-aware observer would stay inactive and hear
            // nothing, and both tests would fail for the wrong reason.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void aScreenHearsOnlyUsersSignedInAfterItStartedListening() {
        MainViewModel model = new MainViewModel();
        UserBean before = new UserBean();
        UserBean after = new UserBean();
        // Set before anyone listens, to show this value is not replayed later.
        model.userInfo.setValue(before);

        List<UserBean> heard = new ArrayList<>();
        model.userInfo.observeInActivity(new Owner(), heard::add);
        // Zero calls: the value set earlier is not delivered on registration.
        assertEquals(0, heard.size());

        model.userInfo.setValue(after);
        // Exactly one call, for the value set after registration.
        assertEquals(1, heard.size());
        assertEquals(after, heard.get(0));
    }

    @Test
    public void aPlainObserverSuchAsABindingGetsTheCurrentUser() {
        MainViewModel model = new MainViewModel();
        UserBean user = new UserBean();
        model.userInfo.setValue(user);

        List<UserBean> heard = new ArrayList<>();
        // A plain observer is called at once with the stored user, as a data binding needs to show
        // the current state.
        model.userInfo.observe(new Owner(), heard::add);
        assertEquals(1, heard.size());
        assertEquals(user, heard.get(0));
    }
}
