/*
 * Builds virtual card data by creating a new VirtualCard on each call and passing it the
 * activity's middle layer.
 */
package com.bralevo.unified

import com.bralevo.unified.dialogs.virtualcard.VirtualCard
import com.bralevo.unified.dialogs.virtualcard.VirtualCardData

internal class VirtualCardDataLambda(private val activity: BaseActivity) {
    suspend operator fun invoke(): VirtualCardData {
        return VirtualCard()
            .getVirtualCardData(
                activity.middleLayer
            )
    }
}
