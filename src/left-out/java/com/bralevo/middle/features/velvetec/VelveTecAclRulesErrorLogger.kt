/*
 * Error action for the ACL-failure flow that writes the throwable to Logger with the
 * listenGalaxyACLRulesFailed message and emits nothing downstream.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.system.common.types.galaxy.ActionAclRulesFailedInfo
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecAclRulesErrorLogger : suspend (FlowCollector<ActionAclRulesFailedInfo>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<ActionAclRulesFailedInfo>, throwable: Throwable) {
        Logger.e("listenGalaxyACLRulesFailed", throwable)
    }
}
