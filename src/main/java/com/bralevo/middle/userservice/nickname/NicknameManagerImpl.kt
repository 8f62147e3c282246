/*
 * Sends nickname updates to the server and exposes server-pushed nickname notifications, both
 * through the network manager held by the given Network.
 */
package com.bralevo.middle.userservice.nickname

import com.bralevo.casino.gateway.game.messages.common.UpdateNicknameErrorResponse
import com.bralevo.casino.gateway.game.messages.common.UpdateNicknameResponse
import com.bralevo.middle.network.Network
import com.bralevo.system.gateway.security.authentication.messages.NicknameNotification
import com.bralevo.unified.network.nickname.api.INicknameService
import kotlinx.coroutines.flow.Flow

class NicknameManagerImpl(val network: Network) : NicknameManager {

    override suspend fun updateNickname(nickname: String) {
        // The call takes both a success and an error response class, so either kind of reply can
        // be decoded.
        network.networkManager.apiCall(UpdateNicknameResponse::class.java, UpdateNicknameErrorResponse::class.java) {
            it.getServiceImplementation(INicknameService::class.java).updateNickname(nickname)
        }
    }

    override fun userNicknameNotificationFlow(): Flow<NicknameNotification> {
        // Events are matched by the NicknameNotification class, and the caller gets them by
        // collecting the returned Flow.
        return network.networkManager.registerEventHandler(NicknameNotification::class.java)
    }
}
