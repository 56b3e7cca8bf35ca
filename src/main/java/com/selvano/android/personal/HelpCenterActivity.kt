/*
 * Shows a vertical list of help entries loaded through HelpCenterVM and opens VideoActivity for a
 * tapped entry. The observer set up in onCreate pushes each new list into the adapter. onResume
 * asks the view model to query again, so the list is refreshed every time the screen comes back to
 * the foreground.
 */
package com.selvano.android.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.idl.face.platform.ui.utils.StatusBarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.personal.adapter.HelpCenterAdapter
import com.selvano.android.personal.bean.HelpListResponse
import com.selvano.android.viewmodel.personal.HelpCenterVM

class HelpCenterActivity : BaseKtActivity() {

    private val rvHelpCenter: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_help_center) }

    private lateinit var viewModel: HelpCenterVM

    private lateinit var adapter: HelpCenterAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center)
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true)

        rvHelpCenter.layoutManager = LinearLayoutManager(this)

        adapter = HelpCenterAdapter()
        rvHelpCenter.adapter = adapter

        viewModel = ViewModelProviders.of(this).get(HelpCenterVM::class.java)
        // The activity is the lifecycle owner, so updates are delivered only while it is started;
        // each delivered list must be non-null here.
        viewModel.getHelpList().observe(this, Observer{ onListChanged(it!!)})
        adapter.setOnItemClickListener{ adapter, view, position -> onItemClick(adapter, view, position) }

    }

    override fun onResume() {
        super.onResume()

        // This also runs on the first resume after onCreate, when the observer is already
        // registered to receive the result.
        viewModel.queryList()
    }

    private fun onListChanged(list: List<HelpListResponse>){
        adapter.setNewData(list)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // Reads from the activity's adapter field rather than the listener's adapter parameter.
        // The cast holds because only HelpListResponse lists are set into it, so the position
        // matches the list the observer last delivered.
        val item = this.adapter.data[position] as HelpListResponse
        // The course id is converted with toInt to fit VideoActivity.start. No growth bean is
        // passed, so the video screen plays item.videoUrl directly.
        VideoActivity.start(this, item.videoUrl, item.courseId.toInt(), item.id, null)
    }

    companion object{

        fun start(cx: Context){
            val intent = Intent(cx, HelpCenterActivity::class.java)
            cx.startActivity(intent)
        }
    }
}
