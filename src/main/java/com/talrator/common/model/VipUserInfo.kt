package com.talrator.common.model

/**
 * VIP 信息：是否 VIP、用户 token、仍展示的广告类型（可为空）。
 */
data class VipUserInfo(
    val isVip: Boolean,
    val userToken: Int,
    val freeAdverTypes: List<Int>?,
)
