/*
 * Adapts PagedListViewModel to subclasses that build list requests. createTagRequest goes to the
 * String overload and loadPage to the Int overload, and both answer in a LaosijiResphone. Their
 * return types allow null.
 */
package com.sw.ugames.bridge.request.base

import app.base.list.PagedListViewModel
import com.sw.ugames.bean.LaosijiResphone
import com.sw.ugames.net.api.BaseListRequestApi
import com.sw.ugames.net.listener.BaseHttpListener

/** A paged list whose request is built from a tags string or from a tag id. */
abstract class RefreshListRequestVM<D> : PagedListViewModel<D>() {

    abstract fun requestApi(tags: String, listener: BaseHttpListener<List<D>>): BaseListRequestApi<LaosijiResphone<D>>?

    abstract fun requestApi(tagId: Int, listener: BaseHttpListener<List<D>>): BaseListRequestApi<LaosijiResphone<D>>?

    override fun createTagRequest(tag: String, listener: BaseHttpListener<List<D>>) = requestApi(tag, listener)

    override fun loadPage(page: Int, listener: BaseHttpListener<List<D>>) = requestApi(page, listener)
}
