/*
 * Lets the user pick a membership plan and a payment method, then start payment. initData requests
 * the plan list and the member info, and the observers fill the horizontal list, preselect the
 * first plan and show the privilege text. Taps on a plan or a pay row update the shared selVip and
 * isWechat fields. The open button passes these to openMember once the agreement box is checked.
 * The returned order goes to Alipay or WeChat by its type, and a PayResultEvent shows its message
 * and closes the screen on success.
 */
package com.cyvirio.green.chorus.ui.activity.member

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.alipay.AlipayUtils
import com.cyvirio.green.chorus.databinding.OpenMemberActivityBinding
import com.cyvirio.green.chorus.ui.event.PayResultEvent
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.cyvirio.green.chorus.wechat.WechatUtils
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.network.livedata.StateObserver
import com.cyvirio.green.chorus.ui.viewmodel.MineViewModel

/**
 * 功能： 开通会员
 */
class OpenMemberActivity : BaseVMActivity<MineViewModel, OpenMemberActivityBinding>() {

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? = R.layout.open_member_activity

    override fun initStatusBarStyle() {

    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        // Ignores the passed flags and always asks the base class for a non-light status bar over
        // a translucent window.
        super.initTheme(style, false, true)
    }

    private val baseAdapter: OpenMemberAdapter by lazy {
        OpenMemberAdapter()
    }

    @JvmField
    var selVip: OpenMemberVipEntity? = null

    @JvmField
    var isWechat = false

    override fun processLogic(savedInstanceState: Bundle?) {
        // Alipay is the default method, and changePayWayState is called so the icons match it
        // before any tap.
        isWechat = false
        changePayWayState()

        binding.apply {
            titleBar.setOnClickListener {
                finish()
            }

            rlvVip.apply {
                layoutManager = LinearLayoutManager(rlvVip.context, RecyclerView.HORIZONTAL, false)
                adapter = baseAdapter
                setHasFixedSize(true)
            }
            // Clears every item's flag and sets only the tapped one, so exactly one plan is
            // marked. The full redraw is needed so the card selected before loses its highlight.
            baseAdapter.setOnItemClickListener { adapter, view, position ->
                val items = adapter.data as MutableList<OpenMemberVipEntity>
                val item = items[position]
                items.forEach { it.isSelect = false }
                item.isSelect = true
                selVip = item
                items[position] = item
                baseAdapter.notifyDataSetChanged()
            }

            llAlipay.setOnClickListener {
                isWechat = false
                changePayWayState()
            }

            llWechat.setOnClickListener {
                isWechat = true
                changePayWayState()
            }

            // 防重复点击
            tvOpen.onClick {
                // The agreement must be checked before any request is sent; otherwise only a toast
                // is shown.
                if (!cbAgree.isChecked) {
                    showToast("请勾选同意协议")
                    return@onClick
                }
                selVip?.let {
                    mViewModel.openMember(it.id, isWechat)
                }
            }

            // Only the bracketed agreement title is clickable, and it opens the agreement page in
            // a web view.
            SpanUtils.with(tvContent)
                .append("开通会员代表接受")
                .append("《会员服务协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        JumpUtils.moveToWebView("http://www.member-portal.example/jeecg-boot/memberService.html", "《会员服务协议》")
                    }

                    // Overrides the default link look with the theme colour, a white background
                    // and no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ColorUtils.getColor(R.color.color_0e632b)
                        ds.bgColor = ColorUtils.getColor(R.color.white)
                        ds.isUnderlineText = false
                    }
                })
                .create()
        }
    }

    /**
     * 改变支付方式选择状态
     */
    private fun changePayWayState() {
        // The two icons always show opposite states, because both come from isWechat.
        binding.apply {
            ivAlipaySelState.setImageResource(
                if (!isWechat) R.drawable.ic_sel_green
                else R.drawable.ic_unselect_green
            )

            ivWechatSelState.setImageResource(
                if (isWechat) R.drawable.ic_sel_green
                else R.drawable.ic_unselect_green
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.getMemberVipList()
        mViewModel.getMemberInfo()
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        mViewModel.getMemberVipListEvent.observe(this, object : StateObserver<List<OpenMemberVipEntity>?>(binding.root) {
            override fun onDataChange(data: List<OpenMemberVipEntity>?) {
                data?.run {
                    // A null or empty list leaves the adapter and selVip unchanged, so nothing can
                    // be bought. With data, the first plan is marked before setList so it is drawn
                    // selected.
                    if (isNotEmpty()) {
                        data[0].isSelect = true
                        selVip = data[0]
                        baseAdapter.setList(this)
                    }
                }
            }
        })

        mViewModel.getMemberInfoEvent.observe(this, object : StateObserver<OpenMemberInfoEntity?>(binding.root) {
            override fun onDataChange(data: OpenMemberInfoEntity?) {
                data?.run {
                    binding.tvVipPrivilege.text = content
                }
            }
        })

        mViewModel.openMemberEvent.observe(this) {
            // Type "zfb" hands its message string to the Alipay helper; any other type passes the
            // whole event to the WeChat helper.
            if (it.type == "zfb") {
                AlipayUtils.pay(this, it.message)
            } else {
                WechatUtils.pay(it)
            }
        }
        LiveEventBus.get(PayResultEvent::class.java).observe(this, Observer {
            // The message is shown for every result, but only a successful one closes the screen,
            // so a failed payment can be tried again.
            showToast(it.msg)
            if (!it.success) {
                return@Observer
            }
            finish()
        })
    }
}
