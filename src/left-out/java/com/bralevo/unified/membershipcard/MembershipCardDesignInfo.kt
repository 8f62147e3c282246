/*
 * Exposes the measurer as the designInfoProvider semantics property, so semantics readers can
 * query layout design information from it.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

class MembershipCardDesignInfo(
    private val measurer: androidx.constraintlayout.compose.Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.designInfoProvider = measurer
    }
}
