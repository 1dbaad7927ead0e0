/*
 * Keeps the current VIP flag, token and free-ad flag as mutable shared state.
 */
package com.talrator.common.util

object UserUtil {
    var vip = false
    var vipToken = 0
    var freeAd = false
}
