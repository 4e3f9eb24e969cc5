/*
 * Supplies the refresh-list view model's request: the tag-string overload builds a
 * GetCollectionListApi whose callback unwraps the games list and forwards success, error and
 * finish to the caller's listener. The Int overload builds no request.
 */
package com.sw.ugames.bridge.request

import com.sw.ugames.bean.GameBean
import com.sw.ugames.bean.LaosijiResphone
import com.sw.ugames.bridge.request.base.RefreshListRequestVM
import com.sw.ugames.net.api.BaseListRequestApi
import com.sw.ugames.net.api.api.GetCollectionListApi
import com.sw.ugames.net.listener.BaseHttpListener

class GameListRequestVM : RefreshListRequestVM<GameBean>() {

    private var mListener: BaseHttpListener<List<GameBean>>? = null

    override fun requestApi(
        tags: String,
        listener: BaseHttpListener<List<GameBean>>
    ): BaseListRequestApi<LaosijiResphone<GameBean>> {
        // The callback reads this field, not the parameter, so a later call redirects replies of
        // an earlier, unfinished request.
        mListener = listener
        return GetCollectionListApi(object : BaseHttpListener<LaosijiResphone<GameBean>>() {
            override fun onSuccess(response: LaosijiResphone<GameBean>) {
                mListener?.onSuccess(response.games)
            }

            override fun onError(error: Throwable?) {
                // Base handling runs before the caller's listener sees the error.
                super.onError(error)
                mListener?.onError(error)
            }

            override fun onFinish() {
                super.onFinish()
                mListener?.onFinish()
            }
        }, tags)
    }

    override fun requestApi(
        tagId: Int,
        listener: BaseHttpListener<List<GameBean>>
    ): BaseListRequestApi<LaosijiResphone<GameBean>>? {
        return null
    }
}
