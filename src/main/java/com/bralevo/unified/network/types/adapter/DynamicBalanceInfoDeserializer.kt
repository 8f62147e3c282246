/*
 * Gson deserializer that builds a DynamicBalanceInfo from a JSON object. It reads balance through
 * the context as OGPMoneyInfo, balanceType as an optional string, and promotions as a list whose
 * element type is picked per item. A null json gives an object with a null balance, a null
 * balanceType and an empty promotions list. A null context also leaves balance null and promotions
 * empty.
 */
package com.bralevo.unified.network.types.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo
import com.bralevo.ums.common.types.DynamicBalanceInfo
import com.bralevo.ums.common.types.FreeBetBonusData
import com.bralevo.ums.common.types.GoldenChipBonusData
import com.bralevo.ums.common.types.PromotionData
import java.lang.reflect.Type

class DynamicBalanceInfoDeserializer : JsonDeserializer<DynamicBalanceInfo> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DynamicBalanceInfo {

        val jsonObject = json?.asJsonObject

        return DynamicBalanceInfo().apply {

            // Going through the context lets any adapter registered for OGPMoneyInfo apply. A
            // missing key passes null here.
            this.balance = context?.deserialize<OGPMoneyInfo>(jsonObject?.get("balance"), OGPMoneyInfo::class.java)
            // A JSON null value is present but not a primitive, so it is read as null; asString
            // would throw for it.
            this.balanceType = if (jsonObject !=null && jsonObject.get("balanceType") != null && !jsonObject.get("balanceType").isJsonNull) jsonObject.get("balanceType").asString else null
            // A fresh list is always assigned, so promotions is non-null after deserialize, even
            // when the key is absent or not an array.
            this.promotions = mutableListOf<PromotionData>().apply {

                if (jsonObject != null && jsonObject.has("promotions") && jsonObject.get("promotions").isJsonArray) {
                    // The concrete promotion type is chosen by the presence of its marker field
                    for (it in jsonObject.get("promotions").asJsonArray) {
                        // This check runs before goldenChipsCount, so an element with both keys,
                        // such as {betConfigurations:[], goldenChipsCount:3}, becomes
                        // FreeBetBonusData. Every element must be a JSON object, because
                        // asJsonObject throws for anything else.
                        if (it.asJsonObject.has("betConfigurations")) {
                            context?.deserialize<FreeBetBonusData>(it, FreeBetBonusData::class.java)?.run(::add)
                            continue
                        }

                        if (it.asJsonObject.has("goldenChipsCount")) {
                            context?.deserialize<GoldenChipBonusData>(it, GoldenChipBonusData::class.java)?.run(::add)
                            continue
                        }

                        // This is the fallback for elements with neither marker. ?.run(::add)
                        // skips null results, which means nothing is added when context is null.
                        context?.deserialize<PromotionData>(it, PromotionData::class.java)?.run(::add)
                    }
                }
            }
        }
    }
}
