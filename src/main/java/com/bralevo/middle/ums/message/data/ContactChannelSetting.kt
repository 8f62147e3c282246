/*
 * Describes one contact channel setting: the channel, its type, whether it is preferred and
 * whether it is marked invalid. The Channel annotation limits channel to the five companion
 * constants, and Android lint checks it only at source level.
 */
package com.bralevo.middle.ums.message.data

import androidx.annotation.StringDef
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class ContactChannelSetting(
        @SerializedName("channel")
        @Channel
        val channel: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("preference")
        val preference: Boolean,
        @SerializedName("isInvalid")
        val isInvalid: Boolean
) {

    /**
     * Allowed values for a contact channel.
     */
    @StringDef(CHANNEL_SMS, CHANNEL_EMAIL, CHANNEL_PHONE, CHANNEL_DIRECT_MAIL, CHANNEL_MOBILE_PUSH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Channel

    override fun toString(): String {
        return Gson().toJson(this)
    }
    /**
     * The values are case-sensitive JSON strings: "SMS" is upper-case while the others are
     * camel-case, so comparisons must match exactly.
     */
    companion object {
        const val CHANNEL_SMS = "SMS"
        const val CHANNEL_EMAIL = "email"
        const val CHANNEL_PHONE = "phone"
        const val CHANNEL_DIRECT_MAIL = "directMail"
        const val CHANNEL_MOBILE_PUSH = "mobilePush"
    }
}
