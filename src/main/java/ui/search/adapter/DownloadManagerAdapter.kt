/*
 * Assembles the download manager list from six item providers: one each for titles, downloading
 * games, ads, installed games, banners and covers. Each row's view type is its own type field,
 * which is matched to the provider declaring the same itemViewType. The two refresh lambdas go
 * straight to the downloading and installed providers.
 */
package ui.search.adapter

import app.ui.provider.DownloadingGamesItemProvider
import app.ui.provider.InstalledGamesItemProvider
import app.ui.provider.TitleItemProvider
import app.ui.provider.AdItemProvider
import app.ui.provider.CoverItemProvider
import app.ui.provider.BannerItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.sw.ugames.bean.DownloadManagerItem

class DownloadManagerAdapter(
    downloadingRefresh: () -> Unit,
    installedRefresh: () -> Unit
) : BaseProviderMultiAdapter<DownloadManagerItem>() {

    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(
            DownloadingGamesItemProvider(
                downloadingRefresh
            )
        )
        addItemProvider(AdItemProvider())
        addItemProvider(
            InstalledGamesItemProvider(
                installedRefresh
            )
        )
        addItemProvider(BannerItemProvider())
        addItemProvider(CoverItemProvider())
    }

    override fun getItemType(
        data: List<DownloadManagerItem>,
        position: Int
    ): Int {
        return data[position].type
    }
}
