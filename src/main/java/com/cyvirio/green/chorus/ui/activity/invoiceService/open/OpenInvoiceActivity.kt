/*
 * Shows a form for requesting an invoice and sends it through ServiceViewModel.openInvoice. The
 * invoice type is chosen from a popup attached to the type label, which updates both the label and
 * invoiceTypeId. On submit, checkData validates the fields in order, builds a request map and
 * hands it to the view model. The entity string routed in as the "entity" extra is sent as "ids".
 * When openInvoiceEvent delivers data, the screen shows a success toast and closes.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.open

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OpenInvoiceActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel
import com.lxj.xpopup.XPopup
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.network.livedata.StateObserver

class OpenInvoiceActivity : BaseVMActivity<ServiceViewModel, OpenInvoiceActivityBinding>() {

    @Autowired
    @JvmField
    var entity=""

    /**
     * Matches the first list entry shown at startup. The popup callback changes it together with
     * the label text.
     */
    private var invoiceTypeId="1"

    /**
     * Titles in the same order as invoiceTypeList, so a popup position indexes straight back into
     * that list.
     */
    private var invoiceTypeStrList: MutableList<String> = ArrayList()

    private var invoiceTypeList: MutableList<InvoiceTypeEntity> = ArrayList()

    override val initVariableId: Int = BR.vm

    override fun initStatusBarStyle() {
    }

    override fun contentViewId(): Int? {
        return R.layout.open_invoice_activity
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("提交")
        // Order matters: index 0 must have id "1" to agree with invoiceTypeId's default and the
        // label set below.
        invoiceTypeList.addAll(listOf(InvoiceTypeEntity("增值税普通发票", "1"), InvoiceTypeEntity("增值税专用发票", "2")))
        binding.tvInvoiceType.text = invoiceTypeList[0].title
        val nameList = invoiceTypeList.map { it.title }
        invoiceTypeStrList.clear()
        invoiceTypeStrList.addAll(nameList)

        binding.llSubmit.onClick {
            checkData()
        }
        binding.tvInvoiceType.onClick {
            chooseInvoiceType(it)
        }

    }

    private fun chooseInvoiceType(view: View) {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .atView(view)
            .asAttachList(invoiceTypeStrList.toTypedArray(), intArrayOf()){
                    position,string->
                binding.tvInvoiceType.text=string
                // For example, picking position 1 sets the id to "2", which turns on the extra
                // required fields in checkData.
                invoiceTypeId=invoiceTypeList[position].id
            }.show()
    }

    fun checkData(){
        // Checks stop at the first failure, so only one toast is shown and nothing is sent.
        binding.apply {
            if(invoiceTypeId.isEmpty()){
                showToast("请选择发票类型")
                return
            }

            if(etUnit.text.isEmpty()){
                showToast("请输入单位名称")
                return
            }
            if(etUnitNum.text.isEmpty()){
                showToast("请输入单位税号")
                return
            }
            if(etEmail.text.isEmpty()){
                showToast("请输入接收邮箱")
                return
            }

            // Only type "2" requires bank, address and phone. For type "1" these keys are still
            // sent, possibly as empty strings.
            if(invoiceTypeId=="2"){
                if(etBankName.text.isEmpty()){
                    showToast("请输入开户银行")
                    return
                }
                if(etAddr.text.isEmpty()){
                    showToast("请输入企业地址")
                    return
                }
                if(etMobile.text.isEmpty()){
                    showToast("请输入企业电话")
                    return
                }
            }

            // Keys are the field names handed to openInvoice. "fpType" carries the chosen type id.
            val data= mutableMapOf<String,Any>()
            data["name"]=binding.etUnit.text.toString()
            data["taxId"]=binding.etUnitNum.text.toString()
            data["email"]=binding.etEmail.text.toString()
            data["fpType"]=invoiceTypeId
            data["bankAccount"]=binding.etBankName.text.toString()
            data["address"]=binding.etAddr.text.toString()
            data["phone"]=binding.etMobile.text.toString()
            data["ids"]=entity
            mViewModel.openInvoice(data)
        }
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.openInvoiceEvent.observe(this, object : StateObserver<String>(
            binding.layout, binding.layout
        ) {
            // The returned string is ignored. Any delivered data counts as success and closes the
            // form.
            override fun onDataChange(data: String?) {
                showToast("提交成功")
                finish()

            }
        })

    }
}
