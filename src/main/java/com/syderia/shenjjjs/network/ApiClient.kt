package com.syderia.shenjjjs.network

import com.blankj.utilcode.util.Utils
import com.syderia.shenjjjs.R
import com.syderia.shenjjjs.network.api.AppApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 接口实例，服务地址取自 R.string.base_url
 */
object ApiClient {
    val appApi: AppApi by lazy {
        Retrofit.Builder()
            .baseUrl(Utils.getApp().getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppApi::class.java)
    }
}
