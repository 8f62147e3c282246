/*
 * Connects a push SDK to the app's PushService contract. activate reads a key, id and base URL for
 * the current build type and initializes the SDK only when all three are non-blank. The resulting
 * isInited flag gates onNewIntent and updateUserIdentity, so activate must run first.
 * updateUserIdentity then registers the device, sends tags built by getTags and reports the
 * location, in that order.
 */
package com.bralevo.middle.push.ezpush

import android.content.Context
import android.content.Intent
import com.bralevo.middle.R
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.network.NetworkConfiguration
import com.bralevo.middle.push.PushHandler
import com.bralevo.middle.push.PushSender
import com.bralevo.middle.push.PushService
import com.bralevo.middle.push.ezpush.sdk.EzPushSDK
import com.bralevo.middle.push.ezpush.sdk.gson.messages.UpdateUserTags.Tag
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.ums.message.data.PlayerInfo
import com.bralevo.unified.commons.model.UserInfo
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.launchCatching
import java.util.ArrayList

class EzPushService(
    context: Context,
    sdkInfo: SdkInfo,
    private val networkConfiguration: NetworkConfiguration,
    private val languageManager: CasinoLanguageManager,
    private val locationService: LocationService,
    private val userInfo: UserInfo,
    pushSender: PushSender,
) : PushService(context, sdkInfo, pushSender) {

    /**
     * Becomes true only after EzPushSDK.init has been called in activate and is never reset here.
     */
    var isInited = false
    override fun activate() {
        val eZPushSdkInfo = sdkInfo.getSdkInfoForBuildType(context)
        val apiKey = eZPushSdkInfo.key
        val appId = eZPushSdkInfo.id
        val baseApiUrl = eZPushSdkInfo.baseUrl
        // If any of the three values is null or blank, the SDK is not initialized and later calls
        // return early.
        if (apiKey.isNullOrBlank() || appId.isNullOrBlank() || baseApiUrl.isNullOrBlank()) return
        EzPushSDK.init(context, apiKey, appId, baseApiUrl)
        isInited = true
    }

    override fun destroy() {
    }

    /**
     * Each read builds a new handler instance.
     */
    override val pushHandler: PushHandler
        get() = EzPushPushHandler(context, pushSender)

    override fun onLogOut() {
    }

    override fun onNewIntent(intent: Intent, context: Context) {
        if (!isInited) return
        EzPushSDK.onNewIntent(intent, context)
    }

    override fun updateUserIdentity(userState: UserState) {
        if (!isInited) return
        // The three SDK calls run one after another inside a single coroutine, so tags and
        // location are sent only after registerDevice returns.
        getIoScopeNonCancelable().launchCatching {
            val playerId: String = userState.userName

            EzPushSDK.registerDevice(
                context,
                playerId,
                languageManager.getLanguageForEzPush(context),
            )
            EzPushSDK.updateUserTags(getTags(userInfo.playerInfoData, userState.userName))
            with(locationService.getLocation()) {
                EzPushSDK.updateLocation(longitude, latitude)
            }
        }
    }


    /**
     * Player-info tags need both data and the keys of the "player_info" params map. A PlayerInfo
     * entry is tagged only when its infoName is one of those keys and its value is non-blank.
     */
    fun getTags(data: GetPlayerInfoData?, playerId: String?): List<Tag> {
        //PlayerInfo from SDK's params
        val tags: MutableList<Tag> = ArrayList()
        val pushParamsPlayerInfo: List<String>? = sdkInfo.params?.get(PLAYER_INFO_PARAMS)?.keys?.toList()
        if (data != null && pushParamsPlayerInfo != null) {
            for (pInfo in PlayerInfo.entries) {
                val value: String? = pInfo.getValue(data)
                if (!value.isNullOrBlank() && pushParamsPlayerInfo.contains(pInfo.infoName)) {
                    tags.add(Tag(pInfo.infoName, value))
                }
            }
            if (pushParamsPlayerInfo.contains(CASINO_TAG)) {
                tags.add(Tag(CASINO_TAG, networkConfiguration.casinoName))
            }
        }
        // The optimoveid tag does not depend on data or params. For example, playerId
        // "user12345678" gives "12345678", and an id shorter than 8 characters gives no tag.
        if (context.resources.getBoolean(R.bool.sendoptimoveid)) {
            if (playerId?.isNotEmpty() == true && playerId.length >= 8) {
                val lastEightDigits = playerId.substring(playerId.length - 8)
                tags.add(Tag("optimoveid", lastEightDigits))
            }
        }

        return tags
    }

    companion object {
        const val CASINO_TAG = "casino"
        var EZ_PUSH_TAG = "EzPushService"
        const val PLAYER_INFO_PARAMS = "player_info"
    }
}
