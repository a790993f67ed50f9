/*
 * Centered dialog asking the user to accept the privacy terms. Confirm stores 1 as the agreement
 * flag and calls the listener. Cancel stores 0 and asks the app instance to exit. The body is
 * built with SpanUtils from a fixed notice and two clickable titles that open a web view for the
 * user agreement and the privacy policy. The dialog's size is capped to a fraction of the screen.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.base.BaseApp

class PrivacyPolicyConfirmPopupView(
    context: Context,
    var confirmListener: onConfirmListener,
) :
    CenterPopupView(context) {
    lateinit var textView:TextView

    override fun getImplLayoutId(): Int {
        return R.layout.privacy_policy_popup
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm)
            .onClick {
                // Confirm does not dismiss the dialog itself; closing it is left to the listener.
                MmkvUtil.setAgreePrivacyPolicy(1)
                confirmListener.onConfirm()
            }
        findViewById<View>(R.id.tv_cancel)
            .onClick {
                MmkvUtil.setAgreePrivacyPolicy(0)
                // If BaseApp.instance is null, the 0 flag is still stored but no exit happens.
                BaseApp.instance?.exit()
            }
        textView = findViewById(R.id.tv_content)

        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles are clickable. create() builds the text and puts it on textView.
        SpanUtils.with(textView)
            .append("在您使用时，我们可能会获取您必要的系统权限，以提供相关的服务，请重点关注：\n" +
                    "1、Aria SDK和AndroidUtilCode SDK\n" +
                    "使用目的：下载视频，音频，文档\n" +
                    "使用场景：当需要保存到本地离线观看时\n" +
                    "信息下载：我们将请求您的存储权限获取外置存储信息(SD卡数据)，用以下载视频，音频，文档信息。\n" +
                    "2、为识别您的设备ID并预防恶意程序及反作弊、提高服务安全性、保障运营质量和效率，我们会收集您设备信息(包括IMEI，MEID，MAC地址，Android ID，GUID，IMSI，设备序列号，SIM卡序列号)、传感器信息、剪切板、已安装APP信息或运行中的进程信息。\n" +
                    "3、为对绿绿合唱错误异常进行监控，以及对平台进行优化升级，我们将收集应用软件运行异常信息。\n" +
                    "【请注意】您点击同意即表示您已阅读并同意我们的")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.moveToWebView("http://www.app-site.example/xy/xyUser.html","用户协议")
                }

                // Link text is drawn in color_0e632b on a white background with no underline,
                // overriding the default link look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.color_0e632b)
                    ds.bgColor = ColorUtils.getColor(R.color.white)
                    ds.isUnderlineText = false
                    ds.linkColor = ColorUtils.getColor(R.color.white)
                }
            })
            .append("、")
            .append("《隐私政策》")
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    JumpUtils.moveToWebView("http://www.app-site.example/xy/xy.html","隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(R.color.color_0e632b)
                    ds.bgColor = ColorUtils.getColor(R.color.white)
                    ds.isUnderlineText = false
                    ds.linkColor = ColorUtils.getColor(R.color.white)
                }

            })
            .append("，我们会不断完善技术和安全管理，保护您的个人信息。")
            .create()
    }

    /**
     * Width cap is 85% of screen width, truncated by toInt. For example, a 1080 px screen gives
     * 918.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context)*0.85).toInt()
    }

    /**
     * Height cap is 75% of screen height, so a 2400 px screen gives 1800.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context)*0.75).toInt()
    }
}
