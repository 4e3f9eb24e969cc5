/*
 * Fills a dialog's title, message and confirm-button text from a CommonDialogBean, and routes
 * clicks on the icon, title and confirm button to a BaseDialogFragment. Setting either variable
 * ORs its bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits in one locked step and updates only the views whose inputs changed. Bit 0x1 covers the
 * bean, 0x2 the handler and 0x4 a full invalidation, so every text update tests mask 5 and every
 * listener update tests mask 6. Any null bean field is replaced by a fixed default string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

import app.base.BaseDialogFragment;

public class CommonDialogBinding extends DialogBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /* flag mapping
      flag 0 (0x1L): dialogBean
      flag 1 (0x2L): dialogHandler
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds.put(R.id.dialog_layout, 6);
    sViewsWithIds.put(R.id.view_vline, 7);
  }

  public CommonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, indices 0 to 7, all consumed by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    CharSequence contentText, confrimText;
    String contentDefaultText = "您确定要执行该操作吗";
    String confirmBtnTextDefault = "确定";
    CommonDialogBean dialogBeanVar;
    BaseDialogFragment eventHandlerVar;
    ClickListener viewsOnClickAndroidViewViewOnClickListener_0 = null;
    long dirtyFlags = 0;
    int contentTextNullCount = 0, confrimTextNullCount = 0, titleTextNullCount = 0;
    String titleText, titleTextDefault = "温馨提示";
    synchronized (this) {
      // Reading and clearing under the lock means a setter that runs during this pass sets its bit
      // again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    dialogBeanVar = dialogBean;
    eventHandlerVar = dialogHandler;

    String javaLangStringConfirmBtnText = null;
    String dialogBeanTitle = null;
    CharSequence dialogBeanContent = null;
    // Mask 5 is the bean bit or the full-invalidation bit. With only the handler changed (flags
    // 0x2), the text block is skipped and the views keep their current text.
    if ((dirtyFlags & 5) != 0) {
      // A null bean leaves all three values null, so all three fall back to their defaults below.
      if (dialogBeanVar != null) {
        // read dialogBean.content
        dialogBeanContent = dialogBeanVar.getContent();
        // read dialogBean.confirmBtnText
        javaLangStringConfirmBtnText = dialogBeanVar.getConfirmBtnText();
        // read dialogBean.title
        dialogBeanTitle = dialogBeanVar.getTitle();
      }
      contentTextNullCount = dialogBeanContent == null ? 1 : 0;
      confrimTextNullCount = javaLangStringConfirmBtnText == null ? 1 : 0;
      titleTextNullCount = dialogBeanTitle == null ? 1 : 0;
      if ((dirtyFlags & 5) != 0) {
        dirtyFlags |= contentTextNullCount != 0 ? 16L : 8L;
      }
      if ((dirtyFlags & 5) != 0) {
        dirtyFlags |= confrimTextNullCount != 0 ? 64L : 32L;
      }
      if ((dirtyFlags & 5) != 0) {
        dirtyFlags |= titleTextNullCount != 0 ? 256L : 128L;
      }
    }
    if ((dirtyFlags & 6) != 0) {
      if (eventHandlerVar != null) {
        // read eventHandler::onClick
        {
            // The listener object is created once and reused; each pass only swaps the fragment it
            // forwards to.
            if (mViewsOnClickAndroidViewViewOnClickListener == null) {
                mViewsOnClickAndroidViewViewOnClickListener = new ClickListener();
            }
            // withListener returns null for a null fragment, so the views end up with no click
            // listener; a null handler also leaves this local null.
            viewsOnClickAndroidViewViewOnClickListener_0 = mViewsOnClickAndroidViewViewOnClickListener.withListener(
                        eventHandlerVar);
        }
      }
    }
    // Defaults apply per field: a bean with a title but no content keeps its title and shows the
    // default message.
    if ((dirtyFlags & 5) != 0) {
      if (contentTextNullCount != 0) {
        dialogBeanContent = contentDefaultText;
      }
      if (confrimTextNullCount != 0) {
        javaLangStringConfirmBtnText = confirmBtnTextDefault;
      }
      if (titleTextNullCount != 0) {
        titleText = titleTextDefault;
      } else {
        titleText = dialogBeanTitle;
      }
      confrimText = javaLangStringConfirmBtnText;
      contentText = dialogBeanContent;
    } else {
      // These nulls are never written, because the setText calls below run under the same mask 5
      // test.
      titleText = null;
      contentText = null;
      confrimText = null;
    }
    // Example: after setDialogHandler alone the flags are 0x2, so 0x2 & 6 is nonzero while 0x2 & 5
    // is zero, and only the three listeners are replaced.
    if ((dirtyFlags & 6) != 0) {
      this.dialogIcon.setOnClickListener(viewsOnClickAndroidViewViewOnClickListener_0);
      this.dialogTitle.setOnClickListener(viewsOnClickAndroidViewViewOnClickListener_0);
      this.dialogConfirmButton.setOnClickListener(viewsOnClickAndroidViewViewOnClickListener_0);
    }
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.dialogConfirmButton, confrimText);
      TextViewBindingAdapter.setText(this.dialogMessage, contentText);
      TextViewBindingAdapter.setText(this.dialogCancelText, titleText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 4 and 5 match the ids passed to notifyPropertyChanged in the two setters. Any other id
    // returns false, so the caller knows the variable does not belong to this layout.
    if (4 == variableId) {
      setDialogBean((com.sw.ugames.bean.CommonDialogBean) variable);
    }
    else if (5 == variableId) {
      setDialogHandler((app.base.BaseDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogBean(@Nullable CommonDialogBean DialogBean) {
    this.dialogBean = DialogBean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding of the change, then schedules executeBindings.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setDialogHandler(@Nullable BaseDialogFragment DialogHandler) {
    this.dialogHandler = DialogHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x4 alone passes both mask 5 and mask 6, so the next pass
        // rewrites every text and listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private CommonDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingsLocal) {
    // The array indices here must match the slot numbers from the layout and sViewsWithIds; for
    // example, index 6 is the FrameLayout and index 7 the plain View.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindingsLocal[0],
        (android.widget.ImageView) bindingsLocal[5], (android.widget.TextView) bindingsLocal[2],
        (android.widget.TextView) bindingsLocal[3], (android.widget.TextView) bindingsLocal[1],
        (android.widget.FrameLayout) bindingsLocal[6], (android.widget.TextView) bindingsLocal[4],
        (android.view.View) bindingsLocal[7]);
    // Clears the tags used to locate these views during mapping.
    this.dialogLayout.setTag(null);
    this.dialogIcon.setTag(null);
    this.dialogTitle.setTag(null);
    this.dialogConfirmButton.setTag(null);
    this.dialogMessage.setTag(null);
    this.dialogCancelText.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the defaults appear even if no bean is ever set.
    invalidateAll();
  }

@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change ever marks this binding dirty.
      return false;
  }
  /**
   * Adapts View.OnClickListener to the fragment's onClick; the binding holds one instance in the
   * field below.
   */
  public static class ClickListener implements android.view.View.OnClickListener {
    private BaseDialogFragment listener;

    public ClickListener withListener(BaseDialogFragment listener) {
        this.listener = listener;
        return listener == null ? null : this;
    }
        @Override
        public void onClick(View arg0) {
            // Only installed when listener is non-null, because withListener hands back null
            // otherwise.
            this.listener.onClick(arg0);
        }
    }
  // callback impls
  private ClickListener mViewsOnClickAndroidViewViewOnClickListener;
}
