/*
 * BaseResponse carries a reply's code, msg and data; ParseResponse holds a parsed url and title.
 */
package com.syderia.shenjjjs.network.response

data class BaseResponse<T>(val code: Int, val msg: String?, val data: T)

data class ParseResponse(val url: String, val title: String)
