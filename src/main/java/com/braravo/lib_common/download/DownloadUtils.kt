/*
 * Starts downloads after asking for storage and notification permissions: the list form hands a
 * group of urls to Aria, while the single form delegates to DownloadService. The instance
 * registers itself with Aria in its init block and receives Aria's group callbacks, which log,
 * update one notification and forward start, success and failure to the optional
 * DownloadMangerListener. unRegister undoes that registration and stops Aria's tasks.
 */
package com.braravo.lib_common.download

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LifecycleCoroutineScope
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadGroupTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.braravo.lib_common.activity.FindFilesActivity
import com.braravo.lib_common.util.NotificationUtils

class DownloadUtils(private var context: Context,
                    private val lifecycleScope: LifecycleCoroutineScope,
                    private var downloadMangerListener: DownloadMangerListener? = null
    ):
    DownloadGroupTaskListener {

    companion object {
        /**
         * Both download methods request this same list before doing anything.
         */
        val permissions = listOf(
        Permission.MANAGE_EXTERNAL_STORAGE,
        Permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Fixed folder under the shared storage root, e.g. a root of /storage/emulated/0 gives
     * /storage/emulated/0/GreenChorus; every group download is saved here.
     */
    val filePath = Environment.getExternalStorageDirectory().absolutePath + "/GreenChorus"

    /**
     * nameList is passed to Aria as the sub-file names alongside urlList; nothing is downloaded
     * unless permission is granted.
     */
    fun download(urlList: List<String>,nameList:List<String> = ArrayList()){
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(
                PermissionInterceptor()
            )
            .request(object : OnPermissionCallback {
                // Builds and creates one Aria group task for all urls; unknownSize lets it start
                // without known file lengths, and the ignore calls skip Aria's own path-occupied
                // and permission checks, since permissions were just granted.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    Aria.download(this@DownloadUtils)
                        .loadGroup(urlList)
                        .setSubFileName(nameList)
                        .setDirPath(filePath)
                        .unknownSize()
                        .ignoreFilePathOccupy()
                        .ignoreCheckPermissions()
                        .create()
                }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    /**
     * Single-file path: after permission the work moves into DownloadService, so none of this
     * object's Aria callbacks or notifications apply to it.
     */
    fun download(url: String,name: String,id: Int){
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(
                PermissionInterceptor()
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    DownloadService.start(context,url,name,id)
                }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    fun stop(){
        Aria.download(this).stopAllTask()
    }

    /**
     * Undoes the register call from init, then stops all tasks through Aria.
     */
    fun unRegister(){
        Aria.download(this).unRegister()
        Aria.download(this).stopAllTask()
    }

    override fun onWait(task: DownloadGroupTask?) {

    }

    override fun onPre(task: DownloadGroupTask?) {
        task?.entity?.subEntities?.forEach {
            LogUtils.e(it.toString())
        }
        LogUtils.e("onPre----")
    }

    override fun onTaskPre(task: DownloadGroupTask?) {
        LogUtils.e("onTaskPre----")
    }

    override fun onTaskResume(task: DownloadGroupTask?) {
        LogUtils.e("onTaskResume----")
    }

    /**
     * All notifications here reuse id 10, so each update replaces the previous one, and moveTo
     * false leaves them without an activity to open.
     */
    override fun onTaskStart(task: DownloadGroupTask?) {
        LogUtils.e("onTaskStart----")
        showNotification("正在下载中",10,false)
        downloadMangerListener?.startDownload()
    }

    override fun onTaskRunning(task: DownloadGroupTask?) {
    }

    override fun onTaskStop(task: DownloadGroupTask?) {

    }

    override fun onTaskCancel(task: DownloadGroupTask?) {

    }

    /**
     * Tells the listener first, logs each sub-file entity, then removes every Aria task, passing
     * true.
     */
    override fun onTaskFail(task: DownloadGroupTask?, e: Exception?) {
        downloadMangerListener?.downloadFailed()
        task?.entity?.subEntities?.forEach {
            LogUtils.e(it.toString())
        }
        LogUtils.e("onTaskFail----")
        showNotification("下载失败，请稍后再试",10,false)
        Aria.download(this).removeAllTask(true)
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        showNotification("下载完成，点击查看",10,false)
        LogUtils.e("onTaskComplete----")
        downloadMangerListener?.downloadSuccess()
    }

    override fun onNoSupportBreakPoint(task: DownloadGroupTask?) {
    }

    private fun showNotification(content: String,id: Int,moveTo: Boolean = true){
        notificationUtils.showNotification("下载通知",content,id,if (moveTo){FindFilesActivity::class.java}else{
            null
        })
    }

    private val notificationUtils: NotificationUtils by lazy {
        NotificationUtils().apply {
            init(context)
        }
    }

    // Registered last, once all fields are initialized
    init {
        Aria.download(this).register()
    }
}
