/*
 * Turns a self-exclusion rejection in a PAS response into a GamStopSelfExcludedException that
 * carries the text to show. ensureNotSelfExcluded acts only when template IDs are configured and
 * the error code is 48. It then asks findGamStopMessage for the text, and otherwise returns
 * normally.
 */
package com.bralevo.middle.userservice.external

import com.bralevo.middle.userservice.pas.messages.Actions
import com.bralevo.middle.userservice.pas.messages.PasResponseMessage

object GamStopUtil {

    const val RESPONSE_CODE_GAMSTOP_SELF_EXCLUDED = 48

    @JvmStatic
    @Throws(GamStopSelfExcludedException::class)
    fun ensureNotSelfExcluded(responseMessage: PasResponseMessage, gamstopTemplateIds: List<String>?) {
        if (!gamstopTemplateIds.isNullOrEmpty() &&
            responseMessage.errorCode == RESPONSE_CODE_GAMSTOP_SELF_EXCLUDED
        ) {
            // If the response has no messages, or the chosen text is null, nothing is thrown.
            responseMessage.actions?.messages?.let {
                findGamStopMessage(it, gamstopTemplateIds)?.also { gamstopMessage ->
                    throw GamStopSelfExcludedException(gamstopMessage)
                }
            }
        }
    }

    private fun findGamStopMessage(messages: Array<Actions.PlayerActionShowMessage>?, gamstopTemplateIds: List<String>?): String? {
        if (!messages.isNullOrEmpty() && gamstopTemplateIds != null) {
            for (message in messages) {
                val templateId = message.templateId
                if (templateId != null && gamstopTemplateIds.contains(templateId)) {
                    return message.message
                }
            }
            // When no template ID matches, the first message is used. For example, IDs [a] with
            // messages templated [b, c] yield b's text.
            return messages[0].message
        }
        return null
    }

}
