/*
 * Offline guard that shows a toast and returns true so callers stop when no network is connected.
 */
package com.syderia.shenjjjs.base.tools

import com.blankj.utilcode.util.NetworkUtils
import com.talrator.common.ext.showToast

private const val NET_OFFLINE_TIP = "当前无网络，请连接网络后重试"

/**
 * 当无网络时 toast 提示并返回 true（调用方应中断流程）；网络可用时返回 false（继续执行）。
 */
fun blockIfOffline(tip: String = NET_OFFLINE_TIP): Boolean {
    if (NetworkUtils.isConnected()) return false
    showToast(tip)
    return true
}
