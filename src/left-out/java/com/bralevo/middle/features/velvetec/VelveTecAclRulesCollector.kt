package com.bralevo.middle.features.velvetec

import com.bralevo.system.common.types.galaxy.ActionAclRulesFailedInfo
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Запускает инициализацию VelveTec, если ACL-правило не прошло из-за GEOLOCATION_VALIDATED
 * и включена ACL-проверка на странице спорта.
 */
internal class VelveTecAclRulesCollector(
        private val helper: VelveTecHelper
) : FlowCollector<ActionAclRulesFailedInfo> {
    override suspend fun emit(value: ActionAclRulesFailedInfo) {
        try {
            // A null parameter list counts as no match; both conditions must hold before VelveTec
            // init starts.
            if (value.failedAclRuleParameters?.contains("GEOLOCATION_VALIDATED") == true
                    && helper.velveTecConfig.isACLCheckOnSportsPage) {
                // A fresh Job keeps the init work off the collector's own job, so ending this
                // collection does not cancel it.
                val context = Dispatchers.IO + Job()
                uiScopeNonCancelable.launch(EmptyCoroutineContext) {
                    VelveTecInitExecute(context, Logger, helper)
                }
            }
        } catch (t: Throwable) {
            // Any failure is logged here, so one bad event does not end the ACL flow collection.
            Logger.e("Handle VelveTec check state", t)
        }
    }
}
