package com.talrator.common.manager

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * 当前页面与页面插屏广告开关。
 */
class ActivityManager private constructor() {

    /** 是否展示页面插屏广告，由应用启动时设置 */
    var pageInterstitialAd = true
        private set

    /** 当前在前台的 Activity */
    val topActivity: Activity?
        get() = ActivityUtils.getTopActivity()

    fun needPageInterstitialAd(need: Boolean) {
        pageInterstitialAd = need
    }

    companion object {
        private val INSTANCE = ActivityManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
