/*
 * Decides whether a player should see a deposit-limits dialog, validates the amount they enter,
 * and records whether they accept or decline. All rules come from the licensee deposit-limit
 * config held by the repository. Amount checks compare whole numbers with the config's min and
 * max, and the two error messages insert a currency-formatted bound into a localized string. The
 * dialog check, confirm and decline run on the IO dispatcher and call UmsService and
 * PlayerTagsHelper. Confirm and decline each send one player tag and then refresh the player's
 * tags.
 */
package com.bralevo.middle.deposit.limit

import com.bralevo.core.client.ums.info.PlayerTagData
import com.bralevo.core.model.ui.config.deposit.limit.AmountFieldErrorState
import com.bralevo.core.model.ui.config.deposit.limit.DepositLimitRepository
import com.bralevo.core.model.ui.utils.repository.TimestampFormatterRepository
import com.bralevo.middle.DefaultTimestampFormatterRepository
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.playertags.PlayerTagsHelper
import com.bralevo.middle.ums.UmsService
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.DepositLimitsConfig
import com.bralevo.unified.commons.model.getFormattedBalanceValue
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultDepositLimitRepository(
    private val repository: Repository,
    private val umsService: UmsService,
    private val playerTagsHelper: PlayerTagsHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val timestampFormatter: TimestampFormatterRepository = DefaultTimestampFormatterRepository(),
) : DepositLimitRepository {
    /**
     * Re-read on every access, so later calls see config changes in the repository, except the
     * lazily cached messages below.
     */
    private val config: DepositLimitsConfig
        get() = repository.configs.licenseeSettings.depositLimits

    override fun getEnabled(): Boolean =
        config.enabled

    override fun getAmountErrorAboveMaximumMessage(): String = amountErrorAboveMaximumMessage

    /**
     * Built once on first use; later changes to max or the default currency do not change this
     * text.
     */
    @get:JvmName("amountErrorAboveMaximumText")
    private val amountErrorAboveMaximumMessage: String by lazy {
        getAmountErrorText(
            "LOBBY_DEPOSIT_LIMITS_POPUP_DEPOSIT_AMOUNT_MAXIMUM_ERROR_TITLE",
            config.amountValidation.max,
        )
    }

    override fun getAmountErrorBelowMinimumMessage(): String = amountErrorBelowMinimumMessage

    @get:JvmName("amountErrorBelowMinimumText")
    private val amountErrorBelowMinimumMessage: String by lazy {
        getAmountErrorText(
            "LOBBY_DEPOSIT_LIMITS_POPUP_DEPOSIT_AMOUNT_MINIMUM_ERROR_TITLE",
            config.amountValidation.min,
        )
    }

    /**
     * Substring match: a null url, or an empty depositUrls list, gives false.
     */
    override fun isDepositUrl(url: String?): Boolean =
        config.depositUrls.any { depositUrl ->
            url?.contains(depositUrl) == true
        }

    override fun reduceAmountValueToFieldErrorState(amount: String): AmountFieldErrorState? {
        // Text that is not a plain integer, such as "10.5" or "", yields null here, so it gets no
        // error state, just like an in-range amount.
        val amountInt = amount.toIntOrNull()

        return if (amountInt != null) {
            // Both bounds are inclusive: with min 10 and max 1000, "5" is BELOW_MINIMUM, "1500" is
            // ABOVE_MAXIMUM, and "10" or "1000" is null.
            when {
                amountInt < config.amountValidation.min -> AmountFieldErrorState.BELOW_MINIMUM
                amountInt > config.amountValidation.max -> AmountFieldErrorState.ABOVE_MAXIMUM
                else -> null
            }
        } else {
            null
        }
    }

    override fun isAmountValid(amount: String): Boolean = reduceAmountValueToFieldErrorState(amount) == null

    override suspend fun shouldShowDepositLimitsDialog(url: String?): Boolean =
        withContext(ioDispatcher) {
            // The cheap config and URL checks come first, so the remote deposit-limit lookup runs
            // only for a matching deposit URL.
            if (!config.enabled) return@withContext false

            val isDepositUrl = isDepositUrl(url)

            Logger.d { "URL contains deposit condition: $isDepositUrl [$url]" }

            if (!isDepositUrl) return@withContext false

            // An empty tags list counts as no matching tag.
            val hasNoConfigTags = config.tags.all { !repository.userInfo.hasTag(it) }

            val playerHasNoDepositLimits = isPlayerCurrentDepositLimitsEmpty()

            Logger.d { "User has no active deposit limits: $playerHasNoDepositLimits" }

            // The dialog shows only when the player has no current limits and none of the
            // configured tags.
            return@withContext playerHasNoDepositLimits && hasNoConfigTags
        }

    override suspend fun confirmUpdatedDepositLimits(
        amount: String,
        timePeriod: String,
    ) {
        withContext(ioDispatcher) {
            Logger.d { "Sending confirmation tag [${config.confirmationTag.name}]" }
            // The new limits are sent first; the confirmation tag follows, then the player's tags
            // are refreshed.
            umsService.setPlayerDepositLimits(amount, timePeriod)
            playerTagsHelper.sendTagsAsync(
                listOf(
                    PlayerTagData().apply {
                        name = config.confirmationTag.name
                    },
                ),
            )
            umsService.updatePlayerTags()
        }
    }

    override suspend fun declineDepositLimits() {
        withContext(ioDispatcher) {
            // The decline tag's expiry is derived from the server timestamp, using the configured
            // period and date format.
            val tagExpirationDate =
                timestampFormatter.formatTimestamp(
                    umsService.getServerTimeOffset().serverTimestamp,
                    config.declineTag.expirationPeriod,
                    config.declineTag.expirationDateFormat,
                )

            Logger.d { "Sending confirmation tag [${config.confirmationTag.name}]" }
            playerTagsHelper.sendTagsAsync(
                listOf(
                    PlayerTagData().apply {
                        name = config.declineTag.name
                        expirationDate = tagExpirationDate
                    },
                ),
            )
            umsService.updatePlayerTags()
        }
    }

    /**
     * Returns true when the result is absent, currentLimits is null or empty, or the lookup
     * throws.
     */
    private suspend fun isPlayerCurrentDepositLimitsEmpty(): Boolean =
        try {
            umsService
                .getPlayerDepositLimitNewInfo()
                .getOrNull()
                ?.currentLimits
                .isNullOrEmpty()
        } catch (error: Exception) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // logged as a failed check.
            if (error is CancellationException) throw error
            Logger.e(error) { "Deposit limits check failed" }
            // A failed lookup counts as having no limits, so the dialog can still be shown.
            true
        }

    private fun getAmountErrorText(
        key: String,
        value: Int,
    ): String {
        val currency = repository.configs.licenseeSettings.defaultCurrencyCode
        val currencySign = repository.configs.currencyConfig.getCurrencySign(currency)
        val format = repository.configs.currencyConfig.getCurrencyFormat(currency)
        val amountWithCurrency =
            format.getFormattedBalanceValue(
                currencySign,
                value.toString(),
            )
        // Every "%@" in the localized text is replaced, for example with the formatted max when
        // the key is the maximum error.
        return I18N.get(key).replace("%@", amountWithCurrency)
    }
}
