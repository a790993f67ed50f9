/*
 * Bottom sheet that offers to open the source URL in a browser, open the local file at srcPath
 * with another app, share that file, or cancel. onCreate wires every button. The open-other and
 * share rows are shown or hidden together by showOpenOther. An empty srcPath makes either row show
 * a custom snackbar message instead of acting. A non-empty path is wrapped in a File, handed to
 * open or share, and the sheet then closes.
 */
package com.cyvirio.green.chorus.popu

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SnackbarUtils
import com.cyvirio.green.chorus.R
import com.lxj.xpopup.core.BottomPopupView
import com.braravo.data.R as DataR
import com.braravo.data.onClick
import com.braravo.lib_common.util.open
import com.braravo.lib_common.util.share
import java.io.File

/**
 * srcUrl feeds only the web button, and srcPath only the open and share rows; srcPath is tested
 * for emptiness, not for whether the file exists.
 */
class OpenFileView(context: Context, private val srcUrl:String, val srcPath:String, private val showOpenOther:Boolean) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.open_file_popup
    }

    override fun onCreate() {
        super.onCreate()
        val openOther = findViewById<LinearLayout>(R.id.llOpenOther)
        val share = findViewById<LinearLayout>(R.id.llShare)
        // Both rows follow the same flag, so hiding the open-other row also hides sharing.
        openOther.visibility = if (showOpenOther) View.VISIBLE else View.GONE
        share.visibility = if (showOpenOther) View.VISIBLE else View.GONE
        findViewById<View>(R.id.OpenWeb).setOnClickListener {
            // Whatever string srcUrl holds is parsed and sent in a view intent, and the sheet
            // closes right after starting the activity.
            val uri = Uri.parse(this.srcUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            dismiss()
        }
        openOther.onClick {
            if (srcPath.isEmpty()) {
                // Empty path: a short transparent snackbar is shown on this popup, then the custom
                // layout is added to fill it, and its text view gets the cannot-open message.
                // Tapping it dismisses the snackbar, and the sheet itself stays open.
                SnackbarUtils.with(this@OpenFileView)
                    .setBgColor(Color.TRANSPARENT)
                    .setDuration(SnackbarUtils.LENGTH_SHORT)
                    .show()
                val params =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                SnackbarUtils.addView(DataR.layout.snackbar_custom, params)
                // 设置自定义View中的控件内容
                val view = SnackbarUtils.getView()
                if (view != null) {
                    val textView =
                        view.findViewById<TextView>(DataR.id.snackbarCustomTv)
                    textView.text = "未找到文件无法打开"
                    // 点击事件
                    view.setOnClickListener { SnackbarUtils.dismiss() }
                }
            }else{
                // Only a non-empty path reaches here, and the sheet closes after handing the File
                // to open.
                open(File(srcPath),context)
                dismiss()

            }
        }
        share.onClick {
            if (srcPath.isEmpty()) {
                // Same empty-path handling as the open row, differing only in the message text.
                SnackbarUtils.with(this@OpenFileView)
                    .setBgColor(Color.TRANSPARENT)
                    .setDuration(SnackbarUtils.LENGTH_SHORT)
                    .show()
                val params =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                SnackbarUtils.addView(DataR.layout.snackbar_custom, params)
                // 设置自定义View中的控件内容
                val view = SnackbarUtils.getView()
                if (view != null) {
                    val textView =
                        view.findViewById<TextView>(DataR.id.snackbarCustomTv)
                    textView.text = "未找到文件无法分享"
                    // 点击事件
                    view.setOnClickListener { SnackbarUtils.dismiss() }
                }
            }else{
                share(File(srcPath),context)
                dismiss()
            }
        }
        findViewById<View>(R.id.tv_cancel)
            .setOnClickListener { dismiss() }
    }
}
