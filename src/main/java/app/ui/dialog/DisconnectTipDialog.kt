/*
 * Shows a disconnect notice whose two views call back to the owner: tapping the title view runs
 * cancel and tapping the content view runs reConnect, and either one then closes the dialog.
 */
package app.ui.dialog

import android.view.View
import com.sw.ugames.R
import com.sw.ugames.bean.CommonDialogBean
import app.databinding.DisconnectTipDialogBinding as DialogDisconnectTipBinding
import com.sw.ugames.ui.base.BaseFragmentDialog
import com.sw.ugames.ui.base.DataBindingConfig

class DisconnectTipDialog(
    val cancel: () -> Unit,
    val reConnect: () -> Unit
) : BaseFragmentDialog<DialogDisconnectTipBinding>() {

    /**
     * Runs the owner's cancel callback first and only then dismisses the dialog, so the callback
     * fires while the dialog is still showing.
     */
    private fun onCancelClick(view: View) {
        cancel()
        dismiss()
    }

    private fun onReConnectClick(view: View) {
        reConnect()
        dismiss()
    }

    override fun initViewModel() {

    }

    override fun initView(binding: DialogDisconnectTipBinding) {
        super.initView(binding)
        // The title view is the cancel target and the content view is the reconnect target.
        binding.titleView.setOnClickListener { onCancelClick(it) }
        binding.contentView.setOnClickListener { onReConnectClick(it) }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_disconnect_tip, null)
    }

    override fun getDialogBean(): CommonDialogBean {
        return CommonDialogBean.Builder("温馨提示").build()

    }
}
