package com.syderia.shenjjjs.network.response

/** A parsed link: the video's address and its title. */
data class ParseResponse(val url: String, val title: String)
