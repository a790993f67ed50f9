/*
 * Shows the shopping cart list with a bottom bar that either totals the selected items for
 * checkout or deletes them. A title-bar action switches between these two modes. Each time the
 * fragment becomes visible it requests the cart, and the list observer replaces goodsList, resets
 * both flags and redraws the total and bottom bar. Item taps, select-all and the mode switch all
 * change isSelect on the shared goodsList entries, then refresh the adapter, price and select-all
 * icon. Submitting builds a comma-separated id string from the selected items and fills
 * submitList, which the confirm-order observer later serializes for the next screen.
 */
package com.cyvirio.green.chorus.ui.fragment.shoppingcart

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.ShoppingCartFragmentBinding
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.data.onClick
import com.braravo.lib_common.adapter.brvah.BaseAdapter
import com.braravo.lib_common.base.fragment.BaseVMFragment
import com.braravo.lib_common.ext.jsonToString
import com.braravo.lib_common.ext.setNbOnItemChildClickListener
import com.braravo.lib_common.ext.setNbOnItemClickListener
import com.braravo.network.entity.PageList
import com.braravo.network.exception.getErrorCode
import com.braravo.network.exception.tokenExpired
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import java.math.BigDecimal

/**
 * 购物车
 */
class ShoppingCartFragment :
    BaseVMFragment<OrderViewModel, ShoppingCartFragmentBinding>(),
    BaseAdapter.OnReloadListener {

    private lateinit var mTvSwitch: TextView //切换
    internal val shoppingCartAdapter: ShoppingCartAdapter by lazy { ShoppingCartAdapter() }
    /**
     * Replaced by each list result and handed to the adapter; selection, totals and id building
     * all read isSelect from these entries.
     */
    var goodsList: MutableList<ShoppingCartEntity> = ArrayList()
    /**
     * Refilled by every getSelectIds call, so the confirm-order observer sends whatever the most
     * recent call selected.
     */
    var submitList: MutableList<ShoppingCartEntity> = ArrayList()

    var isDel = false//true=管理  false=结算
    var isSelAll = false//true=全选  false=不选

    override val initVariableId: Int = BR.viewModel

    override fun contentViewId(): Int? {
        return R.layout.shopping_cart_fragment
    }

    override fun initTheme(
        style: Int,
        statusBarLight: Boolean,
        translucent: Boolean
    ): Int {
        // The status bar is always light here, whatever statusBarLight is passed in.
        return super.initTheme(style, false, translucent)
    }


    override fun processLogic(savedInstanceState: Bundle?) {

        // Every switch clears all selections and the select-all flag, so items chosen for checkout
        // never carry over into delete mode, and the reverse.
        mTvSwitch = binding.titleBar.addAction(object : TitleBar.TextAction("管理") {
            override fun performAction(view: View) {
                isDel = !isDel
                isSelAll = false
                mTvSwitch.setTextColor(
                    ColorUtils.getColor(if (isDel) R.color.color_0e632b else R.color.color_333333)
                )
                notifyGoodsList()//清除选中状态
                calculateTotalPrice()
                changeBottomUI()
            }
        }) as TextView
        mTvSwitch.textSize = 15f
        mTvSwitch.typeface = Typeface.DEFAULT
        mTvSwitch.setTextColor(
            ColorUtils.getColor(if (isDel) R.color.color_0e632b else R.color.color_333333)
        )

        binding.rlvList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = shoppingCartAdapter
            setHasFixedSize(true)
        }


        shoppingCartAdapter.setNbOnItemClickListener { _, _, _ ->
        }
        // Flips one entry's selection, then recalculates the total, which also sets isSelAll from
        // whether every item is now selected.
        shoppingCartAdapter.setNbOnItemChildClickListener { adapter, _, position ->
            //切换选中状态
            val list = adapter.data as MutableList<ShoppingCartEntity>
            val entity = list[position]
            entity.isSelect = !entity.isSelect
            list[position] = entity
            shoppingCartAdapter.notifyDataSetChanged()
            calculateTotalPrice()
        }

        binding.llSelAll.onClick {
            isSelAll = !isSelAll
            selAll()
        }
        // In manage mode a non-empty id string triggers deletion and checkout is skipped.
        // getSelectIds runs once to test and again to pass the ids, and each run rebuilds
        // submitList.
        binding.llSubmit.onClick {
            if (isDel) {
                if (getSelectIds().isNotEmpty()) {
                    mViewModel.deleteFromShopCart(getSelectIds())//移除购物车
                }
                return@onClick
            }
            if (getSelectIds().isNotEmpty()) {
                //调接口提交订单
                mViewModel.confirmOrderFromShopCart(getSelectIds())
            }
        }
    }


    /**
     * Returns the selected ids joined by commas; for example, selected ids "12" and "15" give
     * "12,15". It returns "" with a toast when the cart is empty or nothing is selected.
     * submitList is cleared first, so afterwards it holds exactly the entries behind the returned
     * string.
     */
    internal fun getSelectIds(): String {
        submitList.clear()
        if (goodsList.isEmpty()) {
            showToast("请先添加商品")
            return ""
        }
        val list: ArrayList<String> = ArrayList()
        goodsList.forEach {
            if (it.isSelect) {
                list.add(it.id)
                submitList.add(it)
            }

        }
        if (list.isEmpty()) {
            showToast("请先选择商品")
            return ""
        } else {
            return list.joinToString(",")
        }
    }

    /**
     * INVISIBLE hides the total but keeps its space in the layout, so the bar does not shift when
     * modes change.
     */
    internal fun changeBottomUI() {
        binding.llTotalPrice.visibility =
            if (isDel) View.INVISIBLE else View.VISIBLE

        binding.tvSubmit.text = if (isDel) "删除" else "结算"
        changeSelAllState()
    }

    private fun notifyGoodsList() {
        if (goodsList.isEmpty()) return
        goodsList.forEach { it.isSelect = false }
        shoppingCartAdapter.notifyDataSetChanged()
    }

    /**
     * Sums spPrice of the selected items through BigDecimal built from each value's string form,
     * avoiding double rounding; for example, 0.1 and 0.2 give "¥0.3". isSelAll becomes true only
     * when the selected count equals the list size. An empty cart shows ¥0.0 and leaves isSelAll
     * unchanged.
     */
    internal fun calculateTotalPrice() {
        if (goodsList.isEmpty()) {
            binding.tvMoney.text = "¥0.0"
            return
        }
        // The zero is built from "0.0", so with nothing selected the text reads "¥0.0", the same
        // as for an empty cart.
        var total = BigDecimal(0.0.toString())
        var num = 0
        goodsList.forEach {
            if (it.isSelect) {
                num++
                total = total.add(BigDecimal(it.spPrice.toString()))
            }
        }
        binding.tvMoney.text = "¥$total"
        isSelAll = goodsList.size == num
        changeSelAllState()
    }

    /**
     * Applies isSelAll to every entry. The price, and with it isSelAll, is recomputed only in
     * settle mode, because the total is hidden while deleting.
     */
    internal fun selAll() {
        if (goodsList.isEmpty()) return
        goodsList.forEach { it.isSelect = isSelAll }
        shoppingCartAdapter.notifyDataSetChanged()
        changeSelAllState()
        if (!isDel) {
            //结算状态
            calculateTotalPrice()
        }
    }

    private fun changeSelAllState() {
        binding.ivSelAll.setImageResource(if (isSelAll) R.drawable.ic_sel_green else R.drawable.ic_unselect_green)
    }

    /**
     * Reloads the cart each time the fragment becomes visible, so changes made elsewhere appear on
     * return.
     */
    override fun onVisible() {
        super.onVisible()
        StatusBarUtils.setStatusBarLightMode(activity)
        mViewModel.getShopCartList()
    }

    override fun initData() {

    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

        //获取列表
        mViewModel.getShopCartListEvent.observe(this, object : StateObserver<PageList<ShoppingCartEntity>>(
                binding.layout
            ) {
                // A successful load always returns to settle mode with nothing selected. An empty
                // list is replaced with a fresh empty one so the adapter shows its empty view.
                override fun onDataChange(data: PageList<ShoppingCartEntity>?) {
                    data?.let {
                        goodsList = it.list
                        shoppingCartAdapter.setList(goodsList)
                        isSelAll = false
                        isDel = false
                        calculateTotalPrice()
                        changeBottomUI()
                        if (goodsList.isEmpty()) {
                            shoppingCartAdapter.setList(arrayListOf())
                            shoppingCartAdapter.showEmptyView()
                        }
                    }
                }

                override fun onDataEmpty() {
                    super.onDataEmpty()
                    shoppingCartAdapter.setList(arrayListOf())
                    shoppingCartAdapter.showEmptyView()
                }

                // An expired token shows the empty view rather than the error view.
                override fun onError(e: Throwable?) {
                    if (e?.getErrorCode() == tokenExpired) {//未登录
                        shoppingCartAdapter.showEmptyView()
                    } else {
                        shoppingCartAdapter.showErrorView()
                    }
                }

            })


        mViewModel.deleteFromShopCartEvent.observe(this, object : StateObserver<String>(
                binding.layout,
                binding.layout
            ) {
                // After a deletion the cart is fetched again, and the list observer then resets
                // mode and selection.
                override fun onDataChange(data: String?) {
                    showToast("删除成功")
                    mViewModel.getShopCartList()//刷新购物车列表
                }
            })

        //确认订单
        mViewModel.confirmOrderFromShopCartEvent.observe(this, object : StateObserver<ConfirmOrderSubmitEntity>(
                binding.layout,
                binding.layout
            ) {
                // Passes the entries selected at submit time as JSON, together with the id
                // returned by the confirm call.
                override fun onDataChange(data: ConfirmOrderSubmitEntity?) {
                    data?.let {
                        withValueActivity("/spectrometer/ShopCarConfirmOrderActivity")
                            .withString("entity", submitList.jsonToString())
                            .withString("id", it.id)
                            .navigation()
                    }
                }
            })

    }

    /**
     * Called back by the adapter to request the list again.
     */
    override fun onReload() {
        mViewModel.getShopCartList()
    }


}
