/*
 * Shows a downloaded document inside an embedded reader view. The activity reads its
 * DownloadFileEntity from the field `entity`, builds the local path from getFileSavePath() plus
 * the entity title, and, if that file exists, passes the path, extension and a temp folder to
 * TbsFileInterfaceImpl, which renders into binding.content. The reader's callback can finish the
 * activity, and the right title action opens OpenFilePopup for the same file. The reader is closed
 * once, at pause when finishing or at destroy, and size changes after a configuration change are
 * forwarded to it.
 */
package com.cyvirio.green.chorus.ui.activity.open

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OpenDocActivityBinding
import com.cyvirio.green.chorus.popu.OpenFilePopup
import com.cyvirio.green.chorus.ui.ext.getFileSavePath
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl

/**腾讯文档浏览
 */
class OpenDocActivity : BaseVMActivity<OrderViewModel, OpenDocActivityBinding>() {

    override val initVariableId: Int = BR.vm

    /**
     * Filled from the "entity" intent extra by the matching ARouter Autowired class. Its title
     * doubles as the file name under getFileSavePath().
     */
    @JvmField
    var entity: DownloadFileEntity? = null

    override fun contentViewId(): Int = R.layout.open_doc_activity

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // Uses the entity title as the screen title, or an empty title when entity is null, with
        // icon_more as the right-hand image.
        setTitleImg(entity?.title ?: "", R.drawable.icon_more, true)
        val sdRootPath = getFileSavePath()
        // Stops before the reader is created when no file with this name exists in the save
        // folder, so openFile only ever receives an existing path.
        if (!FileUtils.isFileExists(sdRootPath + entity?.title)) {
            showToast("")
            return
        }
        val filePath = getFileSavePath() + entity?.title
        // For a title such as report.docx this gives docx, which goes into the reader bundle
        // below.
        val fileExt = FileUtils.getFileExtension(filePath)
        openFile(filePath, fileExt)
    }

    /**
     * Opens the file popup with the remote URL and the same local path built in processLogic. It
     * does nothing when entity is null.
     */
    override fun rightPerform() {
        entity?.let {
            OpenFilePopup.get()
                .show(context, it.fileUrl, "${getFileSavePath()}${entity?.title}", true)
        }
    }

    /**
     * Lets destroyReader run its body at most once, since both onPause (when finishing) and
     * onDestroy call it.
     */
    private var isReaderClosed = false

    // 使用腾讯TBS阅读文档
    private fun openFile(filePath: String, fileExt: String) {
        // Every reader event is logged. Only actionType 7000 with a Bundle whose typeId is 1
        // closes the activity, and all other events are ignored.
        val callBack = ITbsReaderCallback { actionType, args, result ->
            LogUtils.e("actionType=$actionType${args}${result}")
            if (actionType == 7000) {
                if (args is Bundle) {
                    val typeId = args.getInt("typeId")
                    if (1 == typeId) {
                        finish()
                    }
                }
            }
        }
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("", fileExt)
        // Temp folder under the app's external files dir. getExternalFilesDir can return null, and
        // then tempPath is stored as null.
        bundle.putString("tempPath", getExternalFilesDir("temp")?.absolutePath)
        // Posting waits until binding.content has been laid out, so its height is its measured
        // size rather than the 0 a view reports before layout.
        binding.content.post {
            bundle.putInt("set_content_view_height", binding.content.height)
            TbsFileInterfaceImpl.getInstance()
                .openFileReader(this, bundle, callBack, binding.content)
        }
    }

    /**
     * Empties the container before closing the reader and sets the flag only afterwards, so a
     * second call returns at once.
     */
    private fun destroyReader() {
        if (isReaderClosed) return
        binding.content.removeAllViews()
        TbsFileInterfaceImpl.getInstance().closeFileReader()
        isReaderClosed = true
    }

    override fun onPause() {
        super.onPause()
        // Releases the reader as soon as the activity is finishing instead of waiting for
        // onDestroy, which can arrive later.
        if (isFinishing) {
            destroyReader()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyReader()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The container's new size is known only after the next layout pass. A one-shot global
        // layout listener therefore reports the width and height to the reader then.
        binding.content.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first keeps it from firing on every later layout. Each
                    // configuration change adds a fresh one.
                    binding.content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val width = binding.content.width
                    val height = binding.content.height
                    TbsFileInterfaceImpl.getInstance().onSizeChanged(width, height)
                }
            })
    }
}
