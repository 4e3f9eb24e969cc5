/*
 * Holds one section of a recommendation page; type, set to one of the TYPE constants, names the
 * section, each section has its own list field, and game holds a single ad entry.
 */
package com.sw.ugames.bean

import com.sw.ugames.ui.view.NoticeView

class WebRecommendItem {

    companion object {
        const val TYPE_WHEEL = 1
        const val TYPE_NOTICE = 2
        const val TYPE_P1 = 3
        const val TYPE_P2 = 4
        const val TYPE_P3 = 5
        const val TYPE_P4 = 6
        const val TYPE_P5 = 7
        const val TYPE_P6_TOP = 8
        const val TYPE_P6_LIST = 9
    }

    /**
     * Defaults to 0, which matches none of the TYPE constants until set.
     */
    var type = 0
    var rank = 0
    var wheelList: MutableList<AdBean> = mutableListOf()
    var noticeList: MutableList<NoticeView.IData> = mutableListOf()
    var p1List: MutableList<AdBean> = mutableListOf()
    var p2List: MutableList<AdBean> = mutableListOf()
    var p3BannerList: MutableList<AdBean> = mutableListOf()
    var p3List: MutableList<AdBean> = mutableListOf()
    var p4List: MutableList<AdBean> = mutableListOf()
    var p5List: MutableList<AdBean> = mutableListOf()
    var p6List: MutableList<AdBean> = mutableListOf()
    /**
     * Starts as a fresh AdBean, never null, so readers need no null check.
     */
    var game: AdBean = AdBean()

}
