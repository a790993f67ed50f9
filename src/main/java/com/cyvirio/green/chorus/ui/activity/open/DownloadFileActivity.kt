/*
 * Shows one file's details and either opens it or downloads it, using the entity that the router
 * injects under the key "entity". processLogic fills the icon, title and size, then wires the
 * submit button. If a file named after the title already sits in the save folder, permissions are
 * requested and moveTo routes by type code. Members and entities flagged hideAd skip the
 * full-screen ad first. Otherwise download() streams the URL to disk, shows progress and, on
 * completion, records an order through the view model. loading and showDownloadProgress are always
 * toggled together so the button and progress row stay in step.
 */
package com.cyvirio.green.chorus.ui.activity.open

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.ad.FullScreenUtils
import com.cyvirio.green.chorus.databinding.DownloadFileActivityBinding
import com.cyvirio.green.chorus.popu.OpenFilePopup
import com.cyvirio.green.chorus.ui.ext.getFileSavePath
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.JumpUtils
import com.braravo.data.MmkvUtil
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.lib_common.download.Android10DownloadFactory
import com.braravo.lib_common.download.DownloadUtils
import com.braravo.lib_common.download.PermissionInterceptor
import com.braravo.lib_common.helper.ImageLoaderHelper
import com.braravo.network.livedata.StateObserver
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

class DownloadFileActivity : BaseVMActivity<OrderViewModel, DownloadFileActivityBinding>() {

    override val initVariableId: Int = BR.vm

    @JvmField
    @Autowired(name = "entity")
    var entity: DownloadFileEntity? = null

    override fun contentViewId(): Int? = R.layout.download_file_activity

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitleImg("", R.drawable.icon_more, true)

        binding.run {
            ImageLoaderHelper.getInstance().load(context, getImage(), ivType)
            tvTitle.text = entity?.title
            tvSize.text = "${entity?.size}${""}"
            // The size row is visible only when the entity exists and its size is neither null,
            // empty nor "0"; a size of "0" hides it.
            tvSize.visibility = if(entity != null && !(entity?.size.isNullOrEmpty())&& entity?.size != "0")  View.VISIBLE else View.GONE
            changeSubmitText()
            llSubmit.onClick {
                // The title is both the name looked up in the save folder and the name given to
                // Android10DownloadFactory in download(), so a finished download flips this branch
                // to opening.
                if (isFileExists()) {
                    entity?.let { entity->
                        if(MmkvUtil.isMember() || entity.hideAd) {
                            XXPermissions.with(context)
                                .permission(DownloadUtils.permissions)
                                .interceptor(PermissionInterceptor())
                                .request(object : OnPermissionCallback {
                                    // Only the granted path navigates; a denial leaves the screen
                                    // unchanged.
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) = moveTo()
                                })
                        }else{
                            FullScreenUtils(this@DownloadFileActivity){
                                XXPermissions.with(context)
                                    .permission(DownloadUtils.permissions)
                                    .interceptor(PermissionInterceptor())
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) = moveTo()
                                    })
                            }.showAd()
                        }

                    }
                } else {
                   download()
                }
            }
        }
    }

    /**
     * The title bar's right icon opens a popup with the file URL, and only when an entity is
     * present.
     */
    override fun rightPerform() {
        entity?.let {
            OpenFilePopup.get().show(context,it.fileUrl)
        }
    }

    fun moveTo() {
        entity?.let {
            // Codes 10, 11 and 12 pick the document, video and audio openers, matching getImage.
            // Any other code does nothing.
            when (it.type) {
                10 -> JumpUtils.moveToOpenDoc(it)
                11 -> JumpUtils.moveToOpenVideo(it)
                12 -> JumpUtils.moveToOpenAudio(it)
            }
        }
    }
    fun download(){
        entity?.let { file ->
            val name = file.title
            val url = file.fileUrl
            // An empty URL returns before any loading state is set, so nothing needs resetting.
            if (url.isEmpty()){
                ToastUtils.showShort("")
                return
            }
            // Both UI states are switched on before the permission request, which is why onDenied,
            // catch and collect each switch them off again.
            loading(true)
            showDownloadProgress(true)
            XXPermissions.with(context)
                .permission(DownloadUtils.permissions)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Running in lifecycleScope cancels the download flow when the activity is
                        // destroyed.
                        lifecycleScope.launch {
                            val androidDownloadFactory = Android10DownloadFactory(context, name)
                            RxHttp.get(url)
                                .toDownloadFlow(androidDownloadFactory,true)
                                .onProgress {
                                    val progress = it.progress
                                    // The view writes are wrapped in runOnUiThread so they happen
                                    // on the main thread.
                                    runOnUiThread {
                                        binding.mProgress.progress = progress
                                        binding.tvProgress.text = "$progress%"
                                        LogUtils.e("$progress")
                                    }
                                }
                                .catch {
                                    ToastUtils.showShort("$name${""}")
                                    loading(false)
                                    showDownloadProgress(false)
                                }
                                .collect {
                                    // An order is recorded only when spId is non-null and
                                    // non-empty, keyed by the type string from getType.
                                    entity?.spId?.let { if (it.isNotEmpty()) mViewModel.freeSpAddOrder(getType(), it)}
                                    loading(false)
                                    showDownloadProgress(false)
                                }
                        }
                    }

                    // This undoes the loading and progress states turned on before the request.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        loading(false)
                        showDownloadProgress(false)
                    }
                })
        }
    }

    fun showDownloadProgress(loading: Boolean) {
        binding.llProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The submit text is refreshed here as well, so after a download ends it reflects whether the
     * file now exists.
     */
    fun loading(loading: Boolean) {
        changeSubmitText()
        binding.tvSubmitText.visibility = if (loading) View.GONE else View.VISIBLE
        binding.loadingBar.visibility =  if (loading) View.VISIBLE else View.GONE
    }

    private fun changeSubmitText() {
        binding.tvSubmitText.text =if (isFileExists()) "" else ""
    }

    fun isFileExists(): Boolean = FileUtils.isFileExists(getFileSavePath() + entity?.title)

    @DrawableRes
    private fun getImage(): Int = when (entity?.type) {
        10 -> R.drawable.icon_doc
        11 -> R.drawable.icon_video
        12 -> R.drawable.icon_audio
        else -> R.drawable.pic_default
    }


    fun getType(): String {
        return when (entity?.type) {
            10 -> ""
            11 -> ""
            12 -> ""
            else -> ""
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean) {
        // The caller's style is kept, but the status bar is forced to not-light and
        // not-translucent.
        super.initTheme(style , false, false)
    }

    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)
        // The success data is ignored here; the observer is registered with binding.root.
        mViewModel.freeSpAddOrderEvent.observe(this, object : StateObserver<String>(binding.root){
            override fun onDataChange(data: String?) {
            }

        })
    }
}
