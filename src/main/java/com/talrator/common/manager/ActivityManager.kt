/*
 * Holds a shared interstitial-ad flag, true by default, and reads the top activity afresh on each
 * access.
 */
package com.talrator.common.manager

import com.blankj.utilcode.util.ActivityUtils

object ActivityManager {
    var pageInterstitialAd = true

    val topActivity get() = ActivityUtils.getTopActivity()

    fun getInstance() = this

    fun needPageInterstitialAd(need: Boolean) {
        pageInterstitialAd = need
    }
}
