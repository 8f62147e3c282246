/*
 * A closed set of navigation actions for the update screen, so a when over them can cover every
 * case.
 */
package com.bralevo.core.model.ui.updatescreen

sealed interface UpdateScreenNavigationAction {
    data object NavigateToGooglePlayAppPage : UpdateScreenNavigationAction
    /**
     * The url is nullable, so handlers must cope with a missing address.
     */
    data class NavigateToGooglePlayExternalPage(val url: String?) : UpdateScreenNavigationAction
    data object NavigateBack : UpdateScreenNavigationAction
    data object Idle : UpdateScreenNavigationAction
}
