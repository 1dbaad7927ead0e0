package com.syderia.shenjjjs.network.api

import com.syderia.shenjjjs.network.response.BaseResponse
import com.syderia.shenjjjs.network.response.ParseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * App接口
 */
interface AppApi {

    /**
     * Relative path; the link to parse is sent URL-encoded as the url query parameter.
     */
    @GET("jsby/videoParse")
    suspend fun linkParse(@Query("url") url: String): BaseResponse<ParseResponse>
}
