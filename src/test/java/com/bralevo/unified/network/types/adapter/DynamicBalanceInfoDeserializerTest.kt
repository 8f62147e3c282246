package com.bralevo.unified.network.types.adapter

import com.bralevo.ums.common.types.DynamicBalanceInfo
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A balance the gateway sends with a null balanceType still reads, with its amount. */
class DynamicBalanceInfoDeserializerTest {

    @Test
    fun balanceWithNullTypeIsRead() {
        val gson = GsonBuilder().registerTypeAdapter(DynamicBalanceInfo::class.java, DynamicBalanceInfoDeserializer()).create()
        val info = gson.fromJson(
            """{"balance": {"currencyCode": "EUR", "amount": "250.00"}, "balanceType": null, "promotions": []}""",
            DynamicBalanceInfo::class.java
        )
        assertEquals("250.00", info.balance.amount)
        assertNull(info.balanceType)
    }
}
