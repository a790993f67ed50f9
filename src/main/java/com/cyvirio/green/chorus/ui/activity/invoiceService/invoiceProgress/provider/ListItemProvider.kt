/*
 * Renders a LIST-type InvoiceProgressEntity as a collapsible card whose title counts its rows,
 * with a nested ListItemChildrenAdapter listing them. mSelectPosition remembers the one expanded
 * card: convert restores each card's state from it on rebind, and a title tap updates it. The
 * expansion listener swaps the title background, rotates the indicator and scrolls the outer
 * recyclerView to the card while it expands. rbDownload opens the entity's file through JumpUtils.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.provider

import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressEntity
import com.cyvirio.green.chorus.ui.ext.getFileNameForUrl
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.cyvirio.green.chorus.uitls.NumberToChinese
import com.xuexiang.xui.widget.layout.ExpandableLayout

/**
 * 一级列表类型
 */
class ListItemProvider(
    val serviceType: Int,
    val itemType: Int,
    val recyclerView: RecyclerView
) : BaseItemProvider<InvoiceProgressEntity>() {

    /**
     * -1 means no card is expanded. Only one position is stored, so expanding another card
     * replaces it.
     */
    private var mSelectPosition = -1
    override val itemViewType: Int = InvoiceProgressEntity.LIST
    override val layoutId: Int = R.layout.invoice_progress_item_list

    init {
        addChildClickViewIds(R.id.flTitle, R.id.rbDownload)
    }

    override fun convert(helper: BaseViewHolder, item: InvoiceProgressEntity) {

        val expandableLayout = helper.getView<ExpandableLayout>(R.id.expandable_layout)
        val indicator = helper.getView<AppCompatImageView>(R.id.iv_indicator)
        expandableLayout.interpolator = OvershootInterpolator()
        // The listener is set again on every bind, so it refers to the current holder.
        // expansionFraction.toInt() is 1 only at full expansion, so the selected background
        // appears only then. The indicator turns from 0 to 90 degrees as the fraction goes from 0
        // to 1.
        expandableLayout.setOnExpansionChangedListener { expansionFraction, state ->
            LogUtils.e("$state")
            helper.setBackgroundResource(
                R.id.flTitle,
                if (expansionFraction.toInt() == 1) R.drawable.bg_invoice_progress_title_sel else R.drawable.bg_invoice_progress_title_unsel
            )
            if (state == ExpandableLayout.State.EXPANDING) {
                recyclerView.smoothScrollToPosition(helper.layoutPosition)
            }
            indicator.rotation = expansionFraction * 90
        }
        // Applies the stored selection without animation so recycled views match mSelectPosition.
        expandableLayout.setExpanded(helper.layoutPosition == mSelectPosition, false)

        // The count comes from item.getList.size converted by NumberToChinese. rbDownload is
        // hidden when itemType is 12.
        helper.setText(
            R.id.tvTitle,
            "已选中" + NumberToChinese.intToChinese(item.getList.size) + "项开票内容"
        ).setGone(R.id.rbDownload, itemType == 12)
            .setText(R.id.rbDownload, "打开文件")
        //ListItemChildrenAdapter
        val rlvList = helper.getView<RecyclerView>(R.id.rlvList)
        // Each bind builds a fresh child adapter and layout manager, then fills the rows with
        // setList.
        val listItemChildrenAdapter = ListItemChildrenAdapter(serviceType, itemType)
        rlvList.layoutManager = LinearLayoutManager(rlvList.context, RecyclerView.VERTICAL, false)
        rlvList.adapter = listItemChildrenAdapter
        rlvList.setHasFixedSize(true)
        listItemChildrenAdapter.setList(item.getList)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: InvoiceProgressEntity,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: InvoiceProgressEntity,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        // Collapses first, then either clears the selection when the same card is tapped again, or
        // expands this card and stores its position. A previously expanded card is not collapsed
        // here; it collapses on its next bind, once its position no longer matches.
        if (view.id == R.id.flTitle) {
            val expandableLayout = helper.getView<ExpandableLayout>(R.id.expandable_layout)
            expandableLayout.collapse()
            if (position == mSelectPosition) {
                mSelectPosition = -1
            } else {
                expandableLayout.expand()
                mSelectPosition = position
            }
        } else if (view.id == R.id.rbDownload) {
            // Does nothing when getFile is null. Otherwise the file name is taken from the URL and
            // the download starts automatically with an empty filePath.
            data.getFile?.let {
                JumpUtils.moveToDownloadFile(
                    10, filePath="", getFileNameForUrl(it), url = it, autoDownload = true
                )
            }
        }
    }
}
