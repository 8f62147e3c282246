/*
 * Decides whether to offer an after-login web popup and, when it is shown, loads its URL off the
 * main thread and opens it through CommonDialogs. obtainPopupFromLoginEvent offers the popup only
 * if a licensee setting allows it and enough time has passed since the last show time stored in
 * AppPreferences. showDialog saves a new show time only after the dialog call returns without
 * throwing. Any failure while loading or showing calls exit, and so does the dialog's own
 * callback.
 */
package com.bralevo.unified.login.loginpopups

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager

import com.bralevo.game.GameManagementImpl
import com.bralevo.middle.data.Repository
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.utils.AppPreferences
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable

import java.util.concurrent.CancellationException

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class AfterLoginWebPopup(
    override val priority: Int,
    val commonDialogs: CommonDialogs,
    private val repository: Repository,
    private val getUrls: GetUrls,
    private val context: Context,
    private val exit: () -> Unit
) : ILoginPopup {
    override val dialogId: Int = 71

    override var showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    private val preferences = AppPreferences.instance(context)

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        val lastShowTime = preferences.getAfterLoginPopupLastShowTime()
        val curTime = System.currentTimeMillis()
        // True only when the helper reports a day difference above zero between the stored last
        // show time and now, so the popup is offered at most once per day as that helper counts
        // days.
        val oncePerDay = GameManagementImpl.getTimeDiffDays(lastShowTime, curTime) > 0
        return if (repository.configs.licenseeSettings.showAfterLoginPopup && oncePerDay) {
            Pair(this, DialogData.AfterLoginWebDialog)
        } else null
    }

    override fun onButtonClick(buttonId: Int, args: Bundle?) {
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {
        val job = Job()
        getIoScopeNonCancelable().launch {
            try {
                //switch context to IO thread
                val url = withContext(Dispatchers.IO + job) {
                    getUrls.getUrl(UrlType.AFTER_LOGIN_POPUP)
                }

                commonDialogs.showAfterLoginWebDialog(url, fragmentManager, context) {
                    exit.invoke()
                }

                // The time is saved only after the URL has loaded and the dialog call has
                // returned, so a failed attempt keeps the old time and the popup can be offered
                // again on the next login.
                preferences.setAfterLoginPopupLastShowTime(System.currentTimeMillis())

            } catch (e: Throwable) {
                if (e is CancellationException) {
                    Log.e("${AfterLoginWebPopup::class.java}", "Cancellation of ${Thread.currentThread().stackTrace[2]}", e)
                }
                // Runs for every caught Throwable, cancellation or not, so the login flow is
                // exited whenever the popup cannot be shown.
                exit.invoke()
            }
        }
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "AFTER_LOGIN_WEB_DIALOG_TAG")
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}
