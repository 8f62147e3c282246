package com.bralevo.unified.login.passkeylogin

import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

/**
 * The passkey management screen keeps its state in PasskeyManagementViewModel; the contract only
 * ties the fragment to the header presenter and navigator.
 */
interface PasskeyManagementContract {

    interface View : IView

    interface Presenter : HeaderContract.Presenter

    interface Navigator : HeaderContract.Navigator
}
