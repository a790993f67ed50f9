/*
 * Runs a screen that switches between login and register mode and signs the user in either by
 * phone with a password and SMS code, or by exchanging a WeChat code that arrives on LiveEventBus.
 * The username observer keeps isMobile current, and that flag decides whether the SMS button sends
 * a request. Both sign-in results go the same way: the entity is stored with MmkvUtil, its fields
 * are copied into private strings, and jump() persists them, posts LoginSuccessEvent, and then
 * either finishes or opens the injected path. processLogic sets isLogin before calling changeType
 * so the labels start in login mode.
 */
package com.cyvirio.green.chorus.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.LoginActivityBinding
import com.cyvirio.green.chorus.ui.event.LoginSuccessEvent
import com.cyvirio.green.chorus.ui.event.WechatLoginEvent
import com.cyvirio.green.chorus.ui.viewmodel.LoginViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.bean.MineUserInfoEntity
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.utils.StatusBarUtils
import kotlinx.coroutines.launch

class LoginActivity : BaseVMActivity<LoginViewModel, LoginActivityBinding>() {


    override val initVariableId: Int = BR.vm

    override fun initStatusBarStyle() {
        StatusBarUtils.translucent(activity, Color.TRANSPARENT)
    }


    override fun contentViewId(): Int = R.layout.login_activity

    /**
     * ARouter fills this when the activity is opened. If it is non-blank, jump() routes here after
     * login. If it is null or blank, the screen just closes.
     */
    @JvmField
    @Autowired
    var path: String? = null

    /**
     * This extra is forwarded unchanged to the route in path. It is not read anywhere else.
     */
    @JvmField
    @Autowired
    var bundle: Bundle? = null

    /**
     * This stays false until the username observer first emits. Until then, tapping the countdown
     * button only shows the toast.
     */
    private var isMobile: Boolean = false
    override fun processLogic(savedInstanceState: Bundle?) {
        isLogin = true
        changeType()


        // The status bar is made transparent in initStatusBarStyle, so the app-name image gets a
        // top margin equal to the status bar height to keep it from drawing under the bar.
        val layoutParams = binding.ivAppName.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding.ivAppName.layoutParams = layoutParams

        binding.btCountdown.setOnClickListener {
            if (!isMobile) {
                showToast("请输入正确的手机号")
            } else
                mViewModel.sendSms("${mViewModel.username.value}")
        }

        // Each username change re-runs the exact mobile regex and enables or disables the
        // countdown button to match.
        mViewModel.username.observe(this) {
            isMobile = RegexUtils.isMobileExact(it)
            binding.btCountdown.setEnableCountDown(isMobile)
        }

        // Flipping isLogin changes more than the labels. The same flag is later passed to
        // loginMobile, so it also picks login or register there.
        binding.llMove.onClick {
            isLogin = !isLogin
            changeType()
        }

        // In SpanUtils, each setClickSpan applies to the text appended just before it, so each
        // agreement title gets its own link. The plain lead-in text stays unclickable.
        SpanUtils.with(binding.tvContent)
            .append("我已阅读并同意")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.moveToWebView("http://agreement.example/xy/xyUser.html", "《用户协议》")
                }

