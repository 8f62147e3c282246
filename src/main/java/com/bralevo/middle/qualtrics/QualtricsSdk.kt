/*
 * Wraps the Qualtrics SDK to decide whether an NPS survey may be shown and, if so, to fetch its
 * URL. getSurveyUrl reads a show count and a journey date from the player tags and gates on both
 * through isNeedShowQualtricsDialog. It then sets user properties, and getUrl suspends until the
 * intercept evaluation callback runs. On a passing evaluation, the incremented count is sent
 * through PlayerTagsHelper.
 */
package com.bralevo.middle.qualtrics

import android.content.Context
import com.bralevo.core.client.ums.info.PlayerTagData
import com.bralevo.middle.features.playertags.PlayerTagsHelper
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsLogLevel
import com.qualtrics.digital.TargetingResult
import java.text.ParseException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class QualtricsSdk(
    val context: Context,
    override val sdkInfo: SdkInfo,
    private val playerTagsHelper: PlayerTagsHelper
) : QualtricsInterface {
    /**
     * Runs once per instance, before any survey lookup; the initialization callback's result is
     * only logged.
     */
    init {
        Qualtrics.instance().initializeProject(
            sdkInfo.brandName,
            sdkInfo.id,
            context
        ) { Logger.d(TAG, it) }
    }

    /**
     * Gives the epoch milliseconds of the tag's date text; null input, a null parse or a logged
     * ParseException all give null, which the time check treats as no previous showing.
     */
    private fun dateToTimestamp(it: String?) = it?.let {
        try {
            playerTagsHelper.toDate(it)?.time
        } catch (e: ParseException) {
            Logger.e(TAG, e)
            null
        }
    }

    override suspend fun getSurveyUrl(userState: UserState?, gameplayTags: MutableList<PlayerTagData>?): String? {
        val npsCount = gameplayTags
            ?.find { it.name == QualtricsSdk.NPS_COUNT_TAG }
            ?.value
            ?.toInt()
        val npsDate =
            dateToTimestamp(gameplayTags?.find { it.name == NPS_JOURNEY_TAG }?.value)

        val showSurveyAllowed = isNeedShowQualtricsDialog(npsCount, npsDate)

        if(showSurveyAllowed) {
            Qualtrics.instance().setLogLevel(QualtricsLogLevel.INFO)

            // A null userState gives null even when showing is allowed, and no intercept is
            // evaluated.
            userState?.let { userData ->
                val properties = Qualtrics.instance().properties
                properties.setString(NPS_EMBEDDED_USER_ID, userData.userId)
                properties.setString(NPS_EMBEDDED_USER_NAME, userData.userName)

                return getUrl(npsCount)
            }
        }

        return null
    }

    /**
     * Count 3 waits 259,200,000 ms; every other count, including 0 to 2, waits 172,800,000 ms.
     */
    private fun getTimePeriod(count: Int) =
        if (count == 3) THREE_DAYS else TWO_DAYS

    /**
     * Turns the callback-based intercept evaluation into a suspend call; each branch of the
     * callback resumes the continuation once.
     */
    private suspend fun getUrl(count: Int?): String? =
        suspendCancellableCoroutine { continuation ->
            Qualtrics.instance().evaluateIntercept(
                sdkInfo.interceptId,
                object : IQualtricsCallback {
                    override fun run(result: TargetingResult) {
                        if (result.passed()) {
                            result.recordImpression()
                            result.recordClick()
                            // Example: count 2 sends "3"; with no count tag, "1" is sent as the
                            // first appearance.
                            count?.run {
                                playerTagsHelper.sendQualtricsTags((this + 1).toString())
                            } ?: playerTagsHelper.sendQualtricsTags(NPS_FIRST_APPEARANCE)

                            continuation.resume(result.surveyUrl)
                        } else {
                            // The coroutine resumes with null; the status, when present, is
                            // logged.
                            result.targetingResultStatus?.let {
                                result.error?.let { Logger.e(TAG, it.message) }
                                    ?: Logger.d(TAG, it.toString())
                            }
                            continuation.resume(null)
                        }
                    }
                }
            )
        }

    /**
     * A missing count or a count of 0 to 3 allows showing; 4 or more blocks it.
     */
    private fun isNeedShowByCount(count: Int?) = count?.let {
        it < 4
    } ?: true

    private fun isNeedShowByTime(count: Int?, currentShowDate: Long?) = when {
        (count == null || currentShowDate == null) -> {
            true
        }
        else -> {
            // Example: count 1 last shown 2.5 days ago gives 216,000,000 ms elapsed, which is
            // above two days, so true; count 3 would give false.
            val currentPeriod = System.currentTimeMillis() - currentShowDate
            currentPeriod > getTimePeriod(count)
        }
    }

    /**
     * Both checks must pass, and the count check short-circuits the time check.
     */
    private fun isNeedShowQualtricsDialog(count: Int?, currentShowDate: Long?) =
        isNeedShowByCount(count) && isNeedShowByTime(count, currentShowDate)

    private companion object {
        private const val TAG = "QualtricsSdk"
        private const val NPS_COUNT_TAG = "NPS/NPS_Count"
        private const val NPS_JOURNEY_TAG = "NPS/NPS_Journey"
        // Keys of the embedded data set on the Qualtrics properties for the user.
        private const val NPS_EMBEDDED_USER_ID = "userId"
        private const val NPS_EMBEDDED_USER_NAME = "username"
        private const val NPS_FIRST_APPEARANCE = "1"
        // Periods in milliseconds
        private const val THREE_DAYS = 3 * 24 * 60 * 60 * 1000L
        private const val TWO_DAYS = 2 * 24 * 60 * 60 * 1000L
    }
}
