/*
 * Presenter for the promotion tabs screen; its only added behaviour is asking the view to scroll
 * up when the header is tapped.
 */
package com.bralevo.unified.promotions.tabs

import com.bralevo.unified.header.HeaderPresenter

class PromotionTabsPresenter(
    view: PromotionTabsContract.View,
    navigator: PromotionTabsContract.Navigator
) :
    HeaderPresenter<PromotionTabsContract.View, PromotionTabsContract.Navigator>(view, navigator),
    PromotionTabsContract.Presenter {

    override fun headerClicked() {
        view.scrollUp()
    }
}