                // This colours the link text and its background and removes the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.color_0e632b)
                    ds.bgColor = ColorUtils.getColor(R.color.white)
                    ds.isUnderlineText = false
                }
            })
            .append("《隐私协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.moveToWebView("http://agreement.example/xy/xy.html", "《隐私协议》")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.color_0e632b)
                    ds.bgColor = ColorUtils.getColor(R.color.white)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * True means login mode and false means register mode. It is read by changeType and by the
     * loginMobile call.
     */
    var isLogin = true

    /**
     * This rewrites only the four labels from isLogin. It must be called again after every toggle.
     */
    fun changeType() {
        binding.tv1.text = if (isLogin) "没有账号? " else "已有账号? "
        binding.tv2.text = if (isLogin) "去注册 " else "去登录"
        binding.tvType.text = if (isLogin) "登录" else "注册"
        binding.tvConfirmBtn.text = if (isLogin) "登录" else "注册"
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        // A blank or null code is treated as a failed WeChat authorisation: loading is hidden and
        // the event's message is shown. Any other code is passed to loginWechat.
        LiveEventBus.get(WechatLoginEvent::class.java)
            .observe(this) { event ->
                val code = event.code
                val msg = event.msg
                LogUtils.e(code)
                if (code.isNullOrBlank()) {
                    hideLoading()
                    showToast(msg)
                    return@observe
                }
                mViewModel.loginWechat(code)
            }

        // If userInfo is null, only the token is updated and the profile fields keep their earlier
        // values, which start as empty strings.
        mViewModel.loginWechatEvent.observe(this) { it ->
            if (it == null) return@observe
            MmkvUtil.setUserEntity(it)
            accessToken = it.token
            it.userInfo?.run {
                this@LoginActivity.id = this.id ?: ""
                this@LoginActivity.nickName = this.nickName ?: ""
                this@LoginActivity.phone = this.phone ?: ""
                this@LoginActivity.memberExpireTime = this.memberExpireTime ?: ""
                this@LoginActivity.memberStartTime = this.memberStartTime ?: ""
                this@LoginActivity.isMember = this.isMember ?: ""
                this@LoginActivity.avatar = this.avatar ?: ""
            }
            jump()
        }

        // String templates turn a null pwd or username into the text "null" before it is sent.
        mViewModel.loginEvent.observe(this) {
            mViewModel.loginMobile("${mViewModel.pwd.value}", "${mViewModel.username.value}", isLogin)
        }

        mViewModel.sendSmsEvent.observe(this, object : StateObserver<String>(binding.root, binding.root) {
            override fun onDataChange(data: String?) {
                showToast("发送验证码成功")
            }
        })

        // This follows the same steps as the WeChat result. A null payload is ignored, so no
        // navigation happens.
        mViewModel.loginMobileEvent.observe(this, object : StateObserver<MineUserInfoEntity>(binding.root, binding.root) {
            override fun onDataChange(data: MineUserInfoEntity?) {
                if (data == null) return
                MmkvUtil.setUserEntity(data)
                accessToken = data.token
                data.userInfo?.run {
                    this@LoginActivity.id = this.id ?: ""
                    this@LoginActivity.nickName = this.nickName ?: ""
                    this@LoginActivity.phone = this.phone ?: ""
                    this@LoginActivity.memberExpireTime = this.memberExpireTime ?: ""
                    this@LoginActivity.memberStartTime = this.memberStartTime ?: ""
                    this@LoginActivity.isMember = this.isMember ?: ""
                    this@LoginActivity.avatar = this.avatar ?: ""
                }
                jump()
            }
        })
    }

    /**
     * These fields hold the last login result until jump() writes them to MmkvUtil. Null profile
     * values have already been turned into "".
     */
    private var id = ""
    private var accessToken = ""
    private var nickName = ""
    private var isMember = ""
    private var memberExpireTime = ""
    private var memberStartTime = ""
    private var phone = ""
    private var avatar = ""

    /**
     * Persisting and posting LoginSuccessEvent both happen before finish, so listeners see the
     * stored credentials in every branch.
     */
    private fun jump() {
        lifecycleScope.launch {
            MmkvUtil.setUid(id)
            MmkvUtil.setAccessToken(accessToken)
            MmkvUtil.setOpenVipTime(memberStartTime)
            MmkvUtil.setEndVipTime(memberExpireTime)
            MmkvUtil.setIsMember(isMember)
            MmkvUtil.setNickname(nickName)
            MmkvUtil.setMobile(phone)
            MmkvUtil.setAvatar(avatar)
            LiveEventBus.get(LoginSuccessEvent::class.java).post(LoginSuccessEvent())
            if (path.isNullOrBlank()) {
                finish()
                return@launch
            }
            withValueActivity(path!!, true)
                .with(bundle)
                .navigation()
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
