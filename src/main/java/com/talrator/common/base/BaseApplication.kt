/*
 * Initialises the Utils library at startup, so Utils.getApp() works for helpers such as showToast.
 */
package com.talrator.common.base

import android.app.Application
import com.blankj.utilcode.util.Utils

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
