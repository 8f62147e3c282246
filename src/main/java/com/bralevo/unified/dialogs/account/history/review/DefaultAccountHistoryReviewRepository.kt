/*
 * Builds the account history review popup's UI model from a lobby style config, gives the params
 * for opening the history page in ExternalPageActivity, and reports the user's choice as player
 * tags. Both configs are lazy and are read from the middle layer on first use. The two tag senders
 * run on ioDispatcher. The reviewed tag carries an expiry date computed from server time. The skip
 * tag carries a counter that goes up by one on each skip, starting from the user's current value.
 */
package com.bralevo.unified.dialogs.account.history.review

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.bralevo.core.client.ums.info.PlayerTagData
import com.bralevo.core.model.ui.account.history.review.AccountHistoryPageParams
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewRepository
import com.bralevo.core.model.ui.account.history.review.AccountHistoryReviewUiModel
import com.bralevo.core.model.ui.utils.repository.TimestampFormatterRepository
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.AccountHistoryReviewConfig
import com.bralevo.unified.externalpage.ExternalPageActivity
import com.bralevo.unified.utils.compose.toButtonConfig
import com.bralevo.unified.utils.compose.toTextLabelConfig
import com.bralevo.unified.utils.compose.toViewConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultAccountHistoryReviewRepository(
    private val application: Application,
    private val middle: IMiddleLayer,
    private val timestampFormatter: TimestampFormatterRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AccountHistoryReviewRepository {

    /**
     * Resolved on first access. requireNotNull throws IllegalArgumentException if no style exists
     * under this key, so a missing config fails when the popup model is first built.
     */
    private val config: Style by lazy {
        requireNotNull(
            middle.repository.configs.lobbyCommon.getConfigStyle("screen_account_history_review:account_history_review_popup")
        )
    }

    private val featureConfig: AccountHistoryReviewConfig by lazy {
        middle.repository.configs.licenseeSettings.accountHistoryReview
    }

    override fun createUiModel(): AccountHistoryReviewUiModel {
        // Each child style is looked up by a companion key and wrapped in requireNotNull, so any
        // missing key throws instead of giving a partial model. The padding is 16dp on the start,
        // top and end and 8dp on the bottom.
        return AccountHistoryReviewUiModel(
            background = config.toViewConfig(
                paddingValues = PaddingValues(16.dp, 16.dp, 16.dp, 8.dp),
            ),
            title = requireNotNull(
                config.getStyleByKey(LABEL_TITLE_KEY)
            ).toTextLabelConfig(context = application),
            description = requireNotNull(
                config.getStyleByKey(LABEL_DESCRIPTION)
            ).toTextLabelConfig(application),
            confirmButton = requireNotNull(
                config.getStyleByKey(BUTTON_CONFIRM)
            ).toButtonConfig(application),
            decline = requireNotNull(
                config.getStyleByKey(LABEL_DECLINE)
            ).toTextLabelConfig(application),
        )
    }

    /**
     * The URL comes from the feature config's template through getUrls and is placed in the extras
     * bundle under a fixed string key.
     */
    override suspend fun getAccountHistoryPageParams(): AccountHistoryPageParams =
        AccountHistoryPageParams(
            clazz = ExternalPageActivity::class.java,
            extras = bundleOf(
                "com.bralevo.unified.url" to middle.getUrls.getUrl(featureConfig.urlTemplate)
            )
        )

    override suspend fun sendHistoryReviewedTag() = withContext(ioDispatcher) {
        val tag = featureConfig.reviewTag

        // The expiry is the server timestamp shifted by the tag's expirationPeriod and rendered
        // with the tag's own date pattern, so it follows server time rather than the device clock.
        val expiresAt = timestampFormatter.formatTimestamp(
            timestamp = middle.umsService.serverTimeOffsetValue.serverTimestamp,
            timeOffset = tag.expirationPeriod,
            pattern = tag.expirationDateFormat,
        )

        middle.playerTagsHelper.sendExpirationTag(
            name = tag.name,
            expirationDate = expiresAt
        )
    }

    override suspend fun sendHistorySkipTag() = withContext(ioDispatcher) {
        // Finds the existing skip tag by name. It is null when the user has no tags or no tag with
        // that name.
        val currentTag = middle.repository.userInfo.playerTags
            ?.tags
            ?.find { it.name == featureConfig.skipTag.name }

        val skipTag = PlayerTagData().also {
            // An existing value of "2" gives 3. With no current tag the counter starts at
            // SKIP_TAG_DEFAULT_INITIAL_VALUE (1). The stored value must parse as an Int, or toInt
            // throws out of this method.
            val nextValue = currentTag?.value?.toInt()?.plus(1)
                ?: SKIP_TAG_DEFAULT_INITIAL_VALUE

            it.name = featureConfig.skipTag.name
            it.type = featureConfig.skipTag.type
            it.value = nextValue.toString()
        }

        // Sends only the skip tag, as a one-element list.
        middle.playerTagsHelper.sendTagsAsync(listOf(skipTag))
    }

    companion object {
        const val SKIP_TAG_DEFAULT_INITIAL_VALUE = 1

        /**
         * These are child style keys inside the popup style, read by createUiModel.
         */
        const val LABEL_TITLE_KEY = "label:title"
        const val LABEL_DESCRIPTION = "label:description"
        const val BUTTON_CONFIRM = "button:confirm"
        const val LABEL_DECLINE = "button:decline"
    }
}
