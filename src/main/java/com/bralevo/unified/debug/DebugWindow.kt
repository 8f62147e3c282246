/*
 * Provides a debug dialog whose buttons each fire one test action against the running app.
 * onViewCreated wires every button once, in layout order, to one of a few kinds of action:
 * dispatching hand-built or JSON-parsed messages into the network connector's event manager,
 * opening activities and dialogs, posting local notifications, requesting permissions, or flipping
 * a flag. Status labels for biometric class, database size, last scope and device id are filled
 * once, when the view is created. The two doHtcmd helpers route a command string to whichever web
 * fragment the hosting BaseActivity currently shows. The companion holds the preference keys that
 * the toaster and engagement buttons read, and a process-wide flag that one button toggles.
 */
package com.bralevo.unified.debug

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.core.app.NotificationCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.gateway.api.messages.NoMoreConnectionsNotification
import com.bralevo.gateway.protocols.json.GsonMessageDeserializer
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.bottomtoast.inbox.Message
import com.bralevo.middle.features.fragmentscope.FragmentScopeHelper
import com.bralevo.middle.geturls.GetUrlsImpl
import com.bralevo.middle.push.PushMessage
import com.bralevo.middle.push.PushSender
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.singleapp.SingleAppSelectorActivity
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair
import com.bralevo.system.common.types.galaxy.ActionShowDialogInfo
import com.bralevo.system.common.types.galaxy.GalaxyActionDataWrapper
import com.bralevo.ums.common.types.authentication.notification.NotifyActionOpenInfo
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.MainActivity
import com.bralevo.unified.common.MenuActionHandler
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.utils.PendingIntentUtils
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.debug.edit_and_show_messages.EditEndShowMessagesDialog
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.html.R
import com.bralevo.unified.login.LoginActivity
import com.bralevo.unified.maintenance.MaintenanceActivity
import com.bralevo.unified.navigation.GlobalNavigator
import com.bralevo.unified.splashscreen.SplashScreenActivity
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.submenu.submenuContainerFragment.SubmenuContainerFragment
import com.bralevo.unified.update.UpdateActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getNewIoScope
import com.bralevo.unified.utils.coroutines.getUiScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.webview.ExternalPageView

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A DialogFragment with no arguments and no saved state of its own. All of its behaviour lives in
 * the click listeners that onViewCreated attaches, so a recreated view gets a fresh set of
 * listeners, fresh status labels and a new preferences lookup.
 */
class DebugWindow : DialogFragment() {
    /**
     * Obtained through the manualInject delegate. Nearly every handler reaches the network
     * connector, lobby, repositories and managers through this single field, so it must be
     * resolvable before the first click.
     */
    val middle: MiddleLayer by manualInject()
    /**
     * Created per fragment instance by getNewIoScope. Only the send_push handler launches into it,
     * so the push is sent from a coroutine in this scope rather than inside the click callback.
     */
    val scope: CoroutineScope = getNewIoScope()

    /**
     * The host context must be a BaseActivity, because the unchecked cast throws
     * ClassCastException otherwise. The command reaches the web view client only when the fragment
     * shown right now is a BaseSportsWrapperFragment. With any other fragment, or none, the call
     * does nothing and gives no feedback.
     */
    fun doHtcmdCommandInSports(htcmdCommand: String) {
        val activity: BaseActivity = context as BaseActivity
        val currentFragment = activity.getCurrentFragment()
        if (currentFragment is BaseSportsWrapperFragment) {
            currentFragment.webViewClient.onHtcmd(htcmdCommand)
        }
    }

    /**
     * Widens the sports-only routing to two more targets. A shown ExternalPageView receives the
     * command directly. For a SubmenuContainerFragment the code looks exactly one level down, at
     * its currentFragment, and forwards only if that child is an ExternalPageView. A null child, a
     * child of another type, or any other top fragment falls through the when without effect.
     */
    fun doHtcmdCommandInSportsOrExternal(htcmdCommand: String) {
        val activity: BaseActivity = context as BaseActivity
        val currentFragment = activity.getCurrentFragment()
        when (currentFragment) {
            is BaseSportsWrapperFragment -> currentFragment.webViewClient.onHtcmd(htcmdCommand)
            is ExternalPageView -> currentFragment.onHtcmd(htcmdCommand)
            is SubmenuContainerFragment -> currentFragment.currentFragment?.let {
                // let is inline, so this return leaves doHtcmdCommandInSportsOrExternal itself,
                // not only the lambda. The local name shadows the outer currentFragment.
                val currentFragment = it as? ExternalPageView ?: return
                currentFragment.onHtcmd(htcmdCommand)
            }
        }
    }

