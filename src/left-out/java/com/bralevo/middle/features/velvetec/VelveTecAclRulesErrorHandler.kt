/*
 * Error action for the ACL-failure flow that takes the collector and the throwable and drops both,
 * so it emits and logs nothing.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.system.common.types.galaxy.ActionAclRulesFailedInfo
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecAclRulesErrorHandler : suspend (FlowCollector<ActionAclRulesFailedInfo>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<ActionAclRulesFailedInfo>, throwable: Throwable) {
        //do nothing
    }
}
