package com.zennetix.sportsdk.repository.data

import com.google.gson.annotations.SerializedName

/**
 * Holds the app config
 *
 */
data class Config(
        @SerializedName("features")
        val features: Features = Features(),
        @SerializedName("geoRestriction")
        val geoRestriction: GeoRestrictions = GeoRestrictions(),
        @SerializedName("update")
        val update: Update = Update(),
        @SerializedName("urls")
        val urls: URLConfig = URLConfig(),
        @SerializedName("splashAnimation")
        val splashAnimation: AnimationConfig = AnimationConfig(),
        @SerializedName("informationConfig")
        val informationConfig: InformationConfig = InformationConfig(),
        @SerializedName("externalApps")
        val externalApps: Map<String, String> = HashMap(),
        @SerializedName(
                value = "sdk_android",
                alternate = ["sdk"]
        )
        val sdk: SDKConfig = SDKConfig(),
        @SerializedName("rateMyApp")
        val rateMyApp: RateMyApp = RateMyApp(),
        @SerializedName("basicStyles")
        val style: Style = Style()
)