    /**
     * Inflates debug_window_casino without attaching it to the container; the dialog attaches it.
     * Every id looked up in onViewCreated must come from this layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.debug_window_casino, container, false)
    
    /**
     * Lookups written with ?. skip an id the layout lacks. Lookups written without it, such as
     * no_more_connection or scope_dialog, throw NullPointerException at setup if the id is
     * missing, and that stops wiring every button after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text in socket_message is read at click time, not at setup, so edits made while the
        // window is open are picked up.
        val sendToSocketButton = view.findViewById<Button>(R.id.send_to_socket)
        sendToSocketButton?.setOnClickListener {
            val inputText = view.findViewById<TextView>(R.id.socket_message)?.text?.toString()
            inputText?.let {
                // A new deserializer is built on each click from the resolver of whatever
                // connector getConnector returns at that moment. It therefore follows a connector
                // swap made after the window opened.
                val deserializer = GsonMessageDeserializer(middle.network.networkManager.getConnector().resolver)
                try {
                    val message = deserializer.deserialize(it)
                    // Only a ResponseMessage is dispatched. Input that parses into any other
                    // message type is dropped without a log line.
                    if (message is com.bralevo.core.messages.api.ResponseMessage) {
                        // Dispatch runs in a coroutine from getUiScopeNonCancelable, so it starts
                        // after this click handler has already reached the dismissal below.
                        getUiScopeNonCancelable().launch {
                            middle.network.networkManager.getConnector().eventManager.dispatchEvent(message)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while deserializing lands here. Only its localized
                    // message text is logged, not the stack trace.
                    Logger.e("Debug window exception :" + e.localizedMessage)
                }
            }
            // Runs whatever happened above, including null text or a parse failure.
            // dismissAllowingStateLoss does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }

        (view.findViewById<Button>(R.id.no_more_connection)).setOnClickListener {
            // Dispatches a freshly constructed NoMoreConnectionsNotification synchronously on the
            // click thread, before the window closes.
            middle.network.networkManager.getConnector().eventManager.dispatchEvent(NoMoreConnectionsNotification())
            dismissAllowingStateLoss()
        }

        // Skipped entirely when the fragment has no context, in which case the label keeps its
        // layout text. The value is computed once at view creation and is not refreshed if
        // enrolment changes while the window stays open.
        context?.let {
            val biometricManager: BiometricManager = BiometricManager.from(it)
            // The checks run from strongest to weakest and the when stops at the first success. A
            // device with strong biometrics therefore reports BIOMETRIC_STRONG even though the
            // weak check would also succeed. Any status other than BIOMETRIC_SUCCESS, such as no
            // hardware or nothing enrolled, moves on to the next check. If all three fail, the
            // label shows NONE.
            val biometricClass = when {
                biometricManager
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                        BiometricManager.BIOMETRIC_SUCCESS -> "BIOMETRIC_STRONG"

                biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                        BiometricManager.BIOMETRIC_SUCCESS -> "BIOMETRIC_WEAK"

                biometricManager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) ==
                        BiometricManager.BIOMETRIC_SUCCESS -> "DEVICE_CREDENTIAL"

                else -> "NONE"
            }
            view.findViewById<TextView>(R.id.biometric_class).text = "Biometric class: $biometricClass"
        }

        // Shows the on-disk size of the database named multi_process_prefs. File.length returns 0
        // for a file that does not exist, so a missing database shows as the readable form of
        // zero, not as an error. context!! throws if the fragment is detached.
        view.findViewById<TextView>(R.id.mpp_size).text = "MultiProcess DB size: ${
            AndroidUtils.readableFileSize(context!!.getDatabasePath("multi_process_prefs").length())
        }"
        // Read once. A scope registered later is not shown until the view is created again.
        view.findViewById<TextView>(R.id.scope).text = "Last scope: ${FragmentScopeHelper.lastScopeForTransitionPage.name}"

        // The alert dialog is built and shown first, and this window is dismissed straight after.
        // The alert's buttons fire later, using the urlInput and middle captured here.
        view.findViewById<View>(R.id.url_params).setOnClickListener {
            val alertDialogBuilder = AlertDialog.Builder(view.context)
            alertDialogBuilder.setTitle("Please input new params")
            val urlInput = EditText(view.context)
            urlInput.inputType = InputType.TYPE_CLASS_TEXT
            alertDialogBuilder.setView(urlInput)
            // Both add buttons pass the input text unchanged, even when it is empty. Default uses
            // the one-argument AutotestUrl, while the neutral button adds Position.Center. Each
            // press adds params; nothing here removes params added earlier.
            alertDialogBuilder.setPositiveButton("Default") { _, _ ->
                middle.getUrls.addAdditionalParams(GetUrlsImpl.AutotestUrl(urlInput.text.toString()))
            }
            alertDialogBuilder.setNeutralButton("GLU 6") { _, _ ->
                middle.getUrls.addAdditionalParams(GetUrlsImpl.AutotestUrl(urlInput.text.toString(), GetUrlsImpl.AutotestUrl.Position.Center))
            }
            alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
            alertDialogBuilder.show()

            dismissAllowingStateLoss()
        }

        // send_logs, like several buttons below, is made visible here, so its visibility in the
        // layout has no effect once the view is set up.
        view.findViewById<Button>(R.id.send_logs)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                AndroidUtils.sendLogs(requireContext())
                dismissAllowingStateLoss()
            }
        }

        // Looks up one fixed lobby game code. If the repository returns null, the click only
        // closes the window. Otherwise the game is passed to onGameDownloaded as though a download
        // had just finished.
        view.findViewById<Button>(R.id.download_game)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                middle.gamesRepository.getLobbyGame("gpas_bwizard_pop")?.let {
                    middle.bottomToastManager.onGameDownloaded(it)
                }
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.send_push)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Title, body, three null fields and a true flag are fixed. The PushMessage
                // constructor defines what each positional argument means.
                val pushSender = PushSender(requireContext())
                val pushMessage = PushMessage(
                    "Message Title",
                    "Message Body",
                    null,
                    null,
                    null,
                    true
                )
                Intent().also { intent ->
                    intent.setPackage(this@DebugWindow.context?.packageName)
                    intent.action = "com.bralevo.unified.PUSH_OPEN"
                    intent.putExtra("from_notification", true)
                    intent.putExtra("isExternalDeepLinkSource", false)
                    // sendPushNotification runs in scope, off the click callback, and may finish
                    // after the dismissal below.
                    scope.launch {
                        sendPushNotification(pushSender, pushMessage, intent)
                    }
                }
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.single_app_chooser)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Uses the view's context to build the selector intent. activity?. means a
                // detached fragment starts nothing, yet the window is still dismissed.
                activity?.startActivity(SingleAppSelectorActivity.createIntentOnRegionChange(view.context))
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.inbox)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Feeds the bottom toast manager a fixed inbox Message with an id, a title and a
                // body. The body mixes inline HTML tags, an image tag and a link.
                middle.bottomToastManager.onInboxReceived(
                    Message("7549cbb7-9638-4e68-925c-04f75ab01756", "orem ipsum", "<strong>test</strong> <em>test</em> <u>test</u><img src=\"https://cdn.theorg.com/870dd34b-f321-488e-9308-2ed4b770712f_small.jpg\"\\><a href=\"https://www.google.com\">test<\\a>")
                )
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.increaseInboxMessage)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // The read and the write below are two separate steps on the state flow, and
                // onNext publishes the new count to its collectors.
                val totalMessagesCount = middle.inboxMessagesManager.inboxMessagesStateFlow.value
                // The result is clamped at zero. From 3 it gives 4, from -5 it gives max(-4, 0) =
                // 0, and Int.MAX_VALUE + 1 wraps to a negative number, which is also clamped to 0.
                middle.inboxMessagesManager.inboxMessagesStateFlow.onNext(max(totalMessagesCount + 1, 0))
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.decreaseInboxMessage)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                val totalMessagesCount = middle.inboxMessagesManager.inboxMessagesStateFlow.value
                // Floors at zero. From 1 it gives 0, and from 0 it gives max(-1, 0) = 0, so
                // repeated taps never push the count negative.
                middle.inboxMessagesManager.inboxMessagesStateFlow.onNext(max(totalMessagesCount - 1, 0))
                dismissAllowingStateLoss()
            }
        }

        // Neither orientation button dismisses the window, so both can be tried in turn. The
        // requested orientation stays on the host activity after the window closes, until
        // something else changes it.
        view.findViewById<Button>(R.id.force_portrait)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        view.findViewById<Button>(R.id.force_landcape)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        view.findViewById<Button>(R.id.test_crash)?.apply {
            setOnClickListener {
                // Crashlytics collection is switched on before the throw so that the crash below
                // is recorded even if collection was off.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler)
                // Thrown from the click callback on the main thread and not caught here, so it
                // reaches the uncaught exception handler and ends the process. The message
                // includes the package name.
                throw RuntimeException("Crash from debug button for ${view.context?.packageName}")
            }
        }



        view.findViewById<Button>(R.id.velvetec)?.apply {
            setOnClickListener {
                // The geolocation error dialog of this build (runGeolocationErrorTask); the fresh Job
                // keeps it running after the window is dismissed below.
                lifecycleScope.launch { runGeolocationErrorTask(Dispatchers.Main + Job(), Logger) }
                // Dismissal happens right after the launch, without waiting for
                // runGeolocationErrorTask to finish.
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.phone_verification)?.apply {
            setOnClickListener {
                // Phone verification of this build (runPhoneVerificationTask) shows its progress dialog
                // and then its result as a toast.
                lifecycleScope.launch { runPhoneVerificationTask(Dispatchers.Main + Job(), Logger) }
                // As with the geolocation button, the window closes immediately after the task is
                // launched.
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.scope_dialog).setOnClickListener {
            // This build's scope dialog (CommonDialogs.showScopeDialogIfRequired) for the last
            // scope registered for a transition page.
            lifecycleScope.launch {
                // The window stays open. The coroutine runs in this fragment's lifecycleScope, so
                // destroying the fragment cancels it, and requireActivity throws if the fragment
                // is detached when this line runs.
                middle.lobby.commonDialogs.showScopeDialogIfRequired(requireActivity(), FragmentScopeHelper.lastScopeForTransitionPage)
            }
        }

        view.findViewById<Button>(R.id.waiting_message).setOnClickListener {
            // A waiting-messages response with four actions: two no-confirmation bonus notices
            // that differ only in canBeNonModal, one bonus notice with showGamesList set, and one
            // show-message notice. Editing it means keeping the JSON valid inside the Kotlin
            // escapes.
            val responseStr = "{\n" +
                    "    \"data\": {\n" +
                    "        \"actions\": [\n" +
                    "            {\n" +
                    "                \"bonusNoConfirmationNotificationInfo\": {\n" +
                    "                    \"bonusInstanceCode\": \"5922805\",\n" +
                    "                    \"canBeNonModal\": false,\n" +
                    "                    \"dialogId\": \"641|5922804\",\n" +
                    "                    \"message\": \"(Popup) Congratulations, you just received a £5.00 bonus! Wishing you the best of luck in our games! \\u003cbr\\u003e\",\n" +
                    "                    \"templateId\": \"CSM_TEST_3\"\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"bonusNoConfirmationNotificationInfo\": {\n" +
                    "                    \"bonusInstanceCode\": \"5922805\",\n" +
                    "                    \"canBeNonModal\": true,\n" +
                    "                    \"dialogId\": \"641|5922804\",\n" +
                    "                    \"message\": \"(Toaster) Congratulations, you just received a £5.00 bonus! Wishing you the best of luck in our games! \\u003cbr\\u003e\",\n" +
                    "                    \"templateId\": \"CSM_TEST_3\"\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"bonusNotificationInfo\": {\n" +
                    "                    \"bonusInstanceCode\": \"5922808\",\n" +
                    "                    \"canBeNonModal\": false,\n" +
                    "                    \"dialogId\": \"641|5922807\",\n" +
                    "                    \"message\": \"(WithGames) Congratulations, you just received a £11.00 bonus! Wishing you the best of luck in our games! (confirm message)\",\n" +
                    "                    \"showGamesList\": 1,\n" +
                    "                    \"templateId\": \"MANUAL BONUS EXAMPLE \"\n" +
                    "                }\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"showMessageNotificationInfo\": {\n" +
                    "                    \"canBeNonModal\": false,\n" +
                    "                    \"message\": \"(Message) This message should be shown to a player upon a bet where s/he first begins to use his/her bonus funds from this bonus. \\r\\n\\u003cbr\\u003e\\r\\n\\u003cbr\\u003e\\r\\nThis message will be shown once per game session.\\r\\n\\r\\nThe wagering requirement to redeem this bonus is £0.00\",\n" +
                    "                    \"showMessage\": \"This message should be shown to a player upon a bet where s/he first begins to use his/her bonus funds from this bonus. \\r\\n\\u003cbr\\u003e\\r\\n\\u003cbr\\u003e\\r\\nThis message will be shown once per game session.\\r\\n\\r\\nThe wagering requirement to redeem this bonus is £0.00\"\n" +
                    "                }\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    },\n" +
                    "    \"ID\": 31019\n" +
                    "}"
            // The anonymous TypeToken subclass hands Gson the concrete response class. Gson maps
            // keys by field name, and keys with no matching field are skipped.
            val type = object : TypeToken<com.bralevo.ums.gateway.authentication.messages.UMSGW_GetWaitingMessagesResponse>(){}
            val obj = Gson().fromJson(responseStr, type)
            // Dispatched synchronously on the main thread, unlike the toaster and engagement
            // payloads, which are dispatched from a separate Thread.
            middle.network.networkManager.getConnector().eventManager.dispatchEvent(obj)
            dismissAllowingStateLoss()
        }

        // Assumes commonDialogs is a CommonDialogsImpl and the host is a FragmentActivity; either
        // cast throws ClassCastException if that does not hold. The id, the -1 and the null are
        // passed as they stand. The window stays open.
        view.findViewById<Button>(R.id.bonus_message).setOnClickListener {
            (middle.lobby.commonDialogs as CommonDialogsImpl).showMessageDialog(
                activity as FragmentActivity,
                "debugBonusMessage",
                -1,
                "Congratulations, you have been assigned a bonus on Sportbook. Go and check it!",
                null
            )
        }

        view.findViewById<Button>(R.id.bonus_notification).setOnClickListener {
            // Uses the host activity's supportFragmentManager with a fixed list of game codes and
            // a fixed key. The window stays open.
            middle.lobby.showBonusNotificationWithGames((activity as FragmentActivity).supportFragmentManager, listOf("ccc", "irm50", "gpas_pblast_pop", "popc", "scrdstns", "gpas_lcrash_pop", "gpas_eliminators_pop", "jdlo", "gpas_ridetiger_pop", "asct", "frtf", "gpas_krbbeast_pop", "batrid", "upgdm", "toptf", "jqw", "astrob", "aeolus", "supman2", "gpas_hice_pop", "ashjcb", "xmn", "ccccny", "gpas_jlcomic_pop", "vf42186", "vf42185", "vf41099", "vf41098", "pop_frwrksfrnz_eye", "ashbmbg", "batpen", "glr", "kjtt", "pop_rbtssplndr_eye", "pop_champnsvlhll_eye", "pop_wildchase_qsp", "gpas_cfdfang_pop", "wlg", "pop_caravantcro_eye", "pop_arcanegems_qsp", "pop_colossus_qsp", "pop_stickybandit_qsp", "mnkmn", "batfree"), "FM_BONUS_DETAIL")
        }

        view.findViewById<Button>(R.id.htcmd).setOnClickListener {
            // Here context is the fragment's context, because no apply receiver is in scope. The
            // value is typed as MenuActionHandler but tested against GlobalNavigator, so only a
            // host that is a GlobalNavigator takes the branch below.
            val globalNavigator: MenuActionHandler? = context as? GlobalNavigator
            if (globalNavigator != null) {
                // On this path the window closes and the handler returns, so the fallback below
                // runs only for hosts that are not GlobalNavigators.
                globalNavigator.showExternalPage("htcmd://test", "https://mobile-test.example/UAT/upload/htcmd.html")
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            middle.lobby.openUrl(
                context = view.context,
                externalPageParams = ExternalPageParams(
                    url = "https://mobile-test.example/UAT/upload/htcmd.html"
                )
            )
        }

        // This button and the ones after it, except logout_terminated, reach only a shown
        // BaseSportsWrapperFragment. None of them closes the window, so several commands can be
        // sent in a row.
        view.findViewById<Button>(R.id.htcmd_sports_book_ready).setOnClickListener {
            doHtcmdCommandInSports("htcmd://sportsbookReady")
        }

        view.findViewById<Button>(R.id.htcmd_portal_ready).setOnClickListener {
            doHtcmdCommandInSports("htcmd://portalReady")
        }

        view.findViewById<Button>(R.id.htcmd_open_login).setOnClickListener {
            doHtcmdCommandInSports("htcmd://openLogin")
        }

        view.findViewById<Button>(R.id.htcmd_open_casino_page).setOnClickListener {
            doHtcmdCommandInSports("htcmd://openCasinoPage")
        }

        view.findViewById<Button>(R.id.htcmd_logout).setOnClickListener {
            doHtcmdCommandInSports("htcmd://logout")
        }

        view.findViewById<Button>(R.id.htcmd_logout_terminated).setOnClickListener {
            // The only command sent through the wider helper, so it also reaches an
            // ExternalPageView, either shown directly or as a submenu container's current child.
            doHtcmdCommandInSportsOrExternal("htcmd://logout?type=terminated")
        }

        view.findViewById<Button>(R.id.htcmd_promotions).setOnClickListener {
            doHtcmdCommandInSports("htcmd://openPromotionsPage")
        }

        view.findViewById<Button>(R.id.sports_htcmd_goToExternalPage).setOnClickListener {
            // The pageUrl value carries its own ?openIn= part and is passed unencoded; splitting
            // it is left to onHtcmd.
            doHtcmdCommandInSports("htcmd://goToExternalPage?pageUrl=https://www.google.com?openIn=browser")
        }

        view.findViewById<Button>(R.id.sports_htcmd_openSimplifiedCasinoPage).setOnClickListener {
            doHtcmdCommandInSports("htcmd://openSimplifiedCasinoPage")
        }

        view.findViewById<Button>(R.id.sports_htcmd_openSimplifiedGamePage).setOnClickListener {
            doHtcmdCommandInSports("htcmd://openSimplifiedGamePage?gamecode=gpas_mkeeperlo_pop")
        }

        // Read once at view creation from the private debug_prefs file. If the fragment had no
        // context, this is null, and the toaster and engagement buttons then only close the
        // window.
        val sharedPreferences = context?.getSharedPreferences(DEBUG_PREFS_NAME, Context.MODE_PRIVATE)

        view.findViewById<Button>(R.id.toaster_message).setOnClickListener {
            sharedPreferences?.let {
                // isNullOrEmpty sends both a missing key and an empty stored string to the
                // built-in payload. Any other stored text is shown as it is.
                val message = it.getString(SAVED_TOASTER_MESSAGE, "")
                if (message.isNullOrEmpty()) {
                    // A built-in action-open notification whose advanced dialog is of type
                    // toaster, with an actionable switchtogame button carrying one runHTCMDs
                    // entry, a close button, an image, a display time of 10, and its template
                    // manifest embedded as an escaped JSON string.
                    val responseStr = "{\n" +
                            "    \"data\": {\n" +
                            "        \"action\": {\n" +
                            "            \"actionShowAdvancedDialogInfo\": {\n" +
                            "                \"buttons\": [\n" +
                            "                    {\n" +
                            "                        \"action\": \"switchtogame\",\n" +
                            "                        \"bonusTemplates\": [],\n" +
                            "                        \"buttonId\": \"Launch game\",\n" +
                            "                        \"buttonText\": \"\",\n" +
                            "                        \"buttonType\": \"actionable\",\n" +
                            "                        \"gameCode\": \"whk\",\n" +
                            "                        \"openUrls\": [],\n" +
                            "                        \"runHTCMDs\": [\n" +
                            "                            \"htcmd:switchtogame?code\\u003dwhk\"\n" +
                            "                        ]\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"bonusTemplates\": [],\n" +
                            "                        \"buttonId\": \"close\",\n" +
                            "                        \"buttonText\": \"\",\n" +
                            "                        \"buttonType\": \"close\",\n" +
                            "                        \"openUrls\": [],\n" +
                            "                        \"runHTCMDs\": []\n" +
                            "                    }\n" +
                            "                ],\n" +
                            "                \"dialogType\": \"toaster\",\n" +
                            "                \"imageUrl\":\"https://portal-admin.example/library/Messaging/Halloween/Halloween_Toaster_240x300.png?siteid\\u003d3\\u0026t\\u003d1724397867587\",\n" +
                            "                \"message\": \"Native toaster launch White King \\nClick \\u003ca href\\u003d\\\"https://google.com\\\"\\u003ehere\\u003c/a\\u003e\\n\",\n" +
                            "                \"targetSubscription\": \"advanced-dialog, advanced-dialog-nongame\",\n" +
                            "                \"templateId\": \"Toaster_native_launch_game\",\n" +
                            "                \"templateManifest\": \"{\\\"templateManifest\\\":{\\\"elementsList\\\":[\\\"textArea\\\",\\\"closeArea\\\"],\\\"importance\\\":\\\"must\\\",\\\"classification\\\":\\\"non_promotional\\\",\\\"displayType\\\":\\\"toaster\\\",\\\"messageType\\\":\\\"pre_styled\\\",\\\"windowType\\\":\\\"game\\\",\\\"language\\\":{\\\"code\\\":\\\"DEFAULT\\\",\\\"textDirection\\\":\\\"left_to_right\\\"},\\\"message\\\":{\\\"backgroundColour\\\":\\\"#313f4f\\\",\\\"fontFamily\\\":\\\"Roboto\\\",\\\"fontSize\\\":\\\"14pt\\\",\\\"messageElements\\\":{\\\"textArea\\\":{\\\"scrollbarColour\\\":\\\"#6c8da4\\\",\\\"txtFontColour\\\":\\\"#ffffff\\\",\\\"vScrollbarAllowed\\\":false,\\\"vPosition\\\":\\\"center\\\",\\\"hPosition\\\":\\\"right\\\"},\\\"closeArea\\\":{\\\"xButtonColour\\\":\\\"#e6e0e2\\\",\\\"vPosition\\\":\\\"top\\\",\\\"hPosition\\\":\\\"right\\\"}},\\\"buttonsArray\\\":{\\\"typeOrder\\\":[\\\"button_actionable\\\",\\\"button_close\\\"],\\\"buttons\\\":[{\\\"buttonType\\\":\\\"button_actionable\\\",\\\"buttonColour\\\":\\\"#43ba6a\\\",\\\"hoverColour\\\":\\\"#339653\\\",\\\"fontColour\\\":\\\"#ffffff\\\",\\\"hPosition\\\":\\\"center\\\"},{\\\"buttonType\\\":\\\"button_close\\\",\\\"buttonColour\\\":\\\"#e6e0e2\\\"}]}},\\\"clientBehavior\\\":{\\\"displayPhase\\\":\\\"client_default\\\",\\\"beforeDisplayAutoplay\\\":\\\"client_default\\\",\\\"beforeDisplayGameround\\\":\\\"client_default\\\",\\\"afterDisplayAutoplay\\\":\\\"client_default\\\",\\\"afterDisplayGameround\\\":\\\"client_default\\\",\\\"afterActionClientState\\\":\\\"client_default\\\"}}}\",\n" +
                            "                \"timeToDisplay\": 10\n" +
                            "            }\n" +
                            "        },\n" +
                            "        \"actionId\": \"EvKfPxCsqLT9Ql1v6W7b2g\",\n" +
                            "        \"notification\": {},\n" +
                            "        \"windowSessionId\": \"c98e259e-3b2c-4cf3-a834-e8eef318bc9c\"\n" +
                            "    },\n" +
                            "    \"ID\": 31133\n" +
                            "}"
                    val type =
                        object : TypeToken<com.bralevo.ums.gateway.authentication.messages.UMSGW_NotifyActionOpenNotification>() {}
                    val notification = Gson().fromJson(responseStr, type)
                    // Dispatch runs on a new plain Thread, off the main thread. The click handler
                    // does not wait for it and closes the window straight away.
                    Thread {
                        middle.network.networkManager.getConnector().eventManager.dispatchEvent(
                            notification,
                        )
                    }.start()
                } else {
                    (middle.lobby.commonDialogs as CommonDialogsImpl).showToasterMessageDialog(
                        requireActivity(),
                        listOf(message)
                    )
                }
            }
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.engagement_dialog).setOnClickListener {
            sharedPreferences?.let {
                val message = it.getString(SAVED_ENGAGEMENT_DIALOG_MESSAGE, "")
                if (message.isNullOrEmpty()) {
                    // A built-in action-open notification whose advanced dialog is of type
                    // default, with three buttons (openUrls, switchtogame and close) and an image.
                    // It shares the ID 31133 with the toaster payload above.
                    val responseStr = "{\n" +
                            "    \"data\": {\n" +
                            "        \"action\": {\n" +
                            "            \"actionShowAdvancedDialogInfo\": {\n" +
                            "                \"buttons\": [\n" +
                            "                    {\n" +
                            "                        \"action\": \"openUrls\",\n" +
                            "                        \"bonusTemplates\": [],\n" +
                            "                        \"buttonId\": \"actionable\",\n" +
                            "                        \"buttonText\": \"web page\",\n" +
                            "                        \"buttonType\": \"actionable\",\n" +
                            "                        \"openUrls\": [\n" +
                            "                            \"https://www.google.com\"\n" +
                            "                        ],\n" +
                            "                        \"runHTCMDs\": []\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"action\": \"switchtogame\",\n" +
                            "                        \"bonusTemplates\": [],\n" +
                            "                        \"buttonId\": \"game\",\n" +
                            "                        \"buttonText\": \"game\",\n" +
                            "                        \"buttonType\": \"actionable\",\n" +
                            "                        \"gameCode\": \"gpas_krfforest_pop\",\n" +
                            "                        \"openUrls\": [],\n" +
                            "                        \"runHTCMDs\": [\n" +
                            "                            \"htcmd:switchtogame?code\\u003dgpas_krfforest_pop\"\n" +
                            "                        ]\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"bonusTemplates\": [],\n" +
                            "                        \"buttonId\": \"close\",\n" +
                            "                        \"buttonText\": \"\",\n" +
                            "                        \"buttonType\": \"close\",\n" +
                            "                        \"openUrls\": [],\n" +
                            "                        \"runHTCMDs\": []\n" +
                            "                    }\n" +
                            "                ],\n" +
                            "                \"dialogType\": \"default\",\n" +
                            "                \"imageUrl\": \"https://www.google.com/images/branding/googlelogo/1x/googlelogo_light_color_272x92dp.png\",\n" +
                            "                \"message\": \"NATIVE engagement launch game\",\n" +
                            "                \"targetSubscription\": \"advanced-dialog,advanced-dialog-nongame\",\n" +
                            "                \"templateId\": \"NATIVE_engagement_launch_game\",\n" +
                            "                \"templateManifest\": \"{\\\"templateManifest\\\":{\\\"elementsList\\\":[\\\"imageArea\\\",\\\"textArea\\\",\\\"buttonsArea\\\",\\\"closeArea\\\"],\\\"importance\\\":\\\"must\\\",\\\"classification\\\":\\\"non_promotional\\\",\\\"displayType\\\":\\\"popup\\\",\\\"messageType\\\":\\\"pre_styled\\\",\\\"windowType\\\":\\\"game\\\",\\\"language\\\":{\\\"code\\\":\\\"DEFAULT\\\",\\\"textDirection\\\":\\\"left_to_right\\\"},\\\"message\\\":{\\\"backgroundColour\\\":\\\"#313f4f\\\",\\\"fontFamily\\\":\\\"Roboto\\\",\\\"fontSize\\\":\\\"14pt\\\",\\\"messageElements\\\":{\\\"imageArea\\\":{\\\"scaleAllowed\\\":\\\"width\\\",\\\"cropAllowed\\\":\\\"height\\\",\\\"vPosition\\\":\\\"top\\\",\\\"hPosition\\\":\\\"center\\\"},\\\"textArea\\\":{\\\"scrollbarColour\\\":\\\"#6c8da4\\\",\\\"txtFontColour\\\":\\\"#ffffff\\\",\\\"vScrollbarAllowed\\\":true,\\\"vPosition\\\":\\\"center\\\",\\\"hPosition\\\":\\\"center\\\"},\\\"buttonsArea\\\":{\\\"vPosition\\\":\\\"bottom\\\",\\\"hPosition\\\":\\\"center\\\"},\\\"closeArea\\\":{\\\"xButtonColour\\\":\\\"#e6e0e2\\\",\\\"vPosition\\\":\\\"top\\\",\\\"hPosition\\\":\\\"right\\\"}},\\\"buttonsArray\\\":{\\\"typeOrder\\\":[\\\"button_actionable\\\",\\\"button_close\\\"],\\\"buttons\\\":[{\\\"buttonType\\\":\\\"button_actionable\\\",\\\"buttonColour\\\":\\\"#43ba6a\\\",\\\"hoverColour\\\":\\\"#339653\\\",\\\"fontColour\\\":\\\"#ffffff\\\",\\\"hPosition\\\":\\\"center\\\"},{\\\"buttonType\\\":\\\"button_close\\\",\\\"buttonColour\\\":\\\"#e6e0e2\\\"}]}},\\\"clientBehavior\\\":{\\\"displayPhase\\\":\\\"client_default\\\",\\\"beforeDisplayAutoplay\\\":\\\"client_default\\\",\\\"beforeDisplayGameround\\\":\\\"client_default\\\",\\\"afterDisplayAutoplay\\\":\\\"client_default\\\",\\\"afterDisplayGameround\\\":\\\"client_default\\\",\\\"afterActionClientState\\\":\\\"client_default\\\"}}}\"\n" +
                            "            }\n" +
                            "        },\n" +
                            "        \"actionId\": \"GpW52zJ9/YMxQSKYYOw+cA\",\n" +
                            "        \"notification\": {},\n" +
                            "        \"windowSessionId\": \"32485cdb-41bf-450b-a931-8cc6b3dac1df\"\n" +
                            "    },\n" +
                            "    \"ID\": 31133\n" +
                            "}"
                    val type =
                        object : TypeToken<com.bralevo.ums.gateway.authentication.messages.UMSGW_NotifyActionOpenNotification>() {}
                    val notification = Gson().fromJson(responseStr, type)
                    // Dispatched on a new plain Thread, as in the toaster handler, so the
                    // dismissal below does not wait for listeners.
                    Thread {
                        middle.network.networkManager.getConnector().eventManager.dispatchEvent(
                            notification,
                        )
                    }.start()
                } else {
                    (middle.lobby.commonDialogs as CommonDialogsImpl).showPopupMessage(
                        requireActivity(),
                        message,
                        "idPopup",
                        DebugWindowEngagementListener()
                    )
                }
            }
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.force_update).setOnClickListener {
            // The two update buttons differ only in the is_force extra, true here and false below.
            // Both start UpdateActivity from the fragment and then close the window.
            val intent = Intent(context, UpdateActivity::class.java)
            intent.putExtra("is_force", true)
            startActivity(intent)
            dismissAllowingStateLoss()
        }
        view.findViewById<Button>(R.id.optional_update).setOnClickListener {
            val intent = Intent(context, UpdateActivity::class.java)
            intent.putExtra("is_force", false)
            startActivity(intent)
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.rate_us).setOnClickListener {
            // Needs the host's supportFragmentManager, while rate_us_stars below takes the
            // activity itself. Both assume commonDialogs is a CommonDialogsImpl and leave this
            // window open.
            activity?.supportFragmentManager?.let {
                (middle.lobby.commonDialogs as CommonDialogsImpl).showRateMyAppDialog(it)
            }
        }

        view.findViewById<Button>(R.id.rate_us_stars).setOnClickListener {
            activity?.let {
                (middle.lobby.commonDialogs as CommonDialogsImpl).showRateAppDialog(it)
            }
        }

        // Any exception while reading licensee settings is caught and logged. The native-login
        // button then keeps the visibility the layout gives it and gets no listener.
        try {
            // The button is shown and wired only when web login is enabled and the host is
            // MainActivity. On any other host it keeps the layout's visibility and gets no
            // listener.
            if (middle.repository.configs.licenseeSettings.isWebLoginEnabled && activity is MainActivity) {
                (view.findViewById<Button>(R.id.show_native_login))?.let {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        val intent = LoginActivity.getIntent(requireContext())
                        // forceNativeLogin=true is added to the intent that
                        // LoginActivity.getIntent returns.
                        intent.putExtra("forceNativeLogin", true)
                        startActivity(intent)
                        dismissAllowingStateLoss()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e("Debug window exception :" + e.localizedMessage)
        }

        view.findViewById<Button>(R.id.show_native_maintenance).setOnClickListener {
            // Starts a new SplashScreenActivity with showMaintenancePage set. The current host is
            // not finished, and this window stays open.
            val intent = Intent(context, SplashScreenActivity::class.java)
            intent.putExtra("showMaintenancePage", true)
            activity?.let {
                it.startActivity(intent)
            }
        }

        view.findViewById<Button>(R.id.slovakian)?.let {
            // The false is positional. The named arguments set real mode and citizenship to true.
            it.setOnClickListener {
                (middle.lobby.commonDialogs as CommonDialogsImpl).showSlovakianRegulationPopup(
                    requireActivity().supportFragmentManager,
                    false,
                    isRealMode = true,
                    isSlovakianCitizen = true
                )
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<Button>(R.id.show_game_menu)?.let {
            it.setOnClickListener {
                //todo not implemented
            }
        }

        view.findViewById<Button>(R.id.local_notification)?.let {
            // The large icon is decoded once, when the view is set up, and the same bitmap is
            // reused on every click.
            val largeIcon = BitmapFactory.decodeResource(
                it.context.resources,
                com.bralevo.middle.R.drawable.notification_icon
            )
            it.setOnClickListener {
                // A VIEW intent for a deep link whose scheme is built from the package name, so it
                // resolves differently per package. The notification_id extra is the string "1",
                // separate from the numeric notification id used below.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("${requireContext().packageName}.notification://pages/promotions")
                ).also { intent ->
                    intent.putExtra("notification_id", "1")
                    intent.putExtra("isExternalDeepLinkSource", false)
                }
                val builder = NotificationCompat.Builder(
                    requireContext(),
                    requireContext().getString(com.bralevo.middle.R.string.notification_channel_id)
                ).apply {
                    setSmallIcon(com.bralevo.middle.R.drawable.status_bar_icon)
                    setLargeIcon(largeIcon)
                    setContentTitle("Promotions Page")
                    setContentText("Description placeholder")
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText("Description placeholder")
                    )
                    // Posted to the channel id read from resources. The builder does not create
                    // that channel, so it must already exist for the notification to appear on
                    // Android 8 and above.
                    priority = NotificationCompat.PRIORITY_DEFAULT
                    // Request code 1 is shared with the simplified-lobby button. The two intents
                    // differ in their data URI, so by Intent.filterEquals they are still separate
                    // PendingIntents.
                    setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            1,
                            intent,
                            PendingIntentUtils.updateCurrentFlag
                        )
                    )
                    setAutoCancel(true)

                    // getColor throws if the colour resource is missing. The notification is then
                    // built with the default accent colour and only a line is printed.
                    try {
                        color = requireContext().getColor(com.bralevo.middle.R.color.color_notification)
                    } catch (e: Exception) {
                        println("android_small_icon_color is not set in configs")
                    }
                }

                val notification = builder.build()
                // A null manager, for example when the fragment has lost its context, means
                // nothing is posted, but the window still closes.
                val notificationManager =
                    context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

                notificationManager?.cancel(1)
                // Notification id 1 is shared with the simplified-lobby button, so posting either
                // one replaces the other. The cancel just before removes any existing post under
                // that id first.
                notificationManager?.notify(1, notification)
                dismissAllowingStateLoss()
            }
        }

        // Identical to the promotions notification apart from the deep-link path and the title.
        // Changes to one usually belong in both.
        view.findViewById<Button>(R.id.local_notification_simplified_lobby)?.let {
            val largeIcon = BitmapFactory.decodeResource(
                it.context.resources,
                com.bralevo.middle.R.drawable.notification_icon
            )
            it.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("${requireContext().packageName}.notification://pages/simplified_casino_lobby")
                ).also { intent ->
                    intent.putExtra("notification_id", "1")
                    intent.putExtra("isExternalDeepLinkSource", false)
                }
                val builder = NotificationCompat.Builder(
                    requireContext(),
                    requireContext().getString(com.bralevo.middle.R.string.notification_channel_id)
                ).apply {
                    setSmallIcon(com.bralevo.middle.R.drawable.status_bar_icon)
                    setLargeIcon(largeIcon)
                    setContentTitle("Simplified lobby page")
                    setContentText("Description placeholder")
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText("Description placeholder")
                    )
                    priority = NotificationCompat.PRIORITY_DEFAULT
                    setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            1,
                            intent,
                            PendingIntentUtils.updateCurrentFlag
                        )
                    )
                    setAutoCancel(true)

                    try {
                        color = requireContext().getColor(com.bralevo.middle.R.color.color_notification)
                    } catch (e: Exception) {
                        println("android_small_icon_color is not set in configs")
                    }
                }

                val notification = builder.build()
                val notificationManager =
                    context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

                notificationManager?.cancel(1)
                notificationManager?.notify(1, notification)
                dismissAllowingStateLoss()
            }
        }

        view.findViewById<View>(R.id.native_validation_tool).setOnClickListener {
            // The !! throws NullPointerException if the fragment is detached. The tool opens on
            // top, and this window stays open.
            NativeValidationToolFragment.show(activity?.supportFragmentManager!!)
        }
        view.findViewById<View>(R.id.show_unknown_country).setOnClickListener {
            // Only a SplashScreenActivity host reacts. For any other host the as? cast yields null
            // and the click does nothing.
            val splashActivity: SplashScreenActivity? = activity as? SplashScreenActivity
            splashActivity?.showUnknownCountry()
        }

        view.findViewById<View>(R.id.maintenance_url).setOnClickListener {
            val intent = Intent(requireContext(), MaintenanceActivity::class.java)
            // The URL goes in Intent.EXTRA_TEXT. Finishing the host activity afterwards also tears
            // down this dialog, which is why no dismissal is needed.
            intent.putExtra(Intent.EXTRA_TEXT, "https://google.com")
            startActivity(intent)
            requireActivity().finish()
        }

        view.findViewById<Button>(R.id.uk_reality_check_dialog_message_info).setOnClickListener {
            // Builds the same notification type as the toaster payload, but field by field instead
            // of through Gson. data holds NotifyActionOpenInfo, its action wrapper holds
            // ActionShowDialogInfo, and that holds a list of key/value parameters.
            val message = com.bralevo.ums.gateway.authentication.messages.UMSGW_NotifyActionOpenNotification()
            val info = NotifyActionOpenInfo()
            info.windowSessionId = "123session"
            info.actionId = "actionId_123"
            val wrapper = GalaxyActionDataWrapper()
            val actionShowDialogInfo = ActionShowDialogInfo()
            actionShowDialogInfo.dialogType = "rg:rc-timer-expired"
            actionShowDialogInfo.dialogId = "dialogId111"
            // The list is replaced with a new mutable list first, so the adds below do not rely on
            // whatever list the class creates by default.
            actionShowDialogInfo.parameters = mutableListOf<StringKeyValuePair>()
            // The doubled Kotlin escapes leave literal backslash characters followed by n in the
            // text, not line-break characters. The numeric-string keys are passed as they stand.
            actionShowDialogInfo.parameters.add(StringKeyValuePair("1", "Your gaming session has now reached 15 minutes.\\\\nYou have requested a Reality Check after every 15 minutes of play.\\\\n"))
            actionShowDialogInfo.parameters.add(StringKeyValuePair("15", "L2G8Cz4dEZQ3S"))
            actionShowDialogInfo.parameters.add(StringKeyValuePair("19", "stopgaming,reset"))
            actionShowDialogInfo.parameters.add(StringKeyValuePair("20", "endOfRound"))
            wrapper.actionShowDialogInfo = actionShowDialogInfo
            info.action = wrapper
            message.data = info

            // Dispatched synchronously on the main thread before the window closes.
            middle.network.networkManager.getConnector().eventManager.dispatchEvent(message)
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.request_microphone_permission).setOnClickListener {
            // Each permission button passes one permission, or a PermissionManager group constant,
            // with a localized rationale fetched by key. The callback is empty, so the result is
            // ignored, and the window closes without waiting for the user's answer.
            middle.permissionManager.requestPermissions(requireActivity(), Manifest.permission.RECORD_AUDIO,
                I18N.get("LOBBY_MICROPHONE_CHECK_ALERT_TEXT")
            ) { }
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.request_camera_permission).setOnClickListener {
            middle.permissionManager.requestPermissions(requireActivity(), Manifest.permission.CAMERA,
                I18N.get("LOBBY_CAMERA_CHECK_ALERT_TEXT")
            ) { }
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.request_nearby_devices_permission).setOnClickListener {
            middle.permissionManager.requestPermissions(requireActivity(), PermissionManager.NEARBY_DEVICES,
                I18N.get("LOBBY_NEARBY_DEVICES_CHECK_ALERT_TEXT")
            ) { }
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.request_storage_permission).setOnClickListener {
            middle.permissionManager.requestPermissions(requireActivity(), PermissionManager.STORAGE_PERMISSIONS,
                I18N.get("LOBBY_STORAGE_CHECK_ALERT_TEXT")
            ) { }
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.debugShowGameScrollEnterBlockDialog).setOnClickListener {
            // The flag lives in the companion, so the toggle holds for the whole process and
            // outlives this window. It goes back to true on a new process, because nothing here
            // stores it.
            debugShowGameScrollEnterBlockDialog = !debugShowGameScrollEnterBlockDialog
            dismissAllowingStateLoss()
        }

        view.findViewById<Button>(R.id.edit_and_show_messages).setOnClickListener {
            // The message editor is shown on the activity's fragment manager before this window is
            // dismissed, so it does not depend on this fragment staying alive.
            val fragment = EditEndShowMessagesDialog()
            fragment.show(requireActivity().supportFragmentManager, EditEndShowMessagesDialog.TAG)
            dismissAllowingStateLoss()
        }

        // Read once at view creation from the settings' generatedDeviceId.
        view.findViewById<TextView>(R.id.device_id).text = "Device id: ${middle.settings.generatedDeviceId}"
    }

    companion object {
        /**
         * Keys read from debug_prefs by the engagement and toaster buttons. A missing or empty
         * value under either key makes that button dispatch its built-in JSON payload instead.
         */
        const val SAVED_ENGAGEMENT_DIALOG_MESSAGE = "engagement_dialog_debug_saved_message"
        const val SAVED_TOASTER_MESSAGE = "toaster_debug_saved_message"
        const val DEBUG_PREFS_NAME = "debug_prefs"

        /**
         * The class's simple name from reflection, for use as a fragment tag.
         */
        val TAG: String = DebugWindow::class.java.simpleName


        private var counter = 0

        /**
         * Starts as true in each process and is flipped only by the
         * debugShowGameScrollEnterBlockDialog button in this class.
         */
        var debugShowGameScrollEnterBlockDialog = true

        // Showing the debug window is disabled.
        fun show(fragmentManager: FragmentManager) {
        }
    }
}
