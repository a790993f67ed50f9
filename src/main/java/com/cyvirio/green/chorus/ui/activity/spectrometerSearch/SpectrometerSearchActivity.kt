/*
 * Shows a two-column grid of goods of one type, filtered by search text and by a single selected
 * column tag. The type comes from entity, which the generated injector fills from the intent.
 * initData loads the column tags and the first page of goods. After that, text changes and tag
 * selections update goodsName or spLm and call getData again. The observers put the column list
 * into the flow tag, and the goods list, empty view or error view into the adapter. Tapping an
 * item opens the child screen for that item.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SpectrometerSearchActivityBinding
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_AUDIO
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_VIDEO
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_WORD
import com.cyvirio.green.chorus.ui.fragment.home.HomeColumnEntity
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.router.SEARCH_DOC
import com.braravo.data.router.SEARCH_MP3
import com.braravo.data.router.SEARCH_VIDEO
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.setNbOnItemClickListener
import com.braravo.lib_common.ext.textChangeFlow
import com.braravo.lib_common.widget.FullyGridLayoutManager
import com.braravo.network.entity.PageList
import com.braravo.network.exception.errorCode
import com.braravo.network.exception.tokenExpired
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

import kotlinx.coroutines.launch

class SpectrometerSearchActivity : BaseVMActivity<OrderViewModel, SpectrometerSearchActivityBinding>() {

    /**
     * Exposed as a plain field so the generated injector can assign it from the "entity" extra. A
     * value other than SEARCH_DOC, SEARCH_VIDEO or SEARCH_MP3, including the default 0, gives an
     * empty title and an empty type.
     */
    @JvmField
    var entity = 0

    /**
     * Current search text, sent as the name filter. It stays empty until the text flow reports a
     * change.
     */
    var goodsName: String = ""

    val baseAdapter by lazy { SpectrometerSearchAdapter() }

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.spectrometer_search_activity
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle(getTitleStr())
        flowTag()

        binding.run {
            // Collected in lifecycleScope, so collection ends with the activity's lifecycle. Each
            // change the flow delivers stores the text and sends a new request.
            lifecycleScope.launch {
                etSearch.textChangeFlow {
                    goodsName = it.toString()
                    getData()
                }
            }

            rlvList.layoutManager = FullyGridLayoutManager(rlvList.context, 2, RecyclerView.VERTICAL, false)
            rlvList.adapter = baseAdapter
            rlvList.setHasFixedSize(true)
            baseAdapter.setNbOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SpectrometerSearchEntity
                // entity is passed along so the child screen receives the same search type.
                JumpUtils.moveToSpectrometerChild(entity, item.spName, item.id)
            }
        }


    }

    /**
     * Column filter built from the selected tags. It starts empty and is sent to the request as it
     * stands.
     */
    private var spLm = ""

    private fun flowTag() = binding.run {
        val flowTagAdapter = FlowTagAdapter(context)
        flowTag.setAdapter(flowTagAdapter)

        // 设置单选
        flowTag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE)
        flowTag.setOnTagSelectListener { parent, _, selectedList ->
            spLm = getSelectedText(parent!!, selectedList!!)
            getData()
        }
    }

    var chooseEntity: SpectrometerSearchEntity? = null

    private fun getSelectedText(parent: FlowTagLayout, selectedList: MutableList<Int>): String {
        // The ids are appended with no separator. For example, a selection [2] whose item has id
        // "7" gives "7". In single-check mode there is at most one id.
        val sb = StringBuilder("")
        for (index in selectedList) {
            val item = parent.adapter.getItem(index) as HomeColumnEntity
            // 获取到用户选中的列
            sb.append(item.id)
        }
        return sb.toString()
    }

    private fun getTitleStr(): String = when (entity) {
        SEARCH_DOC -> "文档列表"
        SEARCH_VIDEO -> "视频列表"
        SEARCH_MP3 -> "音频列表"
        else -> ""
    }

    private fun getType(): String {
        return when (entity) {
            SEARCH_DOC -> GOODS_TYPE_WORD
            SEARCH_VIDEO -> GOODS_TYPE_VIDEO
            SEARCH_MP3 -> GOODS_TYPE_AUDIO
            else -> ""
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.getColumnList()
        // The first request goes out with an empty goodsName and spLm, and the type comes from
        // entity.
        getData()
    }

    fun getData() {
        // Every trigger sends all three current filters together. The observer then replaces the
        // whole list with the result.
        mViewModel.getBuyParentGoodsList(getType(), goodsName, spLm)
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        // The passed flags are ignored: status bar light and translucent are always false.
        super.initTheme(style, false, false)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.getColumnListEvent.observe(this, object : StateObserver<PageList<HomeColumnEntity>?>(binding.root) {
            override fun onDataChange(data: PageList<HomeColumnEntity>?) {
                data?.let {
                    // Null data leaves the existing tags unchanged.
                    binding.flowTag.setItems(it.list)
                }
            }
        })

        mViewModel.getBuyParentGoodsListEvent.observe(this, object : StateObserver<PageList<SpectrometerSearchEntity>?>(binding.layout, binding.layout) {
            override fun onDataChange(data: PageList<SpectrometerSearchEntity>?) {
                data?.let {
                    val list = data.list
                    // setList runs before the empty check. A null or empty list is then replaced
                    // with an empty mutable list so the empty view can show.
                    baseAdapter.setList(list)
                    // 判断是否数据为空
                    if (list == null || list.isEmpty()) {
                        baseAdapter.setList(mutableListOf())
                        // 显示空布局
                        baseAdapter.showEmptyView()
                        return@let
                    }
                }
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                baseAdapter.setList(mutableListOf())
                // 显示空布局
                baseAdapter.showEmptyView()
            }

            override fun onError(e: Throwable?) {
                // An expired token shows the empty view instead of the error view. Every other
                // error, including a null throwable, shows the error view.
                if (e?.errorCode == tokenExpired) {
                    baseAdapter.showEmptyView()
                } else {
                    baseAdapter.showErrorView()
                }
            }
        })
    }

}
