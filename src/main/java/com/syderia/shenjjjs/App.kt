/*
 * Application subclass that switches off page interstitial ads once base application startup has
 * run.
 */
package com.syderia.shenjjjs

import com.talrator.common.base.BaseApplication
import com.talrator.common.manager.ActivityManager

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ActivityManager.getInstance().needPageInterstitialAd(false)
    }
}
