/*
 * Decides which game menu buttons appear. Plain flags are set after construction, while
 * statistics, tutorial and settings visibility is worked out by scanning the custom button list
 * for the companion ids. These derived values are recomputed on every read, so they change after
 * setCustomButtons.
 */
package com.bralevo.unified.commons.menu

class GameMenuButtonsConfig(
    private val showSettings: Boolean,
    val isShowHelp: Boolean,
    val paytableCaption: String
) {

    var isLeftRightHandSupported = false
    var isServerTimeEnabled = false
    var isShowFreeSpins = false
    var isShowBonusMoney = false
    var isShowRealMoney = false
    var isShowGoldenChips = false
    var isShowGameTour = false

    private val customButtons = arrayListOf<GameMenuCustomButton>()
    private val forbiddenButtons = hashSetOf<String>()

    val isShowStatistics: Boolean
        get() = hasButtonWithId(STATISTICS)

    val isShowTutorial: Boolean
        get() = hasButtonWithId(TUTORIAL)

    /**
     * True if either the constructor flag or a custom settings button is present, so a custom
     * button overrides a false flag.
     */
    fun isShowSettings(): Boolean {
        return showSettings || hasButtonWithId(SETTINGS)
    }

    /**
     * Replaces the whole list, so passing an empty list hides statistics and tutorial.
     */
    fun setCustomButtons(customButtons: List<GameMenuCustomButton>) {
        this.customButtons.clear()
        this.customButtons.addAll(customButtons)
    }

    fun setForbiddenButtons(forbiddenButtons: Set<String>) {
        this.forbiddenButtons.clear()
        this.forbiddenButtons.addAll(forbiddenButtons)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getCustomButtons() = customButtons

    fun getForbiddenButtons() = forbiddenButtons

    fun hasButtonWithId(id: String?): Boolean {
        for (button in customButtons) {
            if (button.idForMessengerAction == id) {
                return true
            }
        }
        return false
    }

    companion object {
        const val STATISTICS = "user_button_statistic"
        const val TUTORIAL = "user_button_tutorial"
        const val SETTINGS = "user_button_settings"
    }
}
