/*
 * Supplies the ViewGroup in which SplashAdUtils shows a rendered splash ad.
 */
package com.cyvirio.green.chorus.ad

import android.view.ViewGroup

interface SplashContainerViewCallBack {
    fun getContainerView(): ViewGroup
}
