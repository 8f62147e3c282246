package com.bralevo.unified.dialogs.fsb2

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.data.FSB2Repository
import com.bralevo.middle.data.FreeSpinBalanceEventHandler
import com.bralevo.ums.common.types.FreeBetBonusData
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesNotification
import com.bralevo.unified.commons.fsb2.FreeSpinConfigurationParcelable
import com.bralevo.unified.network.NCNetworkManager
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class FreeSpinBetValueTest {

    @Test
    fun betOfTwentyNineCentsIsTwentyNineMinorUnits() {
        val configuration = FreeSpinConfigurationParcelable(BigDecimal("0.29"), "3144", 10)

        assertEquals(29L, configuration.betValueFormatted)
    }

    @Test
    fun balancesWithoutAFreeSpinBalanceAnswerNoBonuses() {
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        var answer: Result<List<FreeBetBonusData>>? = null
        val handler: IEventHandler<UMSGW_DynamicBalancesNotification> = FreeSpinBalanceEventHandler(
            none(NCNetworkManager::class.java), FSB2Repository(none(IMiddleLayer::class.java)), Continuation(EmptyCoroutineContext) { answer = it })

        handler.onEvent(UMSGW_DynamicBalancesNotification(DynamicBalancesInfo(null, emptyList())))

        assertEquals(Result.success(emptyList<FreeBetBonusData>()), answer)
    }
}
