/*
 * Reports a successful scan-login request by setting the ViewModel's loginSuccess to true.
 */
package app.game.list

import com.sw.ugames.net.listener.BaseHttpListener

class ScanLoginListener(private val viewModel: ScanLoginViewModel) :
    BaseHttpListener<Any>() {

    override fun onSuccess(data: Any?) {
        viewModel.loginSuccess.value = true
    }
}
