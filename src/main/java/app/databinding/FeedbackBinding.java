package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.TextViewModel;

import com.sw.ugames.R;
import com.sw.ugames.ui.personal.FeedBackActivity;

import java.text.MessageFormat;

@SuppressWarnings("unchecked")
public class FeedbackBinding extends FeedBackActivityBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includes;
    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        // Five slots: root 0, input 1, count text 2, included title bar 3, button 4.
        includes = new ViewDataBinding.j_2(5);
        // The title_bar layout is included under the root and filled into slot 3.
        includes.a(0, new String[] {"title_bar"}, new int[] {3}, new int[] {R.layout.title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button, 4);
    }
    @f.b.h0
    private final LinearLayout rootLayout;
    // writes the text typed into contentInput back to item.title
    private f.n.n_2 textCountCallback = new f.n.n_2() {
        @Override
        public void a() {
            // Runs when the user edits contentInput; null item or null title drops the text
            // silently.
            java.lang.String textTextViewModelTitle = f.n.d0.f0.a(contentInput);
            TextViewModel currentItem = item;
            if (currentItem != null) {
                f.n.w<java.lang.String> ItemTitle = currentItem.title;
                if (ItemTitle != null) {
                    ItemTitle.u(textTextViewModelTitle);
                }
            }
        }
    };
    /**
     * 0x1 is item.title, 0x2 the title bar, 0x4 viewModel, 0x8 item, 0x20 full rebind; 0x10 is
     * never set here.
     */
    private long dirtyFlags = -1;

    public FeedbackBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FeedbackBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[4]
                , (EditText) bindings[1]
                , (TextView) bindings[2]
                , (app.databinding.TitleBarBinding) bindings[3]
        );
        this.contentInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        R0(titleBar);
        T0(root);
        p0();
    }

    @Override
    public boolean n0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar has its own flags, so this binding is dirty while that one is.
        if (titleBar.n0()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((app.ui.viewmodel.MenuViewModel) variable);
        } else if (26 == variableId) {
            setItem((app.ui.viewmodel.TextViewModel) variable);
        } else if (2 == variableId) {
            setActivity((com.sw.ugames.ui.personal.FeedBackActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@f.b.i0 app.ui.viewmodel.MenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        r(24);
        super.H0();
    }

    @Override
    public void setItem(@f.b.i0 app.ui.viewmodel.TextViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        r(26);
        super.H0();
    }

    @Override
    public void setActivity(@f.b.i0 com.sw.ugames.ui.personal.FeedBackActivity Activity) {
        // No dirty bit is set and no rebind queued, because no expression in this layout reads
        // activity.
        this.activity = Activity;
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeTextLiveData((f.n.w<java.lang.String>) object, fieldId);
            case 1 :
                // Local field 1 is the title bar itself; its changes mark bit 0x2, which G does
                // not test.
                return onChangeTitleBar((app.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextLiveData(f.n.w<java.lang.String> TextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void G() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel viewModel = this.viewModel;
        TextViewModel item = this.item;
        java.lang.String text = null;
        java.lang.String countTextBindFeedbackCount = null;
        // Mask 0x29 is title text, item and full rebind. For a 57-character text the counter reads
        // "57/200"; a null text gives "0/200".
        if ((dirtyFlags & 0x29L) != 0) {
            f.n.w<java.lang.String> itemTitle = null;
            if (item != null) {
                itemTitle = item.title;
            }
            // Observing item.title keeps the text and counter in step with edits made elsewhere.
            q1(0, itemTitle);
            if (itemTitle != null) {
                text = itemTitle.t();
            }
            countTextBindFeedbackCount = MessageFormat.format("{0}/200", Integer.valueOf(text != null ? text.length() : 0));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            f.n.d0.f0.A(this.contentInput, text);
            f.n.d0.f0.A(this.countText, countTextBindFeedbackCount);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text-change listener is attached once, on a full rebind only, so it is never
            // stacked.
            f.n.d0.f0.C(this.contentInput, null, null, null, textCountCallback);
        }
        // Mask 0x24 passes viewModel to the title bar when it is replaced or on a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleBar.setTitleModel(viewModel);
        }
        // The included binding runs its own pending work after this one.
        ViewDataBinding.J(titleBar);
    }

    @Override
    public void p0() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // The included title bar needs its own full rebind as well, since it keeps separate flags.
        titleBar.p0();
        H0();
    }

    @Override
    public void S0(@f.b.i0 f.r.p_2 LifecycleOwner) {
        super.S0(LifecycleOwner);
        // The lifecycle owner is passed down so live data in the title bar is observed too.
        titleBar.S0(LifecycleOwner);
    }
}
