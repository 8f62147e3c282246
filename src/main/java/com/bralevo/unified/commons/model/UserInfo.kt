/*
 * Holds one player's in-memory session: login flag, credentials, profile, statistics, balances and
 * tags. setLoggedIn only sets the flag and clears fit-to-play confirmation. setLoggedOut resets
 * credentials, profile, statistics, tags, player code and that confirmation, but keeps
 * balanceInfo, tcVersionReference and advertiser. The derived getters read through playerInfoData,
 * playerStatisticsData and playerTags, falling back to an empty id or the NONE preference. Tag
 * queries and updateTag share one mutable tags list, which updateTag edits in place.
 */
package com.bralevo.unified.commons.model

import com.bralevo.core.client.ums.info.GetPlayerTagsInfo
import com.bralevo.core.client.ums.info.PlayerTagData
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.MutableSharedFlow

class UserInfo {
    var isLoggedIn = false
        private set
    var playerCode: Long? = null
    var isFitToPlayConfirmed: Boolean? = null
    var tcVersionReference: String? = null
    var playerInfoData: GetPlayerInfoData? = null
    val balanceInfo = BalanceInfo()
    var loginCredentials = LoginCredentials()
        private set
    var playerStatisticsData = PlayerStatistics(null)
    var playerTags: GetPlayerTagsInfo? = null
    var advertiser: String? = null

    /**
     * setKriseBalance passes each value here through onNext. The flow is built with no replay, so
     * only collectors active at that moment receive it.
     */
    val kriseBalanceSubject: MutableSharedFlow<Long> = MutableSharedFlow()

    fun setKriseBalance(kriseBalance: Long) {
        kriseBalanceSubject.onNext(kriseBalance)
    }

    val userId: String
        get() = playerInfoData?.userId ?: ""

    val wagerState: PlayerStatistics.WagerState
        get() = playerStatisticsData.wagerState

    val userGameplayPreference: UserGameplayPreference
        get() = playerTags?.let { UserGameplayPreference.getUserGameplayPreference(it) }
            ?: UserGameplayPreference.NONE

    fun hasTag(tagName: String?): Boolean {
        val tags = playerTags?.tags

        return if (tags.isNullOrEmpty()) {
            false
        } else {
            // A null tagName matches a tag whose name is null. Otherwise names must be equal
            // exactly, so "VIP" does not match "vip".
            playerTags?.tags?.map { it.name }?.contains(tagName) ?: false
        }
    }

    fun getTagValue(tagName: String?): String? {
        val tags = playerTags?.tags

        return if (tags.isNullOrEmpty()) {
            null
        } else {
            playerTags?.tags?.firstOrNull { it.name == tagName }?.value
        }
    }

    fun setLoggedIn() {
        isLoggedIn = true
        isFitToPlayConfirmed = null
    }

    fun setLoggedOut() {
        isLoggedIn = false
        loginCredentials = LoginCredentials()
        playerInfoData = null
        playerStatisticsData = PlayerStatistics(null)
        playerTags = null
        playerCode = null
        isFitToPlayConfirmed = null
    }

    fun setPlayerStatistics(playerStatistics: PlayerStatistics) {
        playerStatisticsData = playerStatistics
    }

    fun updateTag(tagInfo: NotificationPlayerTagChangeInfo) {
        playerTags?.let { playerTagInfo ->
            val existingTag = playerTagInfo.tags.find { tag ->
                tag.name == tagInfo.tag
            }
            // find returns the first match, so when two tags share a name only the first is
            // removed or updated. A removed value of null counts as not removed.
            if (existingTag != null) {
                if (tagInfo.removed == true) {
                    playerTagInfo.tags.remove(existingTag)
                } else {
                    existingTag.value = tagInfo.value
                }
            } else {
                playerTagInfo.tags.add(
                    PlayerTagData().apply {
                        name = tagInfo.tag
                        value = tagInfo.value
                    }
                )
            }
        }
    }
}
