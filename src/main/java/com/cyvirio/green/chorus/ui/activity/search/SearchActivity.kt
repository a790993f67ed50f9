/*
 * Searches works within one column. initData asks for the column's keyword classes and the first
 * results. After that, every change calls post(), which reads the current state (column id,
 * selected class title, typed name) and posts a fresh query to the result adapter. A class tap,
 * each text change in the search box, and a successful like or unlike all trigger post(). Tapping
 * an item opens that work's detail. A child tap likes or unlikes the work through the view model,
 * depending on whether it is already selected.
 */
package com.cyvirio.green.chorus.ui.activity.search

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SearchActivityBinding
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.setNbOnItemChildClickListener
import com.braravo.lib_common.ext.setNbOnItemClickListener
import com.braravo.lib_common.ext.textChangeFlow
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateObserver
import kotlinx.coroutines.launch

/**
 * Search of works (/home/SearchActivity): extras "id" (column id, may be empty) and "entity" (column name).
 * Shows the column's keyword classes; the works found are filtered by column, chosen class and typed name.
 */
class SearchActivity : BaseVMActivity<HomeViewModel, SearchActivityBinding>() {

    /**
     * A missing id becomes empty and is still sent, both to getClassList and as spLm.
     */
    private val columnId by lazy { intent.getStringExtra("id") ?: "" }
    private val columnName by lazy { intent.getStringExtra("entity") ?: "" }

    private val classAdapter by lazy { SearchClassAdapter() }
    private val baseAdapter by lazy { SearchAdapter(this) }

    //输入的作品名
    private var goodsName = ""

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int = R.layout.search_activity

    override fun processLogic(savedInstanceState: Bundle?) {
        // An empty column name falls back to the generic search title.
        setTitle(columnName.ifEmpty { "搜索" })
        binding.rlvClass.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rlvClass.adapter = classAdapter
        // A tap selects that class alone; tapping the selected one clears the choice.
        classAdapter.setNbOnItemClickListener { _, _, position ->
            classAdapter.data.forEachIndexed { index, it -> it.isSelect = index == position && !it.isSelect }
            // With classes A (selected) and B, tapping B leaves only B selected, while tapping A
            // clears both. The whole list is redrawn because up to two rows change.
            classAdapter.notifyDataSetChanged()
            post()
        }

        binding.rlvList.layoutManager = LinearLayoutManager(context)
        binding.rlvList.adapter = baseAdapter
        baseAdapter.setNbOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GoodsItemEntity
            JumpUtils.moveToGoodsDetail(item.spName, item.id)
        }
        //收藏/取消收藏 (未登录时提示登录)
        baseAdapter.setNbOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GoodsItemEntity
            // The call is chosen from the item's current state: a selected item is unliked, any
            // other is liked.
            if (item.isSelected()) mViewModel.cancelCollectGoods(context, item.id)
            else mViewModel.collectGoods(context, item.id)
        }

        // The flow is collected in the activity's lifecycle scope, so it stops with the screen.
        // Each new text replaces goodsName before post() reads it.
        lifecycleScope.launch {
            binding.etSearch.textChangeFlow {
                goodsName = it.toString()
                post()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.getClassList(columnId)
        // No class can be selected yet at this point, so the first query always has an empty
        // keyword.
        post()
    }

    /** Works of the column, with the chosen class as keyword and the typed text as name. */
    private fun post() {
        // Only the first selected class counts, and the tap handler keeps at most one selected;
        // with none selected the keyword is empty.
        val keyword = classAdapter.data.firstOrNull { it.isSelect }?.title ?: ""
        baseAdapter.postData(
            "/musicApi/getSpList",
            mutableMapOf("spLm" to columnId, "keyword" to keyword, "spName" to goodsName)
        )
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.getClassListEvent.observe(this, object : StateObserver<PageList<SearchClassEntity>>(binding.root) {
            override fun onDataChange(data: PageList<SearchClassEntity>?) {
                // A null page leaves the current classes as they are.
                data?.let { classAdapter.setList(it.list) }
            }
        })
        // A like or unlike reloads the list so the icons follow the server.
        mViewModel.collectGoodsEvent.observe(this, object : StateObserver<String>(binding.root) {
            override fun onDataChange(data: String?) {
                // Re-querying with the same filters refreshes each row's like state from the
                // server.
                post()
            }
        })
        mViewModel.cancelCollectGoodsEvent.observe(this, object : StateObserver<String>(binding.root) {
            override fun onDataChange(data: String?) {
                post()
            }
        })
    }
}
