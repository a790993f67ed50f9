/*
 * Gates user actions behind membership and ad prompts. Members, or callers passing intercept, go
 * straight to the action with true. Other users get a ConfirmPop: its cancel button plays a
 * RewardVideoUtils ad, and its confirm button routes to OpenMemberActivityPath through ARouter.
 * onRewardClick adds tap debouncing on top of this flow, and rewardVideoIntercept runs the same
 * flow without a view. isMembersOnly and showOpenMemberVipDialog share the isShowVipDialog flag,
 * so neither raises a second member dialog while it is set.
 */
package com.cyvirio.green.chorus.ad

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.braravo.data.MmkvUtil
import com.braravo.data.lastClickTime
import com.braravo.data.router.OpenMemberActivityPath
import com.braravo.lib_common.popup.ConfirmPop

/**
 * Accepted taps run preposeAction and then reach action with this view and either true (member or
 * intercept) or the ad's boolean result. Choosing confirm on the prompt only navigates, so action
 * is not called on that path.
 */
private fun View.onRewardClick(
    activity: Activity,
    interval: Long = 500,
    intercept: Boolean = false,
    preposeAction: () -> Unit = {},
    action: (View,  Boolean) -> Unit,
) {
    setOnClickListener {
        //间隔时间内的重复点击不响应
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime lives outside this file, so every view using it shares one debounce
        // window, and 0 lets the first tap through. For example, with interval 500, a last tap at
        // 1000 and a new tap at 1300, the gap is 300 < 500, so the tap is ignored.
        val clickEnabled = lastClickTime == 0L || currentTimeMillis - lastClickTime >= interval
        // The timestamp is updated even for ignored taps. Continuing the example, a further tap at
        // 1700 is only 400 after 1300 and is also dropped, so taps must pause a full interval
        // before one registers.
        lastClickTime = currentTimeMillis
        if (clickEnabled) {
            preposeAction()
            //全局拦截弹窗
            if (MmkvUtil.isMember() || intercept) {
                action(this, true)
            } else {
                ConfirmPop.show(
                    activity,
                    "购买会员免除广告",
                    null,
                    "继续观看",
                    "立即开通",
                    true,
                    false,
                    false,
                    object : ConfirmPop.OnCancelListener {
                        // Plain this would be the listener object here, so this@onRewardClick is
                        // needed to pass the clicked view.
                        override fun onCancel() {
                            RewardVideoUtils(activity) {
                                action(this@onRewardClick, it)
                            }.showAd()
                        }
                    },
                    object : ConfirmPop.OnConfirmListener {
                        override fun onConfirm() {
                            ARouter.getInstance().build(OpenMemberActivityPath)
                                .navigation()
                        }
                    })
            }
        }
    }
}

/**
 * Set before a member-only dialog is shown and cleared by its cancel, confirm and dismiss
 * callbacks, so later calls can show it again.
 */
var isShowVipDialog = false
/**
 * Returns true whenever ivMvFree is set, whether the video was replayed, a dialog was shown or one
 * was suppressed; false means nothing ran. Only members reach onPlayAgain.
 */
