/*
 * Renders a ONE-type InvoiceProgressEntity as a single product card in invoice_progress_item,
 * using only the first MusicSqSp of its list. Text, visibility and the status label follow the
 * same rules as ListItemChildrenAdapter, keyed by serviceType and itemType fixed at construction.
 * Unlike that adapter, rbDownload stays visible, and tapping it opens the entity's file through
 * JumpUtils.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.provider

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressEntity
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.MusicSqSp
import com.cyvirio.green.chorus.ui.ext.getFileNameForUrl
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.router.SERVICE_INVOICE
import com.braravo.data.router.SERVICE_ITEM_ONE
import com.braravo.lib_common.helper.ImageLoaderHelper

/**
 * 一级列表类型
 */
class OneItemProvider(val serviceType: Int, val itemType: Int) :
    BaseItemProvider<InvoiceProgressEntity>() {

    override val itemViewType: Int = InvoiceProgressEntity.ONE
    override val layoutId: Int = R.layout.invoice_progress_item

    init {
        addChildClickViewIds(R.id.rbDownload)
    }
    override fun convert(helper: BaseViewHolder, item: InvoiceProgressEntity) {
        // With an empty list nothing is bound, so a recycled view keeps the text it showed before.
        if (item.getList.isEmpty()) return
        // Only the first element is shown.
        val data: MusicSqSp = item.getList[0]
        ImageLoaderHelper.getInstance()
            .load(context, data.getIcon, helper.getView<ImageView>(R.id.ivType))

        // A null spPrice is shown as "0.0". confirmTime and confirmMoney apply their own
        // fallbacks.
        val strMoney = data.spPrice ?: "0.0"

        helper.setText(R.id.tvType, "格式: ${data.spGs}")
            .setText(R.id.tvBuyTime, "购买时间: ${data.buyTime}")
            .setText(R.id.tvCreateTime, "开票时间: ${data.confirmTime}")
            .setText(R.id.tvInvoiceMoney, "开票金额: ¥${data.confirmMoney}")
            .setText(R.id.rbTip, getStateStr())
            .setText(R.id.tvTitle, data.spName)
            .setText(
                R.id.tvMoney, context.resources.getString(com.braravo.lib_common.R.string.money) + strMoney
            ).setText(R.id.rbDownload, "打开文件")
            .setGone(R.id.llInvoiceMoney, itemType == SERVICE_ITEM_ONE)
            .setGone(R.id.tvCreateTime, itemType == SERVICE_ITEM_ONE)
            .setBackgroundResource(
                R.id.rbTip,
                if (itemType == SERVICE_ITEM_ONE) R.drawable.bg_d3a102 else R.drawable.bg_0e632b
            )
    }

    /**
     * rbDownload is the only registered child view, so any child click reaches the file-opening
     * step. Nothing happens when getFile is null.
     */
    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: InvoiceProgressEntity,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)

        data.getFile?.let {
            JumpUtils.moveToDownloadFile(
                10, filePath = "", getFileNameForUrl(it), url = it, autoDownload = true
            )
        }
    }

    /**
     * SERVICE_INVOICE with SERVICE_ITEM_ONE gives 开票中, and SERVICE_INVOICE otherwise gives 已出票.
     * Any other serviceType gives 待审核 with SERVICE_ITEM_ONE and 已开具 otherwise.
     */
    private fun getStateStr(): String {
        return if (serviceType == SERVICE_INVOICE) {
            if (itemType == SERVICE_ITEM_ONE) {
                "开票中"
            } else {
                "已出票"
            }
        } else {
            if (itemType == SERVICE_ITEM_ONE) {
                "待审核"
            } else {
                "已开具"
            }
        }
    }
}
