package com.syderia.shenjjjs.network.response

/**
 * 接口统一返回：code 为 200 时成功，data 为结果，msg 为说明
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T)
