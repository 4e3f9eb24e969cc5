/*
 * Tells the user that a game they reserved is now available, and offers to open its detail screen.
 * getDialogBean builds a grey message with the game name drawn darker. newInstance attaches a
 * callback: confirm passes gameId and AppDetailActivity to AppNavigator.startGameActivity, and
 * cancel dismisses the dialog. The dismiss property lets the owner react each time the dialog
 * closes, because onDismiss invokes it.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.sw.ugames.R
import com.sw.ugames.bean.CommonDialogBean
import app.databinding.DialogBaseBinding
import com.sw.ugames.ui.base.BaseFragmentDialog
import com.sw.ugames.ui.base.DataBindingConfig
import com.sw.ugames.ui.mobilegame.AppDetailActivity
import app.util.AppNavigator

class SubscribeTipDialog(
    val gameId: Int,
    val gameName: String,
) :
    BaseFragmentDialog<DialogBaseBinding>() {

    /**
     * Called from onDismiss on every close; it defaults to a no-op so that call needs no null
     * check.
     */
    var dismiss: () -> Unit = {}

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    override fun initViewModel() {
    }

    override fun initView(binding: DialogBaseBinding) {
        binding.dialogTitle.visibility = View.VISIBLE
        binding.dialogDivider.visibility = View.VISIBLE
        binding.dialogTitle.setOnClickListener { onConfirmClick(it) }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.dialog_base, null)
    }

    override fun getDialogBean(): CommonDialogBean {
        val txt = "您预约的${gameName}已上架\n是否前往下载"
        // Grey text overall, with the game name drawn darker
        val spanString = SpannableString(txt).apply {
            setSpan(
                ForegroundColorSpan(0xFF808080.toInt()), 0, txt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The darker span starts after the four-character prefix. For a three-character
            // gameName it covers indices 4 to 7 (end exclusive), which is exactly the name.
            setSpan(
                ForegroundColorSpan(0xFF1F1F1F.toInt()),
                "您预约的".length,
                "您预约的".length + gameName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return CommonDialogBean.Builder("温馨提示")
            .setContent(spanString)
            .setConfirmBtnText("确认")
            .build()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // invoke() is written out so the property runs, not the dialog's own dismiss(). The
        // owner's hook runs before the base class handles the dismissal.
        dismiss.invoke()
        super.onDismiss(dialog)

    }

    companion object {
        fun newInstance(gameId: Int, gameName: String): SubscribeTipDialog {
            val tipDialog = SubscribeTipDialog(gameId, gameName)
            tipDialog.setListener(object : BaseFragmentDialog.OnCallback() {
                override fun onClickCancel() {
                    super.onClickCancel()
                    tipDialog.dismiss()
                }

                override fun onClickConfirm() {
                    super.onClickConfirm()
                    // tipDialog.context is read when the click happens, not when newInstance runs.
                    AppNavigator.startGameActivity(tipDialog.context, AppDetailActivity::class.java, gameId)
                }
            })
            return tipDialog
        }
    }

}
