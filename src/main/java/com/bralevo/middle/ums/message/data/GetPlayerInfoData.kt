/*
 * Holds a player's profile as read from a JSON response with Gson. Each constructor parameter is
 * bound to a response key by its SerializedName, and a few take a different Kotlin name, such as
 * cellphone as phone_number, bannerid as bannerId and zip as zipCode. Flags such as frozen,
 * suspended, noBonus and wantMail stay as strings rather than Booleans. activeIdToken is the only
 * field that can be reassigned after parsing.
 */
package com.bralevo.middle.ums.message.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * # GetPlayerInfoData class
 * Player info parsed from the response.
 */


class GetPlayerInfoData(
  @SerializedName("changeTimestamp")
  val changeTimestamp: String,
  @SerializedName("playerNetworkData")
  val playerNetworkData: List<String>,
  @SerializedName("contactPreferences")
  val contactPreferences: List<ContactChannelSetting>,
  @SerializedName("casinoName")
  val casinoName: String,
  @SerializedName("username")
  val username: String,
  @SerializedName("birthDate")
  val birthDate: String,
  @SerializedName("city")
  val city: String,
  @SerializedName("countryCode")
  val countryCode: String,
  @SerializedName("currency")
  val currency: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("firstName")
  val firstName: String,
  @SerializedName("lastName")
  val lastName: String,
  @SerializedName("noBonus")
  val noBonus: String,
  @SerializedName("sex")
  val sex: String,
  @SerializedName("activeIdToken")
  var activeIdToken: String,
  @SerializedName("vipLevel")
  val vipLevel: String,
  @SerializedName("wantMail")
  val wantMail: String,
  @SerializedName("advertiser")
  val advertiser: String,
  @SerializedName("clientType")
  val clientType: String,
  @SerializedName("signupDate")
  val signupDate: String,
  @SerializedName("frozen")
  val frozen: String,
  @SerializedName("suspended")
  val suspended: String,
  @SerializedName("bannerid")
  val bannerId: String,
  @SerializedName("isInternalPlayer")
  internal val isInternalPlayer: Int,
  @SerializedName("language")
  val language: String,
  @SerializedName("markEmailVerified")
  val markEmailVerified: String,
  @SerializedName("tcVersion")
  val tcVersion: String,
  @SerializedName("custom01")
  val custom01: String,
  @SerializedName("custom02")
  val custom02: String,
  @SerializedName("custom03")
  val custom03: String,
  @SerializedName("custom04")
  val custom04: String,
  @SerializedName("custom05")
  val custom05: String,
  @SerializedName("custom06")
  val custom06: String,
  @SerializedName("custom07")
  val custom07: String,
  @SerializedName("custom08")
  val custom08: String,
  @SerializedName("custom15")
  val custom15: String,
  @SerializedName("userId")
  val userId: String,
  @SerializedName("email")
  val email: String,
  @SerializedName("accountBusinessPhase")
  val accountBusinessPhase: String,
  @SerializedName("mobilePhoneVerified")
  val mobilePhoneVerified: String,
  @SerializedName("cellphone")
  val phone_number: String,
  @SerializedName("fullFirstname")
  val fullFirstname: String,
  @SerializedName("fullFirstSurname")
  val fullFirstSurname: String,
  @SerializedName("fullSecondSurname")
  val fullSecondSurname: String,
  @SerializedName("secondFirstName")
  val secondFirstName: String,
  @SerializedName("casinoNickname")
  val casinoNickname: String,
  @SerializedName("loginName")
  val loginName: String,
  @SerializedName("ageVerificationStatus")
  val valAgeVerificationStatus: String?,
  @SerializedName("zip")
  val zipCode: String?,
/*
 * IP address of the user.
 */
  @SerializedName("remoteIp")
  val remoteIp: String?,
  @SerializedName("address")
  val address: String?,
  @SerializedName("state")
  val state: String?,
  @SerializedName("phone")
  val phone: String?,
  @SerializedName("addressDetails")
  val addressDetails: AddressDetails?
) {
  // Derived on each read from the raw string held in valAgeVerificationStatus, which may be null.
  // Since this property has no backing field, Gson leaves it out of the JSON written by toString.
  val ageVerificationStatus
    get() = AgeVerificationStatus.fromString(valAgeVerificationStatus)

  // The isInternalPlayer field is internal, so this function is how code in other modules reads
  // it. The value is the raw integer from the response, not a Boolean.
  fun isInternalPlayer(): Int {
    return isInternalPlayer
  }

  override fun toString(): String {
    // A new Gson is built on every call and writes each field under its serialized name, so the
    // output uses response keys such as cellphone and zip. Nullable fields that are null are left
    // out, because a default Gson does not write nulls.
    return Gson().toJson(this)
  }

}
