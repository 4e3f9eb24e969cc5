/*
 * Shows DownloadManagerVM's rows in a RecyclerView built in code, with no layout file. The view
 * model's mData drives the list through DownloadManagerAdapter's diffing. loadData is the only way
 * the screen asks for data: on every resume and on either adapter callback.
 */
package com.sw.ugames.ui.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.DownloadManagerVM
import ui.search.adapter.DownloadManagerAdapter
import ui.search.adapter.DownloadManagerDiffCallback

/** The download manager: the games downloading, then the installed ones, then suggested games. */
class DownloadManagerActivity : AppCompatActivity() {
    private val vm by lazy { ViewModelProvider(this).get(DownloadManagerVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks do the same thing, a full reload through loadData.
        val adapter = DownloadManagerAdapter({ vm.loadData() }, { vm.loadData() })
        adapter.setDiffCallback(DownloadManagerDiffCallback())
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        setContentView(list)
        // A copy: loadData empties the list it published last. The list shows from its top (the
        // sections that a reload adds come above the rows seen before).
        vm.mData.observe(this) { adapter.setDiffNewData(it.toMutableList()) { list.scrollToPosition(0) } }
    }

    override fun onResume() {
        super.onResume()
        // onCreate loads nothing itself, so this call also fills the screen when it first opens.
        vm.loadData()
    }
}
