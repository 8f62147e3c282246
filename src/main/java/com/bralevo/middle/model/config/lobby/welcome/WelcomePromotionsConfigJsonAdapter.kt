/*
 * Converts WelcomePromotionsConfig to and from a JSON object with the keys "promotions" and
 * "promotion_banners". Each list is handled by a Moshi adapter fetched once at construction.
 * fromJson tracks which keys it saw in a bit mask and picks a constructor from that mask. toJson
 * always writes both keys.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.bralevo.middle.model.config.promotions.PromotionRaw
import com.bralevo.middle.model.config.promotions.PromotionsContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WelcomePromotionsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelcomePromotionsConfig>() {
    /**
     * The index order matches the when branches in fromJson: 0 is promotions and 1 is
     * promotion_banners.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotions",
        "promotion_banners")

    private val listOfPromotionRawAdapter: JsonAdapter<List<PromotionRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromotionRaw::class.java),
            emptySet(), "availablePromotions")

    private val listOfPromotionsContentAdapter: JsonAdapter<List<PromotionsContent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromotionsContent::class.java),
            emptySet(), "promotionSectionsList")

    override fun toString(): String = "GeneratedJsonAdapter(WelcomePromotionsConfig)"

    override fun fromJson(reader: JsonReader): WelcomePromotionsConfig {
        var availablePromotions: List<PromotionRaw>? = null
        var promotionSectionsList: List<PromotionsContent>? = null
        // Starts with every bit set. Reading promotions clears bit 0 and reading promotion_banners
        // clears bit 1, so both keys together leave 0xfffffffc.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // An explicit JSON null throws here rather than falling back to the empty default.
            0 -> { availablePromotions = listOfPromotionRawAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("availablePromotions", "promotions", reader)
                 mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> { promotionSectionsList = listOfPromotionsContentAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("promotionSectionsList", "promotion_banners", reader)
                 mask0 = mask0 and 0xfffffffd.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skips the unknown key's whole value, including any nested object or array.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Both bits are cleared, so both fields were read and the !! assertions cannot fail.
        return if (mask0 == 0xfffffffc.toInt()) {
            WelcomePromotionsConfig(
                    availablePromotions = availablePromotions!!,
                    promotionSectionsList = promotionSectionsList!!
            )
        } else {
            val localConstructor: Constructor<WelcomePromotionsConfig> = this.constructorRef
                    ?: WelcomePromotionsConfig::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Unread fields are passed as null. The synthetic constructor replaces each field
            // whose mask bit is still set with its default, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    availablePromotions,
                    promotionSectionsList,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WelcomePromotionsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotions")
        listOfPromotionRawAdapter.toJson(writer, value_.availablePromotions)
        writer.name("promotion_banners")
        listOfPromotionsContentAdapter.toJson(writer, value_.promotionSectionsList)
        writer.endObject()
    }

    /**
     * Filled on the first fromJson call that finds a key missing.
     */
    @Volatile
    private var constructorRef: Constructor<WelcomePromotionsConfig>? = null
}
