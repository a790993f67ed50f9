/*
 * Bottom sheet that offers three choices: take a photo, pick from the album, or cancel. The first
 * two ask for a permission through XXPermissions with a custom interceptor. Once the permission is
 * granted, they open PictureSelectorUtil for the camera or for image selection. When a result
 * arrives, the first item's path and compressPath go to the listener, or onFail is called if the
 * list is empty, and the sheet then closes.
 */
package com.braravo.lib_common.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BottomPopupView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.braravo.lib_common.R
import com.braravo.lib_common.permission.CameraInterceptor
import com.braravo.lib_common.permission.ImageInterceptor
import com.braravo.lib_common.util.picselector.PictureSelectorUtil
import java.util.ArrayList

/**
 * The suppression is needed because the view's only constructor takes a listener as well as a
 * Context, instead of the standard view constructors.
 */
@SuppressLint("ViewConstructor")
class SelectAvatarView(context: Context, val listener: SelectAvatarPopup.SelectAvatarListener?) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.select_avatar_popup
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<View>(R.id.tv_cancel)
        // Requests only the CAMERA permission before opening the camera.
        findViewById<View>(R.id.tv_take_photo).setOnClickListener {
            XXPermissions.with(context)
                .permission(Permission.CAMERA)
                .interceptor(CameraInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // The context is cast to Activity, so showing this popup with a
                        // non-Activity context throws ClassCastException here.
                        PictureSelectorUtil.get().takePhoto(
                            context as Activity,
                            ArrayList(),
                            false,
                            false,
                            false,
                            true,
                            false,
                            false,
                            object :
                                OnResultCallbackListener<LocalMedia> {
                                // Only the first item is used; any further items are ignored.
                                override fun onResult(selectList: ArrayList<LocalMedia>) {
                                    listener?.apply {
                                        if (selectList.size > 0) {
                                            onSuccess(selectList[0].path, selectList[0].compressPath)
                                        } else {
                                            onFail()
                                        }
                                    }
                                    // The sheet closes after every result, including when the
                                    // listener is null.
                                    dismiss()
                                }

                                // If the user backs out of the selector, the sheet stays open and
                                // the listener gets no call.
                                override fun onCancel() {

                                }
                            })
                    }

                    // On denial, the callback defers to OnPermissionCallback's default handling.
                    // The sheet stays open and the listener is not called.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                    }

                })
        }
        findViewById<View>(R.id.tv_photo_album).setOnClickListener {
            // Requests only READ_MEDIA_IMAGES before opening the album picker.
            XXPermissions.with(context)
                .permission(listOf(Permission.READ_MEDIA_IMAGES))
                .interceptor(ImageInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        PictureSelectorUtil.get().select(
                            context as Activity,
                            ArrayList(),
                            PictureSelectorUtil.ModeType.IMAGE,
                            false,
                            1,
                            1,
                            false,
                            false,
                            false,
                            false,
                            false,
                            true,
                            false,
                            false,
                            object :
                                OnResultCallbackListener<LocalMedia> {
                                // Handles the result the same way as the camera path: the first
                                // item goes to onSuccess, an empty list goes to onFail, and the
                                // sheet then closes.
                                override fun onResult(selectList: ArrayList<LocalMedia>) {
                                    listener?.apply {
                                        if (selectList.size > 0) {
                                            onSuccess(selectList[0].path, selectList[0].compressPath)
                                        } else {
                                            onFail()
                                        }
                                    }
                                    dismiss()
                                }

                                override fun onCancel() {

                                }
                            })
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                    }

                })
        }
        // Closes the sheet without calling either listener method.
        tvCancel.setOnClickListener {
            dismiss()
        }

    }
}
