package com.zennetix.sportsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.zennetix.sportsdk.analytics.AnalyticsProvider
import com.zennetix.sportsdk.analytics.DefaultAnalyticsProvider
import com.zennetix.sportsdk.master_configs.CustomerPaymentMethods
import com.zennetix.sportsdk.push_notifications.CustomerPushProvider
import com.zennetix.sportsdk.repository.Repository
import com.zennetix.sportsdk.repository.data.Config

/**
 * The sports SDK's entry point: the host app builds it once with its parameters and providers, then
 * starts MainWebViewActivity with [createIntent]. The remote config is set by [initConfigs] once it
 * has loaded.
 */
object SDK {
    internal var config: Config? = null
    lateinit var sdkParams: SdkParams
    var analyticsProvider: AnalyticsProvider = DefaultAnalyticsProvider()
    var pushProvider: CustomerPushProvider = CustomerPushProvider()
    var paymentMethods: CustomerPaymentMethods? = null
    var customString: CustomString = CustomString()
    var customRepository: Repository? = null
    var regionChangeListener: ((Activity) -> Unit)? = null

    /** Read by the repository: the cached config is dropped before the next load. */
    var clearCacheConfigs: Boolean = false

    /** Build variants are told apart by their flavor name. */
    fun isOpap(): Boolean = sdkParams.flavor.contains("opap", ignoreCase = true)

    val isGoldRush: Boolean
        get() = sdkParams.flavor.contains("goldrush", ignoreCase = true)

    fun clearCacheConfigs(clearCache: Boolean) {
        clearCacheConfigs = clearCache
    }

    /**
     * The analytics provider reads the SDK part of the config, so it starts only once the config is set.
     */
    internal fun initConfigs(config: Config, application: Application) {
        this.config = config
        analyticsProvider.init(application)
    }

    fun createIntent(context: Context): Intent = Intent(context, MainWebViewActivity::class.java)

    /**
     * The host activity of the sports screen implements this; the host app tells it apart by it.
     */
    interface MainActivityInterface

    data class SdkParams(
        val flavor: String,
        val brandSuffix: String,
        val jurisdiction: String?,
        val loadPhp: String?,
        val versionName: String,
        val versionCode: String,
        val applicationId: String,
        val isDebug: Boolean,
    )

    data class CustomString(
        val logoText: String = "",
        val loginTitle: String = "",
    )

    class Builder {
        fun withSDKParams(sdkParams: SdkParams): Builder = apply { SDK.sdkParams = sdkParams }

        fun withRegionChangeListener(listener: (Activity) -> Unit): Builder = apply { regionChangeListener = listener }

        fun withCustomRepository(repository: Repository): Builder = apply { customRepository = repository }

        fun withAnalyticsProvider(provider: AnalyticsProvider): Builder = apply { analyticsProvider = provider }

        fun withPushProvider(provider: CustomerPushProvider): Builder = apply { pushProvider = provider }

        fun build(): SDK = SDK
    }
}
