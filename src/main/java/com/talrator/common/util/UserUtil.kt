package com.talrator.common.util

/**
 * 当前用户属性。
 */
object UserUtil {
    var vip = false
    var vipToken = 0
    var freeAd = false
}
