/*
 * Shows a date and time wheel picker styled from the given or resource-default title, button, size
 * and colour values. The picker is built on the first call and kept in a field. Every call shows
 * that same instance, so styling and listener arguments from later calls on one PickerUtils take
 * no effect. The type arrays choose which of year, month, day, hour, minute and second columns
 * appear.
 */
package com.cyvirio.green.chorus.uitls

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.braravo.lib_common.R
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import android.graphics.Color

class PickerUtils {
  /**
   * 日期时间选择器
   */
  private var mDatePicker: TimePickerView? = null

  /**
   * @param listener 选择按钮后的监听器
   * @param type   选择的类型 默认[DEFAULT], [ALL], [TIME], [DATE], [DATE_YM]
   * @param titleText 标题
   * @param titleColor 标题颜色
   * @param titleSize 标题大小
   * @param contentSize 内容大小
   * @param submitText 确定按钮文字
   * @param submitTextColor 确定按钮颜色
   * @param cancelText 取消按钮文字
   * @param cancelTextColor 取消按钮颜色
   * @param bgColor 背景色
   */
  fun showTimePicker(
    ctx: Context,
    type: Array<Boolean> = DEFAULT,
    titleText: String = "",
    @ColorInt titleColor: Int = ContextCompat.getColor(ctx, R.color.pickerTitleColor),
    @DimenRes titleSize: Int = R.dimen.pickerTitleSize,
    @DimenRes contentSize: Int = R.dimen.pickerContentSize,
    submitText: String = "确定",
    @ColorInt submitTextColor: Int = ContextCompat.getColor(ctx, R.color.pickerSubmitColor),
    cancelText: String = "取消",
    @ColorInt cancelTextColor: Int = ContextCompat.getColor(ctx, R.color.pickerCancelColor),
    @ColorInt bgColor: Int = ContextCompat.getColor(ctx, R.color.pickerBgColor),
    listener: OnTimeSelectListener,
    changeListener: OnTimeSelectChangeListener? = null,
  ) {
    // Built only once per PickerUtils instance, so a fresh instance is needed for different
    // settings or listeners.
    if (null == mDatePicker) {
      // The boxed Array<Boolean> is turned into the BooleanArray the builder takes. The dimension
      // resources are resolved with getDimension and truncated to Int for the sizes.
      mDatePicker = TimePickerBuilder(ctx, listener)
        .setTimeSelectChangeListener(changeListener).setType(type.toBooleanArray())
        .setTitleBgColor(Color.RED) //标题背景
        .setTitleText(titleText)
        .setTitleColor(titleColor)
        .setTitleSize(ctx.resources.getDimension(titleSize).toInt())
        .setSubmitText(submitText)
        .setSubmitColor(submitTextColor)
        .setCancelText(cancelText)
        .setCancelColor(cancelTextColor)
        .setContentTextSize(ctx.resources.getDimension(contentSize).toInt())
        .setBgColor(bgColor).build()
    }
    // Shows the cached picker, including when it was built on an earlier call.
    mDatePicker?.show()
  }

  /**
   * Each preset has six flags in the order year, month, day, hour, minute, second.
   */
  companion object {
    /**
     * type 表示选择哪种格式的时间
     * [true, true, true, true, true, true]为[年，月，日，时，分，秒]
     * 默认显示 年、月、日
     */
    val DEFAULT = booleanArrayOf(true, true, true, false, false, false).toTypedArray()
    val ALL = booleanArrayOf(true, true, true, true, true, true).toTypedArray()
    val TIME = booleanArrayOf(false, false, false, true, true, true).toTypedArray()
    /**
     * DATE stops at minutes and DATE2 stops at hours. Both are var, so reassigning either changes
     * the preset for every later caller.
     */
    var DATE = booleanArrayOf(true, true, true, true, true, false).toTypedArray()
    var DATE2 = booleanArrayOf(true, true, true, true, false, false).toTypedArray()
    val DATE_YM = booleanArrayOf(true, true, false, false, false, false).toTypedArray() //默认显示 年、月
  }
}
