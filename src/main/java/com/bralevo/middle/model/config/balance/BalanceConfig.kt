/*
 * Models balance-area styling as a Style subclass whose properties Moshi fills from JSON keys
 * written as "prefix:name". Every property shares the keyValueMap inherited from Style, keyed by
 * the Kotlin property name, so once a property has been set or read, the map entry decides its
 * value rather than the backing field. An inherited value is read straight from the parent style's
 * keyValueMap entry, one level up, without going through any getter on the parent.
 */
package com.bralevo.middle.model.config.balance

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values assigned through the setters are kept in [keyValueMap]; a getter reads that map first,
 * then the parsed field, and finally inherits the value from the parent style, caching the result.
 */
@JsonClass(generateAdapter = true)
class BalanceConfig : Style() {

    /**
     * Only the Moshi names carry the prefix before the colon; the map key is the bare property
     * name, here "buttonStyle".
     */
    @Json(name = "header_balance:header_balance")
    var buttonStyle: Style? = null
        get() {
            val name = this::buttonStyle.name
            // A key that maps to null still returns here, so a cached miss stops every later check
            // of the field and the parent.
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Style?
            if (field != null) return field
            // For example, if the parent's map holds buttonStyle -> S, the first read returns S
            // and stores it locally, and later changes to the parent's map are not picked up.
            val inherited = parentStyle?.keyValueMap?.get(name)
            keyValueMap[name] = inherited
            return inherited as Style?
        }
        set(value) {
            val name = this::buttonStyle.name
            // Assigning null removes the entry rather than storing null, so the next read falls
            // back to the parsed field and then to the parent again.
            if (value != null) keyValueMap[name] = value else keyValueMap.remove(name)
        }

    @Json(name = "string:navigation_header_balance")
    var buttonBalance: String? = null
        get() {
            val name = this::buttonBalance.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            if (field != null) return field
            val inherited = parentStyle?.keyValueMap?.get(name)
            keyValueMap[name] = inherited
            return inherited as String?
        }
        set(value) {
            val name = this::buttonBalance.name
            if (value != null) keyValueMap[name] = value else keyValueMap.remove(name)
        }

    @Json(name = "string:screen_relate")
    var screen: String? = null
        get() {
            val name = this::screen.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            if (field != null) return field
            val inherited = parentStyle?.keyValueMap?.get(name)
            keyValueMap[name] = inherited
            return inherited as String?
        }
        set(value) {
            val name = this::screen.name
            if (value != null) keyValueMap[name] = value else keyValueMap.remove(name)
        }

    /**
     * The type is non-null, so a shared sentinel default marks "not parsed" instead of null.
     */
    @Json(name = "strings:expanded_balances")
    var expandedBalance: OrderedJSONObject<String> = EMPTY_EXPANDED_BALANCE
        get() {
            val name = this::expandedBalance.name
            val value: OrderedJSONObject<String>?
            if (keyValueMap.containsKey(name)) {
                @Suppress("UNCHECKED_CAST")
                value = keyValueMap[name] as OrderedJSONObject<String>?
            } else if (field !== EMPTY_EXPANDED_BALANCE) {
                value = field
            } else {
                val inherited = parentStyle?.keyValueMap?.get(name)
                keyValueMap[name] = inherited
                @Suppress("UNCHECKED_CAST")
                value = inherited as OrderedJSONObject<String>?
            }
            // A missing or null entry yields a new empty object on each call, and that object is
            // not cached, so edits made to it are lost.
            return value ?: OrderedJSONObject<String>(0)
        }
        set(value) {
            // Unlike the other setters, this one always stores the value, since the property type
            // is non-null.
            keyValueMap[this::expandedBalance.name] = value
        }

    @Json(name = "balance_popup:popup")
    var popUpStyle: Style? = null
        get() {
            val name = this::popUpStyle.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as Style?
            if (field != null) return field
            val inherited = parentStyle?.keyValueMap?.get(name)
            keyValueMap[name] = inherited
            return inherited as Style?
        }
        set(value) {
            val name = this::popUpStyle.name
            if (value != null) keyValueMap[name] = value else keyValueMap.remove(name)
        }

    @Json(name = "string:loyalty_balance")
    var loyaltyBalance: String? = null
        get() {
            val name = this::loyaltyBalance.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            if (field != null) return field
            val inherited = parentStyle?.keyValueMap?.get(name)
            keyValueMap[name] = inherited
            return inherited as String?
        }
        set(value) {
            val name = this::loyaltyBalance.name
            if (value != null) keyValueMap[name] = value else keyValueMap.remove(name)
        }

    @Json(name = "string:popup_header_balance")
    var popupBalance: String? = null
        get() {
            val name = this::popupBalance.name
            if (keyValueMap.containsKey(name)) return keyValueMap[name] as String?
            if (field != null) return field
            val inherited = parentStyle?.keyValueMap?.get(name)
            keyValueMap[name] = inherited
            return inherited as String?
        }
        set(value) {
            val name = this::popupBalance.name
            if (value != null) keyValueMap[name] = value else keyValueMap.remove(name)
        }

    private companion object {
        // Marks an expanded balances entry that was not parsed; the getter never returns it.
        val EMPTY_EXPANDED_BALANCE = OrderedJSONObject<String>(0)
    }
}
