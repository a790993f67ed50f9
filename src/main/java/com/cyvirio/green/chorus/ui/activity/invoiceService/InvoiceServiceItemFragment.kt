/*
 * Shows purchased items in a refreshable list that loads from the invoice or the letter endpoint,
 * depending on the type argument. The host activity must implement InvoiceServiceChooseCallBack,
 * which onAttach checks. Tapping a row's ivSel toggles isSel, refreshes the adapter and sends the
 * whole list to the host, which filters out the selected ids. Data is requested each time the
 * fragment becomes visible and again on reload.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService

import android.content.Context
import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.InvoiceServiceItemBinding
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.data.router.SERVICE_INVOICE
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.adapter.brvah.PageAdapterRxjava
import com.braravo.lib_common.base.fragment.BaseRefreshListFragment
import com.braravo.lib_common.ext.setNbOnItemChildClickListener

class InvoiceServiceItemFragment : BaseRefreshListFragment<OrderViewModel,InvoiceServiceItemBinding,InvoiceServiceEntity>(),BaseAdapter.OnReloadListener{

    var type: Int = 0
    private var callBack: InvoiceServiceChooseCallBack? = null

    companion object {
        /**
         * Passes type through the arguments bundle, and processLogic later reads it back into the
         * type field.
         */
        fun getInstance(type:Int): InvoiceServiceItemFragment {
            val fragment = InvoiceServiceItemFragment()
            Bundle().apply {
                putInt("type",type)
                fragment.arguments = this
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host cannot receive selection changes.
        if (context !is InvoiceServiceChooseCallBack) {
            throw RuntimeException("$context must implement FragmentListener")
        }
        callBack = context
    }

    override fun isShareVM(): Boolean  = true

    /**
     *状态栏不使用亮色模式
     */
    override fun initTheme(theme: Int, statusBarLight: Boolean,translucent:Boolean): Int {
        return super.initTheme(theme, statusBarLight = false,translucent)
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // Auto refresh is turned off before the base setup runs, and loading is started from
        // onVisible instead.
        openAutoRefresh = false
        super.processLogic(savedInstanceState)
        arguments?.let { type = it.getInt("type") }
        baseAdapter.setDiffCallback(InvoiceServiceCallback())
        baseAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<InvoiceServiceEntity>
            val entity = list[position]
            if (view.id == R.id.ivSel){
                // The entity is changed in place, then the list is pushed back to the adapter and
                // redrawn so that ivSel shows the new state.
                entity.isSel = !entity.isSel
                list[position] = entity
                baseAdapter.setDiffNewData(list)
                baseAdapter.notifyDataSetChanged()
                // The full list is sent, not only the selected items, and the host does the
                // filtering.
                callBack?.onChooseCallBack(list)
            }
        }
    }

    override fun initData() {

    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
    }

    override fun onVisible() {
        super.onVisible()
        post()
    }

    private fun post(){

        // Picks the endpoint from type, and the request always carries sqStatus "0".
        val url = if (type == SERVICE_INVOICE) "/musicApi/fpList" else "/musicApi/sqList"

        val map = mutableMapOf<String,Any>(
            "sqStatus" to "0"
        )

        baseAdapter.postData(url,map)
    }

    override fun enableRefresh(): Boolean  = true

    override fun getAdapter(): PageAdapterRxjava<InvoiceServiceEntity, BaseDataBindingHolder<InvoiceServiceItemBinding>> {
        return InvoiceServiceAdapter(viewLifecycleOwner)
    }

    override fun onReload() {
        post()
    }

}
