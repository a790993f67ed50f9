/*
 * Holds one product row of an invoice request. Computed properties pick an icon from spGs and
 * choose which date and amount to show, so adapters read getIcon, confirmTime and confirmMoney
 * instead of the raw fields.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress

import com.cyvirio.green.chorus.R

/**
 * 申请详情 spList
 */
class MusicSqSp {
    /**
     * The getter ignores the backing field and maps spGs to a drawable. "avi" reuses the mp4 icon,
     * and any other value, including an empty one, falls back to the doc icon.
     */
    var getIcon: Int = 0
        get() {
            return when (spGs) {
                "doc" -> R.drawable.ic_doc
                "mp3" -> R.drawable.ic_mp3
                "mp4" -> R.drawable.ic_mp4
                "pdf" -> R.drawable.ic_pdf
                "ppt" -> R.drawable.ic_ppt
                "avi" -> R.drawable.ic_mp4
                else -> {
                    R.drawable.ic_doc
                }
            }
        }
        set(value) {
            field = value
        }

    var buyTime: String = ""//购买时间
    var createBy: String = ""
    var createTime: String = ""
    var kpTime: String? = ""//开票时间
    var sqTime: String? = ""//开票时间
    var spKpPrice: String? = ""//申请的时候开票价格
    var kpPrice: String? = ""//开票金额
    var id: String = ""
    var musicSqId: String = ""//申请id
    var orderSpId: String = ""
    var spGs: String = ""//商品格式
    var spName: String = ""//商品名称
    var spPrice: String? = ""//商品价格
    var spSign: String? = ""//商品标识
    var sysOrgCode: String = ""
    var updateBy: String = ""
    var updateTime: String = ""
    /**
     * Returns sqTime when it is non-empty, otherwise kpTime, or "" when that is null; e.g. sqTime
     * "" and kpTime null gives "".
     */
    var confirmTime: String = ""
        get() {
            return if (sqTime.isNullOrEmpty()) {
                kpTime ?: ""
            } else {
                sqTime ?: ""
            }
        }
        set(value) {
            field = value
        }

    /**
     * Prefers spKpPrice, then kpPrice. An empty result is turned into null so the "0.0" default
     * applies; e.g. spKpPrice "" and kpPrice "" gives "0.0".
     */
    var confirmMoney: String = ""
        get() {
            var value = if (spKpPrice.isNullOrEmpty()) {
                kpPrice
            } else {
                spKpPrice
            }
            if (value.isNullOrEmpty()) {
                value = null
            }
            return value ?: "0.0"
        }
        set(value) {
            field = value
        }
}
