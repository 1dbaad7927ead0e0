package com.talrator.common.base

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * 应用基类：初始化工具库，使其持有应用上下文并跟踪 Activity。
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
