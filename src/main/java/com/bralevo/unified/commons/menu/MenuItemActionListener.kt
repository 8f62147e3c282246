/*
 * Receives menu item events: a click with its value and extra, or a switch's new state.
 */
package com.bralevo.unified.commons.menu

interface MenuItemActionListener {

    fun onItemClick(action: Action, value: String?, extra: String?)

    fun onItemSwitch(action: Action, isOn: Boolean, valueOn: String? = "", valueOff: String? = null)
}
