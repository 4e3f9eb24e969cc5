/*
 * Modal download-progress dialog titled "下载中". The binding callback captures the ProgressBar, and
 * the setters forward to it. progressBar is null until onBindingCreated, so getProgress, setMax
 * and setProgress only work after the dialog's view is built. dismiss is posted to the UI thread
 * so download callbacks on other threads can close it.
 */
package app.update.dialog;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

import app.base.BaseDialogFragment;
import app.base.DataBindingBuilder;
import app.databinding.DialogProgressBinding;

public class ProgressDialog extends BaseDialogFragment<DialogProgressBinding> {

    private ProgressBar progressBar;

    public ProgressDialog() {
        // Cancelable by default; UpdateDialog replaces this with its own cancelability.
        setCancelable(true);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onBindingCreated(DialogProgressBinding binding) {
        progressBar = binding.progressBar;
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    /**
     * getDialog is null before showing and after teardown, so both cases report false.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    public void setMax(int progress) {
        progressBar.setMax(progress);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void dismiss() {
        // activity comes from the base class and must be set, or this throws before posting.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialog.super.dismiss();
            }
        });
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_progress, null);
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return new CommonDialogBean.Builder("下载中").build();
    }
}
