/*
 * Wraps a callback for VIP info: it first writes the VIP state into UserUtil, resetting it to
 * defaults on null, then hands the same info to the wrapped callback.
 */
package com.talrator.common.util

import com.talrator.common.model.VipUserInfo

/**
 * 拿到VIP信息后更新用户属性，如果为空，则属性给默认值
 */
internal class VipDataSuccessCallback(private val success:(VipUserInfo?)->Unit):
    (VipUserInfo?) -> Unit {
    override fun invoke(info: VipUserInfo?) {
        if (info == null) {
            UserUtil.vip = false
            UserUtil.vipToken = 0
            UserUtil.freeAd = false
        }
        else {
            val vip = info.isVip
            UserUtil.vip = vip
            UserUtil.vipToken = info.userToken
            UserUtil.freeAd = vip && info.freeAdverTypes.isNullOrEmpty()
        }
        // This runs after the updates, so the wrapped callback already sees the new UserUtil
        // values.
        success.invoke(info)
    }
}
