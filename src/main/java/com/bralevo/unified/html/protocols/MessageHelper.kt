/*
 * Converts a raw game message into an ExecutableMessage with the mapper that matches the game's
 * integration type, running the mapping on the IO dispatcher. A null or blank message, a null
 * integration type, or a mapper that returns null all give ExecutableMessage.NULL.
 */
package com.bralevo.unified.html.protocols

import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.html.protocols.evolution.EvolutionMapper
import com.bralevo.unified.html.protocols.igt.IGTMapper
import com.bralevo.unified.html.protocols.netent.NetEntMapper
import com.bralevo.unified.html.protocols.platform.mapper.MessageMapper
import com.bralevo.unified.html.protocols.scientificgames.SGMapper
import com.bralevo.unified.html.protocols.ucip.UCIPMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MessageHelper {
    suspend fun messageToExecutable(message: String?, gameInfo: GameInfo): ExecutableMessage =
        if (message.isNullOrBlank()) ExecutableMessage.NULL
        else withContext(Dispatchers.IO) {
            // Integration types without their own branch fall through to the platform
            // MessageMapper.
            when (gameInfo.integrationType) {
                null -> ExecutableMessage.NULL
                GameInfo.IntegrationType.UCIP -> UCIPMapper.map(message)
                GameInfo.IntegrationType.IGT -> IGTMapper.map(message)
                GameInfo.IntegrationType.SG -> SGMapper.map(message)
                GameInfo.IntegrationType.NET_ENT -> NetEntMapper.map(message)
                GameInfo.IntegrationType.EVOLUTION -> EvolutionMapper.map(message)
                else -> MessageMapper.map(message)
            }
        } ?: ExecutableMessage.NULL
}
