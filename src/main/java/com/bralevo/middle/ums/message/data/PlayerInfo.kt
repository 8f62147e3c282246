package com.bralevo.middle.ums.message.data

import com.bralevo.ums.common.types.registration.PlayerInfoDataFieldsEnum

/**
 * The player data fields the app asks the gateway for ("marked" player info request): each one
 * with its name in the player data and its field code, and how it is read from [GetPlayerInfoData].
 */
enum class PlayerInfo(
    val infoName: String,
    private val dataField: PlayerInfoDataFieldsEnum,
    private val value: (GetPlayerInfoData) -> String?
) {
    CASINO_NAME("casinoName", PlayerInfoDataFieldsEnum.casinoName, { it.casinoName }),
    USER_NAME("username", PlayerInfoDataFieldsEnum.userName, { it.username }),
    LOGIN_NAME("loginName", PlayerInfoDataFieldsEnum.loginName, { it.loginName }),
    BIRTH_DATE("birthDate", PlayerInfoDataFieldsEnum.birthdate, { it.birthDate }),
    ADDRESS("address", PlayerInfoDataFieldsEnum.address, { it.address }),
    CITY("city", PlayerInfoDataFieldsEnum.city, { it.city }),
    STATE("state", PlayerInfoDataFieldsEnum.state, { it.state }),
    ZIP("zip", PlayerInfoDataFieldsEnum.zip, { it.zipCode }),
    COUNTRY_CODE("countryCode", PlayerInfoDataFieldsEnum.countrycode, { it.countryCode }),
    CURRENCY("currency", PlayerInfoDataFieldsEnum.currencyCode, { it.currency }),
    EMAIL("email", PlayerInfoDataFieldsEnum.email, { it.email }),
    PHONE("phone", PlayerInfoDataFieldsEnum.phone, { it.phone }),
    TITLE("title", PlayerInfoDataFieldsEnum.title, { it.title }),
    FIRST_NAME("firstName", PlayerInfoDataFieldsEnum.firstname, { it.firstName }),
    LAST_NAME("lastName", PlayerInfoDataFieldsEnum.lastname, { it.lastName }),
    SEX("sex", PlayerInfoDataFieldsEnum.sex, { it.sex }),
    NO_BONUS("noBonus", PlayerInfoDataFieldsEnum.nobonus, { it.noBonus }),
    VIP_LEVEL("vipLevel", PlayerInfoDataFieldsEnum.viplevel, { it.vipLevel }),
    WANT_MAIL("wantMail", PlayerInfoDataFieldsEnum.wantmail, { it.wantMail }),
    ADVERTISER("advertiser", PlayerInfoDataFieldsEnum.advertiser, { it.advertiser }),
    CLIENT_TYPE("clientType", PlayerInfoDataFieldsEnum.clienttype, { it.clientType }),
    LANGUAGE("language", PlayerInfoDataFieldsEnum.language, { it.language }),
    SIGNUP_DATE("signupDate", PlayerInfoDataFieldsEnum.signupDate, { it.signupDate }),
    BANNER_ID("bannerid", PlayerInfoDataFieldsEnum.bannerid, { it.bannerId }),
    MOBILE_PHONE_VERIFIED("mobilePhoneVerified", PlayerInfoDataFieldsEnum.mobilePhoneVerified, { it.mobilePhoneVerified }),
    ACCOUNT_BUSINESS_PHASE("accountBusinessPhase", PlayerInfoDataFieldsEnum.accountBusinessPhase, { it.accountBusinessPhase }),
    CUSTOM_01("custom01", PlayerInfoDataFieldsEnum.custom01, { it.custom01 }),
    CUSTOM_02("custom02", PlayerInfoDataFieldsEnum.custom02, { it.custom02 }),
    CUSTOM_03("custom03", PlayerInfoDataFieldsEnum.custom03, { it.custom03 }),
    CUSTOM_04("custom04", PlayerInfoDataFieldsEnum.custom04, { it.custom04 }),
    CUSTOM_05("custom05", PlayerInfoDataFieldsEnum.custom05, { it.custom05 }),
    CUSTOM_06("custom06", PlayerInfoDataFieldsEnum.custom06, { it.custom06 }),
    CUSTOM_07("custom07", PlayerInfoDataFieldsEnum.custom07, { it.custom07 }),
    CUSTOM_08("custom08", PlayerInfoDataFieldsEnum.custom08, { it.custom08 }),
    CUSTOM_15("custom15", PlayerInfoDataFieldsEnum.custom15, { it.custom15 });

    val code: Int
        get() = dataField.id

    fun getValue(data: GetPlayerInfoData): String? = value(data)

    companion object {
        fun allCodes(): List<Int> = entries.map { it.code }

        /**
         * The value of the player data field named [propertyType] (for example "email"), or an
         * empty string when there is no such field or no player data yet.
         */
        fun getFormattedString(propertyType: String?, data: GetPlayerInfoData?): String {
            if (data == null) return ""
            return entries.firstOrNull { it.infoName.equals(propertyType, true) }?.getValue(data).orEmpty()
        }
    }
}
