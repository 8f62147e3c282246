package com.bralevo.unified.gameadvisor.adapter

import com.bralevo.unified.gameadvisor.GameAdvisorModel
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView

/**
 * Callback for interaction events in GameAdvisor sub elements
 */
interface GameAdvisorAdapterCallback : IGameItemView.ICallback {
    /**
     * Called when sub navigation item is clicked.
     */
    fun onSubTabClicked(tabsItem: GameAdvisorModel.TabsItem?, item: GameAdvisorModel.Item?)

}
