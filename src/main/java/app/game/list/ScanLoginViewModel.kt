/*
 * Sends a scan-login request with a ticket and user id and exposes loginSuccess, which the
 * listener sets on success.
 */
package app.game.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sw.ugames.net.api.api.ScanLoginApi

class ScanLoginViewModel : ViewModel() {

    val loginSuccess = MutableLiveData<Boolean>()
    /**
     * Created on the first request and reused for every later one.
     */
    private val listener by lazy { ScanLoginListener(this) }

    fun requestLogin(ticket: String, userId: Int) {
        ScanLoginApi(getListener(), userId, ticket).doAction()
    }

    @JvmName("scanLoginListener") private fun getListener() = listener
}
