package com.syderia.shenjjjs.network.response

/**
 * 链接解析结果：视频地址与标题
 */
data class ParseResponse(val url: String, val title: String)
