/*
 * Holds a login method key with its integer title id.
 */
package com.zennetix.sportsdk.settings.loginmethodselection

data class LoginMethodSelectionModel(
    val loginMethodKey: String,
    val titleId: Int)
