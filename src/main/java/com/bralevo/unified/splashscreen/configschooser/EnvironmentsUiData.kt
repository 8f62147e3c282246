/*
 * Carries a parsed environment's name and path to LiveData observers.
 */
package com.bralevo.unified.splashscreen.configschooser

data class EnvironmentsUiData(val name: String, val path: String)
