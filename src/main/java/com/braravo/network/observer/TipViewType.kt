/*
 * Choices for how BaseObserver signals a request; only DIALOG triggers its loading indicator.
 */
package com.braravo.network.observer

/** 请求时的提示方式 */
enum class TipViewType {
    DIALOG, VIEW, NULL
}
