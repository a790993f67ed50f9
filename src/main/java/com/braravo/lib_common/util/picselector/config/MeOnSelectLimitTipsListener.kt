/*
 * Only SELECT_MAX_SELECT_LIMIT is handled. The count shown comes from config.maxSelectNum, and the
 * tapped media, which may be null, is never read.
 */
package com.braravo.lib_common.util.picselector.config

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.config.SelectLimitType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener

/**
 * Tells the user how many items may be picked when the limit is reached; other limits keep PictureSelector's own tips.
 */
class MeOnSelectLimitTipsListener : OnSelectLimitTipsListener {
    override fun onSelectLimitTips(context: Context, media: LocalMedia?, config: SelectorConfig, limitType: Int): Boolean {
        if (limitType == SelectLimitType.SELECT_MAX_SELECT_LIMIT) {
            // With maxSelectNum 9 the short toast names 9, with the same text every time the limit
            // is hit.
            ToastUtils.showShort("最多只能选择${config.maxSelectNum}个")
            return true
        }
        return false
    }
}
