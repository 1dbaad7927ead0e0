/*
 * Declares a Retrofit service with one suspending GET that sends a url query to the video parse
 * endpoint and decodes a BaseResponse of ParseResponse through Gson.
 */
package com.syderia.shenjjjs.network.api

import com.blankj.utilcode.util.Utils
import com.syderia.shenjjjs.R
import com.syderia.shenjjjs.network.response.BaseResponse
import com.syderia.shenjjjs.network.response.ParseResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * App接口
 */
interface AppApi {

    @GET("jsby/videoParse")
    suspend fun linkParse(@Query("url") url: String): BaseResponse<ParseResponse>

    companion object {
        // Created on first access, so the app from Utils must be ready by then; later reads reuse
        // the same instance.
        val instance: AppApi by lazy {
            Retrofit.Builder().baseUrl(Utils.getApp().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(AppApi::class.java)
        }
    }
}
