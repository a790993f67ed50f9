/*
 * Shows the bought goods of one kind (document, video or audio) under one spectrum id, filtered by
 * the search box text. Both the first load in initData and every text change go through getData,
 * which asks OrderViewModel.getBuyGoodsList with the type from entity, goodsName and spMainId. The
 * reply comes back through getBuyGoodsListEvent and fills the adapter, or shows its empty or error
 * view. A row or child tap stores chooseEntity. Offline items then open detail or download at
 * once. Online items first request a main id, and the getSpMainIdByOnlineEvent reply opens goods
 * detail for the stored item.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.SpectrometerChildSearchActivityBinding
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_AUDIO
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_VIDEO
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_WORD
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.router.SEARCH_DOC
import com.braravo.data.router.SEARCH_MP3
import com.braravo.data.router.SEARCH_VIDEO
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.ext.setNbOnItemChildClickListener
import com.braravo.lib_common.ext.setNbOnItemClickListener
import com.braravo.lib_common.ext.textChangeFlow
import com.braravo.network.entity.PageList
import com.braravo.network.exception.getErrorCode
import com.braravo.network.exception.tokenExpired
import com.braravo.network.livedata.StateObserver
import kotlinx.coroutines.launch

/**
 * @description 文档列表
 */

class SpectrometerChildSearchActivity :
    BaseVMActivity<OrderViewModel, SpectrometerChildSearchActivityBinding>() {


    /**
     * getType matches this against SEARCH_DOC, SEARCH_VIDEO and SEARCH_MP3, and any other value
     * gives an empty type string to the list request.
     */
    @JvmField
    @Autowired
    var entity: Int = 0//10 文档  11 视频 12音频

    /**
     * Filled from the "id" extra and sent unchanged with every list request.
     */
    @JvmField
    @Autowired(name = "id")
    var spMainId = ""

    @JvmField
    @Autowired
    var title = ""

    /**
     * Latest search text; it is empty until the user types, so the first request from initData
     * sends an empty name.
     */
    var goodsName = ""

    private val baseAdapter by lazy {
        SpectrometerChildSearchAdapter()
    }

    /**
     * The last tapped item. The online-id reply reads it, so a second tap before that reply
     * arrives makes the reply use the second item's spName and spId.
     */
    var chooseEntity: SpectrometerChildSearchEntity? = null

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.spectrometer_child_search_activity
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle(title)
        lifecycleScope.launch {
            // Each text change stores the new text before calling getData, so the request always
            // carries the current filter.
            binding.etSearch.textChangeFlow {
                goodsName = it.toString()
                getData()
            }
        }
        binding.rlvList.run {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = baseAdapter
            setHasFixedSize(true)
        }
        // A row tap on an offline item opens the detail page with spId passed twice. The type
        // comes from getType, which follows the activity's entity and not the item's own spType.
        baseAdapter.setNbOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as SpectrometerChildSearchEntity
            chooseEntity = entity
            if (entity.isOnline()) {
                //在线
                //先获取到spId
                mViewModel.getSpMainIdByOnline(entity.id)
            } else {
                //下载
                JumpUtils.moveToDetail(
                    getType(), entity.uploadStatus, entity.spName,
                    entity.spId, entity.spId
                )
            }
        }
        // This fires only for llDownload, the one child view the adapter registers. Offline items
        // go to the file download with the name built as spName.spGs.
        baseAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as SpectrometerChildSearchEntity
            chooseEntity = entity
            if (entity.isOnline()) {
                //在线
                //先获取到spId
                mViewModel.getSpMainIdByOnline(entity.id)
            } else {
                //下载
                JumpUtils.moveToDownloadFile(
                    getFileType(entity.spType), "", "${entity.spName}.${entity.spGs}",
                    entity.spFile ?: "", fileSize = (entity.fileSize ?: ""),
                    hideAd = entity.getHideAd()
                )
            }
        }
    }

    private fun getTitleStr(): String {
        return when (entity) {
            SEARCH_DOC -> {
                "文档列表"
            }
            SEARCH_VIDEO -> {
                "视频列表"
            }
            SEARCH_MP3 -> {
                "音频列表"
            }
            else -> ""
        }
    }

    //A文档 B音频 C视频
    private fun getFileType(type: String): Int {
        // The result follows the 10/11/12 convention of entity. For example, an item whose spType
        // equals GOODS_TYPE_AUDIO gives 12, and an unknown type gives 0.
        return when (type) {
            GOODS_TYPE_WORD -> {
                10
            }
            GOODS_TYPE_AUDIO -> {
                12
            }
            GOODS_TYPE_VIDEO -> {
                11
            }
            else -> 0
        }
    }


    //10 文档  11 视频 12音频
    private fun getType(): String {
        return when (entity) {
            SEARCH_DOC -> {
                GOODS_TYPE_WORD
            }
            SEARCH_VIDEO -> {
                GOODS_TYPE_VIDEO
            }
            SEARCH_MP3 -> {
                GOODS_TYPE_AUDIO
            }
            else -> ""
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    /**
     * Sends a new request each time; nothing here cancels or orders earlier requests, so replies
     * are applied as they arrive.
     */
    private fun getData() {
        mViewModel.getBuyGoodsList(getType(), goodsName, spMainId)
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        // Passes false for statusBarLight and translucent whatever the caller asked for; only
        // style is kept.
        super.initTheme(style, false, false)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        //获取到谱图id
        mViewModel.getSpMainIdByOnlineEvent.observe(
            this,
            object : StateObserver<String>(binding.layout, binding.layout) {
                override fun onDataChange(data: String?) {
                    // The detail jump needs both a returned id and a stored chooseEntity,
                    // otherwise nothing happens.
                    data?.run {
                        chooseEntity?.run {
                            JumpUtils.moveToGoodsDetail(spName, data, spId)
                        }
                    }
                }
            })
        mViewModel.getBuyGoodsListEvent.observe(
            this,
            object :
                StateObserver<PageList<SpectrometerChildSearchEntity>>(
                    binding.layout,
                    binding.layout
                ) {
                override fun onDataChange(data: PageList<SpectrometerChildSearchEntity>?) {
                    data?.run {
                        // A null or empty list is replaced by a fresh empty ArrayList before the
                        // empty view is shown.
                        baseAdapter.setList(list)
                        if (list.isNullOrEmpty()) {
                            baseAdapter.setList(ArrayList<SpectrometerChildSearchEntity>())
                            baseAdapter.showEmptyView()
                        }
                    }
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    baseAdapter.setList(ArrayList<SpectrometerChildSearchEntity>())
                    baseAdapter.showEmptyView()
                }

                override fun onError(e: Throwable?) {
                    // An expired token shows the empty view instead of the error view. A null
                    // error counts as a normal error.
                    if (e != null && getErrorCode(e) == tokenExpired){
                        baseAdapter.showEmptyView()
                    }else{
                        baseAdapter.showErrorView()
                    }
                }
            }
        )
    }
}
