/*
 * Holds one confirm dialog's settings with defaults: left button hidden, no listeners, and
 * dismissal by back press, outside touch and automatically.
 */
package com.braravo.lib_common.popup

/**
 * What ConfirmPop.Builder collects for ConfirmPopView.
 */
class PopupInfo {
    var showLeftBtn: Boolean = false
    var leftBtnStr: String = "取消"
    var rightBtnStr: String = "确定"
    var topTitleStr: String = "提示"
    var contentStr: String = ""
    var inputHintStr: String = ""
    var confirmListener: ConfirmPop.OnConfirmListener? = null
    var cancelListener: ConfirmPop.OnCancelListener? = null
    var isDismissOnBackPressed: Boolean = true
    var isDismissOnTouchOutside: Boolean = true
    var autoDismiss: Boolean = true
}
