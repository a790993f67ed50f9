/*
 * Hosts one list screen with two modes, chosen by the injected entity value: invoices when it
 * equals SERVICE_INVOICE, and power-of-attorney letters otherwise. processLogic sets the title and
 * button labels, places InvoiceServiceItemFragment with the same value, and wires up the buttons.
 * The fragment reports its list through onChooseCallBack, which rebuilds idList. The go-open
 * button then forwards idList as one comma-joined string, so entity must be injected before
 * processLogic runs.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.InvoiceServiceActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel
import com.braravo.data.onClick
import com.braravo.data.router.SERVICE_INVOICE
import com.braravo.lib_common.base.activity.BaseVMActivity

class InvoiceServiceActivity :BaseVMActivity<ServiceViewModel,InvoiceServiceActivityBinding>(),
    InvoiceServiceChooseCallBack {

    /**
     * Set from the "entity" intent extra by the autowired injector, and stays 0 when that extra is
     * missing.
     */
    @JvmField
    var entity = 0//11发票，其他授权书

    /**
     * Holds the ids of the items currently marked isSel, and each callback rebuilds it in full.
     */
    private var idList = mutableListOf<String>()

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int?  = R.layout.invoice_service_activity

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle(if (entity == SERVICE_INVOICE)"发票管理" else "授权书")
        changeFragment(R.id.fcvLayout, InvoiceServiceItemFragment.getInstance(entity))
        binding.apply {
            rbInvoice.text = if (entity == SERVICE_INVOICE)"我要开票" else "开具授权书"
            rbOpen.text = if (entity == SERVICE_INVOICE)"已开发票" else "已开具"
            tvGoOpen.text = if (entity == SERVICE_INVOICE)"去开票" else "去申请"
            rbOpen.onClick {
                withValueActivity("/Invoice/InvoiceProgressActivity")
                    .withInt("entity",entity)
                    .navigation()
            }
            llGoOpen.onClick {
                if (entity == SERVICE_INVOICE){
                    // Navigation only happens when at least one item is selected; otherwise a
                    // toast asks the user to choose items first.
                    if (idList.isEmpty())showToast("请先选择要开票的商品")
                    else withValueActivity("/Invoice/OpenInvoiceActivity")
                        .withString("entity",getIds())
                        .navigation()
                }else{
                    if (idList.isEmpty())showToast("请先选择要申请授权书的商品")
                    else withValueActivity("/Invoice/OpenPowerOfAttorneyActivity")
                        .withString("entity",getIds())
                        .navigation()
                }
            }
        }
    }

    override fun onChooseCallBack(list: MutableList<InvoiceServiceEntity>) {
        idList.clear()
        idList.addAll(list.filter { it.isSel }.map { it.id })
        LogUtils.e(idList.toString())
    }

    /**
     * For ids ["a","b"] this yields "a,b", and an empty list yields an empty string.
     */
    private fun getIds():String = if (idList.isEmpty())"" else idList.joinToString(separator = ",")

}