fun isMembersOnly(activity: Activity, ivMvFree: Boolean, onPlayAgain: () -> Unit): Boolean {
    if (ivMvFree) {
        if (MmkvUtil.isMember()) {
            onPlayAgain()
        } else {
            // A non-member calling again while the dialog is up gets no second dialog but still
            // receives true.
            if (!isShowVipDialog) {
                isShowVipDialog = true
                ConfirmPop.show2(
                    activity,
                    "此视频为会员专属 请购买会员观看",
                    null,
                    null,
                    "立即开通",
                    showLeftBtn = false,
                    cancelListener = object : ConfirmPop.OnCancelListener {
                        override fun onCancel() {
                            isShowVipDialog = false
                        }
                    },
                    confirmListener = object : ConfirmPop.OnConfirmListener {
                        override fun onConfirm() {
                            ARouter.getInstance().build(OpenMemberActivityPath)
                                .navigation()

                            isShowVipDialog = false
                        }
                    }, xPopupCallback = object : XPopupCallback {
                        override fun onShow(popupView: BasePopupView?) {
                        }

                        // This reset covers closing the popup without pressing either button;
                        // without it, the flag would stay true and block every later dialog.
                        override fun onDismiss(popupView: BasePopupView?) {
                            isShowVipDialog = false
                        }

                        override fun beforeShow(popupView: BasePopupView?) {
                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {
                        }

                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            return false
                        }

                        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                        }

                        override fun onDrag(
                            popupView: BasePopupView?,
                            value: Int,
                            percent: Float,
                            upOrLeft: Boolean
                        ) {
                        }

                        override fun onClickOutside(popupView: BasePopupView?) {
                        }

                        override fun onCreated(popupView: BasePopupView?) {
                        }
                    }
                )

            }
        }
        return true
    } else {
        return false
    }
}


/**
 * Shows the same dialog as isMembersOnly's non-member branch but skips the membership check. It
 * shares the flag, so the two never open a second dialog while one is flagged.
 */
fun showOpenMemberVipDialog(activity: Activity) {
    if (!isShowVipDialog) {
        isShowVipDialog = true
        ConfirmPop.show2(
            activity,
            "此视频为会员专属 请购买会员观看",
            null,
            null,
            "立即开通",
            showLeftBtn = false,
            cancelListener = object : ConfirmPop.OnCancelListener {
                override fun onCancel() {
                    isShowVipDialog = false
                }
            },
            confirmListener = object : ConfirmPop.OnConfirmListener {
                override fun onConfirm() {
                    ARouter.getInstance().build(OpenMemberActivityPath)
                        .navigation()

                    isShowVipDialog = false
                }
            }, xPopupCallback = object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    isShowVipDialog = false
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }
            }
        )

    }
}

/**
 * Same gate as onRewardClick, minus debouncing and the view. Confirming only opens the membership
 * page and never calls action.
 */
fun rewardVideoIntercept(activity: Activity, intercept: Boolean = false, action: (Boolean) -> Unit) {
    //全局拦截弹窗
    if (MmkvUtil.isMember() || intercept) {
        action(true)
    } else {
        ConfirmPop.show(
            activity,
            "购买会员免除广告",
            null,
            "继续观看",
            "立即开通",
            true,
            false,
            false,
            object : ConfirmPop.OnCancelListener {
                override fun onCancel() {
                    RewardVideoUtils(activity) {
                        action(it)
                    }.showAd()
                }
            },
            object : ConfirmPop.OnConfirmListener {
                override fun onConfirm() {
                    ARouter.getInstance().build(OpenMemberActivityPath)
                        .navigation()
                }
            })
    }
}

/**
 * Declining does nothing beyond closing the prompt, since the cancel listener is empty and no ad
 * is involved.
 */
fun showDialogBuyVip(activity: Activity) {
    ConfirmPop.show(
        activity,
        "购买会员免除广告",
        null,
        "取消",
        "立即开通",
        true,
        false,
        false,
        object : ConfirmPop.OnCancelListener {
            override fun onCancel() {

            }
        },
        object : ConfirmPop.OnConfirmListener {
            override fun onConfirm() {
                ARouter.getInstance().build(OpenMemberActivityPath)
                    .navigation()
            }
        })
}

/**
 * Same prompt shape as showDialogBuyVip with another message; only confirm has an effect.
 */
fun showDialogScreenBuyVip(activity: Activity) {
    ConfirmPop.show(
        activity,
        "投屏功能为会员专享\n请先开通会员后再使用哦～",
        null,
        "取消",
        "立即开通",
        true,
        false,
        false,
        object : ConfirmPop.OnCancelListener {
            override fun onCancel() {

            }
        },
        object : ConfirmPop.OnConfirmListener {
            override fun onConfirm() {
                ARouter.getInstance().build(OpenMemberActivityPath)
                    .navigation()
            }
        })
}
