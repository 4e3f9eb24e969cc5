/*
 * Checks the generated data-binding classes against real inflated layouts under Robolectric. Each
 * test inflates one layout through DataBindingUtil, gives it a variable by setter or by numeric
 * id, and reads the bound views back. Changes made after the first bind are not applied at once.
 * They are queued and run when the paused main looper is idled, so the tests assert
 * hasPendingBindings first and idle the looper before reading views. One test moves a
 * LifecycleOwner by hand to show LiveData updates reaching the views only while the owner is
 * started.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;
import com.sw.ugames.ui.square.bean.TitleBean;

import java.util.Arrays;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.ui.viewmodel.account.EmptyStateViewModel;
import app.ui.viewmodel.account.SparseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    /**
     * Inflates from the application context; callers pass a null parent and false for attaching,
     * so each root stands alone.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void inflatedBindingFindsItsViewsAndBindsAVariable() {
        DialogPermissionBinding binding = DataBindingUtil.inflate(inflater(), R.layout.dialog_permission, null, false);

        // the views come by their binding tags (tv_title) and by their ids (dialog_confirm)
        assertTrue(binding instanceof PermissionDialogBinding);
        assertSame(binding.getRoot(), binding.mRootLayout);
        assertEquals(R.id.dialog_confirm, binding.btnPermission.getId());
        // getBinding on the root returns the same object, so a binding can be recovered from its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        // setVariable returns true only when the layout declares a variable under the given id.
        // executePendingBindings then applies the bean at once instead of waiting for the looper.
        assertTrue(binding.setVariable(4, new CommonDialogBean.Builder("Storage access").build()));
        binding.executePendingBindings();
        assertEquals("Storage access", binding.tvTitle.getText().toString());
    }

    @Test
    public void settingAVariableRebindsOnTheMainLooper() {
        DialogPermissionBinding binding = DataBindingUtil.inflate(inflater(), R.layout.dialog_permission, null, false);
        // The initial bind is flushed first, so the pending flag checked below comes only from the
        // setter.
        binding.executePendingBindings();

        binding.setDialogBean(new CommonDialogBean.Builder("Device info").build());
        assertTrue(binding.hasPendingBindings());
        // Robolectric's main looper is paused, so the rebind the setter scheduled runs only when
        // idle() drains it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Device info", binding.tvTitle.getText().toString());
        assertNotNull(binding.getDialogBean());
    }

    @Test
    public void theViewFollowsAnObservableField() {
        ItemEmptyBinding binding = DataBindingUtil.inflate(inflater(), R.layout.item_empty, null, false);
        EmptyStateViewModel presenter = new EmptyStateViewModel();
        binding.setVariable(26, presenter);
        binding.executePendingBindings();
        // Before any change the view shows the presenter's default text and stays GONE, so the
        // default empty flag is false.
        assertEquals(presenter.emptyText.get(), binding.tvEmpty.getText().toString());
        assertEquals(View.GONE, binding.tvEmpty.getVisibility());

        presenter.emptyText.set("No gifts yet");
        presenter.empty.set(true);
        // Setting either observable field marks the binding dirty; both changes land in the single
        // rebind that idle() runs.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No gifts yet", binding.tvEmpty.getText().toString());
        assertEquals(View.VISIBLE, binding.tvEmpty.getVisibility());

        // a presenter that is replaced is no longer observed
        binding.setVariable(26, new EmptyStateViewModel());
        // Binding the new presenter drops the listener on the old one, so setting the old field
        // below leaves the new presenter's default text in place.
        binding.executePendingBindings();
        presenter.emptyText.set("Stale");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无内容～", binding.tvEmpty.getText().toString());
    }

    /**
     * A LifecycleOwner whose state the test sets directly through its registry, so it can be
     * stepped through CREATED, STARTED and DESTROYED.
     */
    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Wraps the items in a list under key 3. The adapter counts below show the layout hands that
     * entry to the adapter: menu("gifts", "coupons") gives two items.
     */
    private static SparseArray<Object> menu(Object... items) {
        SparseArray<Object> values = new SparseArray<>();
        values.put(3, Arrays.asList(items));
        return values;
    }

    @Test
    public void liveDataIsObservedWithTheLifecycleOwner() {
        PersonalBottomItemBinding binding = DataBindingUtil.inflate(inflater(),
                R.layout.item_recycler_view_persional_bottom_position, null, false);
        BaseRecyclerAdapter<Object, BaseRecyclerAdapter.BaseViewHolder> adapter =
                new BaseRecyclerAdapter<Object, BaseRecyclerAdapter.BaseViewHolder>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return null;
                    }
                };
        SparseViewModel presenter = new SparseViewModel();
        presenter.sparseArray.setValue(menu("gifts", "coupons"));
        Owner owner = new Owner();
        // At CREATED the LiveData observer is inactive. The initial list still arrives, because
        // the first bind reads the LiveData's current value itself.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(owner);
        // The adapter and presenter go in by variable id; the first assertion below shows the
        // adapter ends up on the recycler view.
        binding.setVariable(3, adapter);
        binding.setVariable(26, presenter);

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(adapter, binding.recyclerView.getAdapter());
        assertEquals(2, adapter.getItemCount());

        // a change is handed on only once the owner has started
        presenter.sparseArray.setValue(menu("gifts", "coupons", "settings"));
        // With the owner only CREATED, the three-item value is held back and the count stays 2
        // until the owner starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getItemCount());

        // a destroyed owner no longer hands changes on
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        // LiveData removes observers whose owner is destroyed, so the one-item value never reaches
        // the adapter and the count stays 3.
        presenter.sparseArray.setValue(menu("gifts"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void aTitleRowShowsTheTitleInItsTitleViewAndTheSubtitleBesideIt() {
        TitleItemBinding binding = DataBindingUtil.inflate(inflater(), R.layout.view_welfare_title, null, false);
        // The bean's first string lands in titleText and its second in moreText.
        binding.setVariable(26, new TitleBean("折扣专区", "折扣甩卖，错过再无"));
        binding.executePendingBindings();
        assertEquals("折扣专区", binding.titleText.getText().toString());
        assertEquals("折扣甩卖，错过再无", binding.moreText.getText().toString());

        ItemAllGameTitleBinding allGames = DataBindingUtil.inflate(inflater(), R.layout.item_all_game_title, null, false);
        // A different title layout gives its views the same binding field names, here tied to the
        // ids title and main_more.
        assertEquals(R.id.title, allGames.titleText.getId());
        assertEquals(R.id.main_more, allGames.moreText.getId());
    }
}
