/*
 * Holds a user's VIP flag, token and free advert types, which may be null.
 */
package com.talrator.common.model

data class VipUserInfo(val isVip: Boolean, val userToken: Int, val freeAdverTypes: List<Int>?)
