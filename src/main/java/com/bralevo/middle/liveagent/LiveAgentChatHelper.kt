/*
 * Builds the live chat URL from configuration. It queries the department status endpoint through
 * Retrofit and picks the online or offline chat URL from the reply. That URL is passed through
 * getUrls, and the player's name and email are appended as URL-encoded parameters.
 */
package com.bralevo.middle.liveagent

import com.bralevo.middle.data.Repository
import com.bralevo.middle.geturls.GetUrls
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder

class LiveAgentChatHelper (
        private val repository: Repository,
        httpClient: OkHttpClient,
        private val getUrls: GetUrls
        ) {

    private val retrofit: LiveAgentApi
    init {
        // Retrofit's build() fails without a base URL, and relative request paths resolve against
        // this one.
        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
                .baseUrl("http://localhost/")

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        // newBuilder() shares the given client's settings and pool and leaves that client itself
        // unchanged.
        val modifiedClient = httpClient.newBuilder().addInterceptor(loggingInterceptor).build()
        retrofitBuilder.client(modifiedClient)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofit = retrofitBuilder.build().create(LiveAgentApi::class.java)
    }

    suspend fun getChatUrl(): String {
        // Without a chat config the call stops here with a NullPointerException, before any
        // network request.
        val liveAgentChatFeatureConfig = repository.configs.licenseeSettings.chat.liveAgentChatConfig
                ?: throw NullPointerException("liveagent_chat_feature_config == null")

        val endpointUrl = liveAgentChatFeatureConfig.endpointUrl
                .replace("{DEPARTMENT_ID}", liveAgentChatFeatureConfig.departmentId)
                .replace("{API_KEY}", liveAgentChatFeatureConfig.apiKey)

        val res = retrofit.getDepartmentStatus(endpointUrl)

        // This is a case-insensitive substring test: "t" or "True" picks the online URL, while "F"
        // picks the offline one.
        val url =  if (res.response.onlineStatus.contains("T", ignoreCase = true)) {
            liveAgentChatFeatureConfig.onlineChatUrl
        } else {
            liveAgentChatFeatureConfig.offlineChatUrl
        }

        var builtChatUrl = getUrls.getUrl(url)

        val urlBuilder = StringBuilder(builtChatUrl)

        // Each present field is URL-encoded and appended with a leading '&', so "Ann Lee" becomes
        // "&firstName=Ann+Lee". Null fields are skipped.
        repository.userInfo.playerInfoData?.firstName?.let {
            urlBuilder.append("&firstName=${URLEncoder.encode(it, "UTF-8")}")
        }

        repository.userInfo.playerInfoData?.lastName?.let {
            urlBuilder.append("&lastName=${URLEncoder.encode(it, "UTF-8")}")
        }

        repository.userInfo.playerInfoData?.email?.let {
            urlBuilder.append("&email=${URLEncoder.encode(it, "UTF-8")}")
        }

        return urlBuilder.toString()
    }

}
