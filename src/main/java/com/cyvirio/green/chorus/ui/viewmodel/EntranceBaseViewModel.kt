/*
 * Base ViewModel that gives screens four shared actions: sending an SMS code, uploading a file,
 * collecting goods and cancelling a collection. Each action launches a coroutine in viewModelScope
 * and reports its outcome through one of the public LiveData fields, which the UI observes. The
 * SMS and collect actions hand their LiveData to EntranceRepo, which posts the result itself. The
 * upload goes straight through RxHttp instead of the repo. The collect and cancel actions first
 * check MmkvUtil.isNeedLogin(); when login is needed, they show a login prompt and send no
 * request.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyvirio.green.chorus.ui.repo.EntranceRepo
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.braravo.lib_common.event.SingleLiveEvent
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.network.entity.BaseEntity
import com.braravo.network.livedata.StateLiveData
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

open class EntranceBaseViewModel : BaseViewModel() {

    /**
     * One repo instance is shared by every action of this ViewModel.
     */
    val repo = EntranceRepo()

    //验证码
    var sendSmsEvent = StateLiveData<String>()

    //上传文件
    var uploadFileEvent = SingleLiveEvent<BaseEntity<String>>()

    //收藏
    var collectGoodsEvent = StateLiveData<String>()
    var cancelCollectGoodsEvent = StateLiveData<String>()

    fun sendSms(mobile: String) {
        viewModelScope.launch {
            // The repo posts into sendSmsEvent, and this method returns before the request
            // finishes.
            repo.sendSms(mobile, sendSmsEvent)
        }
    }

    fun uploadFile(file: File, context: Context) {
        viewModelScope.launch {
            // Multipart form POST that attaches the file as the "file" part through a file Uri
            // resolved with the given context.
            RxHttp.postForm("/sys/common/upload")
                .addPart(context, "file", Uri.fromFile(file))
                .toFlow<BaseEntity<String>>()
                .catch {
                    // Any error in the flow is swallowed and reported as a null value rather than
                    // thrown.
                    uploadFileEvent.postValue(null)
                }
                .collect {
                    // postValue lets the emitted response be delivered to observers from any
                    // coroutine thread.
                    uploadFileEvent.postValue(it)
                }
        }
    }

    /**
     * 收藏
     */
    fun collectGoods(context: Context, spId: String) {
        // While login is needed, no request is made and collectGoodsEvent is not updated.
        if (MmkvUtil.isNeedLogin()) {
            ConfirmPop.show(
                context,
                "您未登录无法进行操作请先登录",
                null,
                null,
                null,
                true,
                false,
                false,
                null,
                object : ConfirmPop.OnConfirmListener {
                    override fun onConfirm() {
                        // Confirming the prompt routes to the login page.
                        jumpActivity("/entrance/LoginActivity")
                    }
                }
            )
            // Stops the collect request from being sent for a user who is not logged in.
            return
        }
        viewModelScope.launch {
            repo.collectGoods(spId, collectGoodsEvent)
        }
    }

    /**
     * 取消收藏
     */
    fun cancelCollectGoods(context: Context, spId: String) {
        // Same login check as collectGoods, so a cancel is never sent while logged out.
        if (MmkvUtil.isNeedLogin()) {
            ConfirmPop.show(
                context,
                "您未登录无法进行操作请先登录",
                null,
                null,
                null,
                true,
                false,
                false,
                null,
                object : ConfirmPop.OnConfirmListener {
                    override fun onConfirm() {
                        jumpActivity("/entrance/LoginActivity")
                    }
                }
            )
            return
        }
        viewModelScope.launch {
            // Uses a separate LiveData from collect, so observers can tell the two results apart.
            repo.cancelCollectGoods(spId, cancelCollectGoodsEvent)
        }
    }
}
