/*
 * Measures account age as server time minus the parsed signup date and checks it against a
 * caller-given period. The period is compared directly with a millisecond difference, so it must
 * use the same units as serverTimestamp.
 */
package com.bralevo.unified.dialogs.account.history.review

import com.bralevo.core.model.ui.account.history.review.CheckSignUpDatePeriodMoreThanUseCase
import com.bralevo.middle.IMiddleLayer
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Checks whether a user’s account (signup date) has been registered for
 * more than a given period of time.
 */
class DefaultCheckSignUpDatePeriodMoreThanUseCase(
    private val middle: IMiddleLayer,
) : CheckSignUpDatePeriodMoreThanUseCase {

    override fun invoke(period: Long): Boolean {
        val currentDate = middle.umsService.serverTimeOffsetValue.serverTimestamp
        // Returns false when there is no player info or no signup date.
        val signUpDate = middle.repository.userInfo.playerInfoData?.signupDate ?: return false

        val dateFormat = SimpleDateFormat(SIGN_UP_DATE_FORMAT, Locale.getDefault())

        // An unparsable date falls back to 0, so the delta becomes the whole server timestamp.
        val signUpTimestamp = runCatching { dateFormat.parse(signUpDate) }.getOrNull()?.time ?: 0L

        val delta = currentDate - signUpTimestamp

        // The check is strict: a delta exactly equal to period returns false.
        return delta > period
    }

    companion object {
        const val SIGN_UP_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
    }
}
