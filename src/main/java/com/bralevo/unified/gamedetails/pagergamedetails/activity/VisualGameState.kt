/*
 * Defines a closed set of display states for a game: singleton objects mark states that carry no
 * data, and data classes carry either a progress value or a demo-button flag.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

sealed class VisualGameState {
    object Non : VisualGameState()
    object Paused : VisualGameState()
    object Downloaded : VisualGameState()
    object Failed : VisualGameState()
    object Installing : VisualGameState()
    object InstallingUpdate : VisualGameState()
    object Deleting : VisualGameState()
    /**
     * Data classes compare by value, so two Downloading states with equal progress are equal.
     */
    data class Downloading(val progress: Int) : VisualGameState()
    data class Updating(val progress: Int) : VisualGameState()
    data class WaitingForUpdateLoggedOut(val supportedDemoButton: Boolean) : VisualGameState()
    data class WaitingForUpdateLoggedIn(val supportedDemoButton: Boolean) : VisualGameState()
    data class InstalledLoggedOut(val supportedDemoButton: Boolean) : VisualGameState()
    data class InstalledLoggedIn(val supportedDemoButton: Boolean) : VisualGameState()
    data class CheckingUpdate(val supportedDemoButton: Boolean) : VisualGameState()
}
