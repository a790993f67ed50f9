/*
 * Binds a list of MusicSqSp rows into invoice_progress_item for the nested list inside an
 * expandable card. serviceType and itemType are fixed at construction and decide the status label,
 * its background, and whether the invoice date and amount are hidden. The rbDownload child click
 * is registered, but convert hides that button on every bind.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.provider

import android.widget.ImageView

import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.MusicSqSp
import com.braravo.data.router.SERVICE_INVOICE
import com.braravo.data.router.SERVICE_ITEM_ONE
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.adapter.brvah.IViewHolder
import com.braravo.lib_common.helper.ImageLoaderHelper

class ListItemChildrenAdapter(val serviceType: Int, val itemType: Int) :
    BaseAdapter<MusicSqSp, IViewHolder>(R.layout.invoice_progress_item) {

    init {
        addChildClickViewIds(R.id.rbDownload)
    }

    /**
     * The price falls back to "0.0" when spPrice is null, while date and amount come from the
     * computed confirmTime and confirmMoney. When itemType equals SERVICE_ITEM_ONE, the amount
     * block and date are hidden and the tip uses bg_d3a102.
     */
    override fun convert(helper: IViewHolder, item: MusicSqSp) {

        ImageLoaderHelper.getInstance()
            .load(context, item.getIcon, helper.getView<ImageView>(R.id.ivType))

        val strMoney = item.spPrice ?: "0.0"

        helper.setText(R.id.tvType, "格式: ${item.spGs}")
            .setText(R.id.tvBuyTime, "购买时间: ${item.buyTime}")
            .setText(R.id.tvCreateTime, "开票时间: ${item.confirmTime}")
            .setText(R.id.tvInvoiceMoney, "开票金额: ¥${item.confirmMoney}")
            .setText(R.id.rbTip, getStateStr())
            .setText(R.id.tvTitle, item.spName)
            .setText(
                R.id.tvMoney, context.resources.getString(com.braravo.lib_common.R.string.money) + strMoney
            ).setText(R.id.rbDownload, "打开文件")
            .setGone(R.id.rbDownload, true)
            .setGone(R.id.llInvoiceMoney, itemType == SERVICE_ITEM_ONE)
            .setGone(R.id.tvCreateTime, itemType == SERVICE_ITEM_ONE)
            .setBackgroundResource(
                R.id.rbTip,
                if (itemType == SERVICE_ITEM_ONE) {
                    R.drawable.bg_d3a102
                } else {
                    R.drawable.bg_0e632b
                }
            )
    }

    /**
     * Depends only on constructor values, so every row gets the same label. SERVICE_INVOICE with
     * SERVICE_ITEM_ONE gives 开票中, and SERVICE_INVOICE otherwise gives 已出票. Any other serviceType
     * gives 待审核 with SERVICE_ITEM_ONE and 已开具 otherwise.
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
