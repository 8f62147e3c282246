package com.bralevo.core.model.updatescreen

/**
 * Sealed, so a when over these actions is exhaustive; Idle lets a state hold no pending
 * navigation, and the external page URL may be null.
 */
sealed interface UpdateScreenNavigationAction {
    /**
     * Idle navigation action — doesn't trigger navigation.
     */
    data object Idle : UpdateScreenNavigationAction

    /**
     * Navigate back.
     */
    data object NavigateBack : UpdateScreenNavigationAction

    /**
     * Navigate to the app page in Google Play.
     */
    data object NavigateToGooglePlayAppPage : UpdateScreenNavigationAction

    /**
     * Navigate to an external Google Play page by its url.
     */
    data class NavigateToGooglePlayExternalPage(
        val url: String?
    ) : UpdateScreenNavigationAction
}
