/*
 * Binds the passkey management view and navigator to HeaderPresenter without adding any behaviour
 * of its own.
 */
package com.bralevo.unified.login.passkeylogin

import com.bralevo.unified.header.HeaderPresenter

internal class PasskeyManagementPresenter(view: PasskeyManagementContract.View,
                                          navigator:PasskeyManagementContract.Navigator)
    : HeaderPresenter<PasskeyManagementContract.View, PasskeyManagementContract.Navigator>(view, navigator),
    PasskeyManagementContract.Presenter
