/*
 * Builds the four main tab fragments from their ARouter paths. If navigation returns null, for
 * example for an unregistered path, a blank Fragment is returned instead so the tab still has a
 * page.
 */
package com.braravo.data.router

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

object RouterCenter {
    fun toHome(): Fragment {
        // A non-null result that is not a Fragment would fail this cast.
        return (ARouter.getInstance().build(HomeFragment)
            .navigation() ?: Fragment()) as Fragment
    }

    fun toSpectrometer(): Fragment {
        return (ARouter.getInstance().build(SpectrometerFragment)
            .navigation() ?: Fragment()) as Fragment
    }

    fun toShopCar(): Fragment {
        return (ARouter.getInstance().build(ShopCarFragment)
            .navigation() ?: Fragment()) as Fragment
    }

    fun toMine(): Fragment {
        return (ARouter.getInstance().build(MineFragment)
            .navigation() ?: Fragment()) as Fragment
    }
}
