package com.talrator.common.manager

import com.blankj.utilcode.util.ActivityUtils

object ActivityManager {
    var pageInterstitialAd = true
        private set

    /** The activity in front. */
    val topActivity get() = ActivityUtils.getTopActivity()

    fun getInstance() = this

    fun needPageInterstitialAd(need: Boolean) {
        pageInterstitialAd = need
    }
}
