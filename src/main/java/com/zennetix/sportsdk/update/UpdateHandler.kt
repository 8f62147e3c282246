/*
 * Handles the update information from a config when the object is created. If the app has moved to
 * another installed package, it launches that package, asks to uninstall itself and exits.
 * Otherwise it sends a forced update to the Google Play in-app flow, or shows a custom AlertDialog
 * that offers to download and install an APK, or reports "no update" through the listeners. The
 * control path is init → checkUpdate → startUpdateFlow → handleForcedUpdate or
 * handleOptionalUpdate → handleOldForceUpdateFlow → createNewAlertDialog, and after that the
 * button listeners drive download, install or exit. The APK path lives in the companion object and
 * the download-complete flag lives in shared preferences, so this state outlives a single
 * instance.
 */
package com.zennetix.sportsdk.update

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.CustomAlertDialogBinding
import com.zennetix.sportsdk.extensions.customDialogStyle
import com.zennetix.sportsdk.extensions.dpToPixel
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.Update
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.settings.SettingsFragment
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefsManager
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.view.getGradientDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zennetix.sportsdk.utils.Keys

import java.io.File
import kotlin.system.exitProcess

/**
 * context must be a MainWebViewActivity, because the property initializer casts it while the
 * object is being built. dismissListener runs when a dialog that was created gets dismissed.
 * noUpdateListener runs when dismissUpdateDialog is reached before any dialog exists.
 */
class UpdateHandler(
    val context: Context,
    val config: Config,
    private val dismissListener: (() -> Unit)? = null,
    private val noUpdateListener: (() -> Unit)? = null
) {

    companion object {

        /**
         * These sit in the companion, so every instance shares them. handleOldForceUpdateFlow
         * writes them, and downloadAPK and installAPK read file, so both use whatever path the
         * most recent instance set.
         */
        private var file: File = File("", "")
        private var fileName: String = ""
    }

    /**
     * The cast throws ClassCastException for any other Context, which makes construction itself
     * fail.
     */
    private val activity: MainWebViewActivity = context as MainWebViewActivity
    /**
     * One builder is reused for every dialog this instance creates. Each setView call replaces the
     * view from the previous one.
     */
    private val builder = AlertDialog.Builder(activity)
    private val prefManager: SharedPrefsManager by lazy { SharedPrefsManager(context) }
    private val googlePlayUpdateHandler : GooglePlayUpdateHandler by lazy  { GooglePlayUpdateHandler(context) }
    /**
     * This is read from config once. userSkippedUpdate, handleForcedUpdate and the button
     * listeners use this property, not the Update passed to checkUpdate.
     */
    val update = config.update

    /**
     * Only the secondary constructor sets this. installAPK uses it to close the settings screen
     * when the unknown-sources permission has to be granted first.
     */
    private var settingsFragment: SettingsFragment? = null

    private var binding: CustomAlertDialogBinding? = null
    private var dialog: View? = null
    /**
     * Non-null from the first createNewAlertDialog onward and never reset to null.
     * dismissUpdateDialog uses it to decide which listener to call.
     */
    private var forceUpdateAlert: AlertDialog? = null

    constructor(
        settingsFragment: SettingsFragment,
        context: Context,
        config: Config,
        dismissListener: (() -> Unit)? = null,
        noUpdateListener: (() -> Unit)? = null
    ) : this(context, config, dismissListener, noUpdateListener) {
        // The primary constructor and init run before this assignment, so settingsFragment is
        // still null during the check that construction triggers.
        this.settingsFragment = settingsFragment
    }

    init {
        if (dialog == null) dialog = View(activity)
        // Because the check runs here, constructing an instance can show a dialog, launch another
        // app or end the process.
        checkUpdate(update)
    }

    /**
     * isManualCheck makes an optional update show its dialog even if the user skipped that
     * version. The callback given to startUpdateFlow is dismissUpdateDialog.
     */
    fun checkUpdate(update: Update, isManualCheck: Boolean = false) {

        // This runs first. When the migration branch fires, closeApp calls exitProcess, so
        // startUpdateFlow is never reached.
        doSuicideIfRequired(update.googlePlay)

        startUpdateFlow(update, isManualCheck) {
            dismissUpdateDialog()
        }
    }

    /**
     * When the app has been migrated to another package on Google Play and that package is
     * installed, it is launched and this app instance uninstalls and closes itself.
     */
    private fun doSuicideIfRequired(googlePlay: Update.GooglePlay) {

        // All four conditions must hold. For example, if the running package is "a" and pkg is an
        // installed "b", then "b" is launched, an uninstall of "a" is requested and the process
        // exits. If the launch fails, nothing happens and the normal update flow continues.
        if (googlePlay.migratedToGooglePlay) {
            if (context.applicationContext.packageName != googlePlay.pkg) {
                if (isApplicationInstalled(googlePlay.pkg)) {
                    if (startApplication(googlePlay.pkg)) {
                        removeApplication()
                        closeApp()
                    }
                }
            }
        }
    }

    /**
     * Returns false only for NameNotFoundException. Any other exception from startActivity
     * propagates to the caller.
     */
    private fun startApplication(applicationName: String): Boolean {
        return try {
            val intent = context.packageManager.getLaunchIntentForPackage(applicationName)
            context.startActivity(intent)
            true

        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun removeApplication() {
        val intent = Intent(Intent.ACTION_DELETE)
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }

    private fun isApplicationInstalled(packageName: String): Boolean {

        return try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // exception is what maps the result to false.
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            true

        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun startUpdateFlow(
        update: Update,
        isManualCheck: Boolean = false,
        function: () -> Unit
    ) {

        // Only NoAvailableUpdate calls the callback directly. The forced branch never calls it,
        // and the optional branch calls it only when the update is skipped.
        when (val updateAction = update.updateAction) {

            Update.UpdateAction.ForcedUpdate -> {
                handleForcedUpdate(update)
            }

            Update.UpdateAction.OptionalUpdate -> {
                handleOptionalUpdate(update, isManualCheck, function)
            }

            Update.UpdateAction.NoAvailableUpdate -> {
                function()
            }
        }
    }

    /**
     * With in-app updates enabled, Google Play handles the forced update flow;
     * otherwise the APK download dialog is shown.
     */
    private fun handleForcedUpdate(update: Update) {

        // This reads the in-app flag from the config-level update, not from the parameter.
        if (this.update.googlePlay.inAppUpdate) {
            googlePlayUpdateHandler.startUpdateFlow()

        } else {
            handleOldForceUpdateFlow(update)
        }
    }

    private fun handleOptionalUpdate(update: Update, isManualCheck: Boolean, function: () -> Unit) {

        // Outcomes: manual check → dialog; automatic and not skipped → dialog; automatic and
        // skipped → callback. For example, with a stored skip of "2.3", latestVersion "2.3" goes
        // to the callback and "2.4" shows the dialog.
        val userSkippedThisUpdate = userSkippedUpdate

        when {
            isManualCheck -> { handleOldForceUpdateFlow(update) }

            userSkippedThisUpdate.not() -> { handleOldForceUpdateFlow(update) }

            else -> { function() }
        }
    }

    /**
     * The version stored when the user tapped "not now" must equal latestVersion for this update
     * to count as skipped.
     */
    private val userSkippedUpdate: Boolean
        get() {
            val lastSkippedBuild = prefManager.getString(SharedPrefKeys.USER_SKIPPED_UPDATE_BUILD_NUMBER, "")
            return (lastSkippedBuild == update.latestVersion)
        }

    private fun handleOldForceUpdateFlow(update: Update) {

        // The name starts with "/" and embeds the flavor and version. For example, flavor "demo"
        // and version "1.2" give "/demo_v_1.2.apk", and a null version becomes "null" in the name.
        fileName = createFileName(update.latestVersion)

        // From Q onward the APK goes to the app-specific external Downloads folder. Older releases
        // use the public Downloads folder, which is why the positive button asks for
        // WRITE_EXTERNAL_STORAGE before a download.
        file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        } else {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        }

        // Dismissing the earlier dialog also fires dismissListener, because forceUpdateAlert is
        // non-null at this point.
        if (forceUpdateAlert != null) dismissUpdateDialog()
        // Only ForcedUpdate produces isForced = true. That flag decides whether the negative
        // button exits the app or records a skip.
        createNewAlertDialog(update.updateAction == Update.UpdateAction.ForcedUpdate)
    }

    private fun createFileName(version: String?): String {
        return "/${SDK.sdkParams.flavor}_v_$version.apk"
    }

    /**
     * Since forceUpdateAlert is never cleared, noUpdateListener can fire only before the first
     * dialog. Every call after that fires dismissListener, even when the alert has already been
     * dismissed.
     */
    private fun dismissUpdateDialog() {

        if (forceUpdateAlert == null) {
            noUpdateListener?.let { it() }

        } else {

            if (activityIsActive()) forceUpdateAlert?.dismiss()

            dismissListener?.let { it() }
        }
    }

    private fun activityIsActive(): Boolean {
        return activity != null && !activity.isFinishing
    }

    private fun createNewAlertDialog(isForced: Boolean) {

        // When the activity is finishing, no dialog is built and forceUpdateAlert keeps its
        // previous value.
        if (!activityIsActive()) return

        binding = CustomAlertDialogBinding.inflate(
            activity.layoutInflater,
            null,
            false
        )

        dialog = binding?.rootView

        builder.setView(dialog)
        builder.setCancelable(false)
        // The dialog is shown before styling and text are applied. Every later step changes the
        // views of a dialog that is already visible.
        forceUpdateAlert = builder.create()
        forceUpdateAlert?.show()

        binding?.progressBar?.visibility = View.GONE

        // binding was just assigned by inflate, so the !! relies on that assignment.
        binding!!.customDialogStyle(config.style.colors)

        setAlertDialogFonts()
        setAlertDialogColors()
        setAlertDialogListeners(isForced)

        // The saved download-complete flag chooses the "install" texts over the "download" texts.
        if (isAPKDownloaded) {
            showReadyToInstallDialog(isForced)

        } else {
            showAvailableToDownloadDialog(isForced)
        }
    }

    private fun setAlertDialogFonts() {

        val fonts = FontsHandler(context)
        binding?.let {
            it.title?.typeface = fonts.titleFont
            it.message?.typeface = fonts.textFont
            it.negativeButton?.typeface = fonts.ctaButtonFont
            // Both buttons share the call-to-action font, while the title and message each get
            // their own.
            it.positiveButton?.typeface = fonts.ctaButtonFont
        }
    }

    private fun setAlertDialogColors() {

        binding?.let {

            // For each color, toColor converts the config value, and the resource color is used
            // when that conversion gives null.
            it.rootView.setBackgroundColor(
                config.style.colors.forceUpgradeViewBackground.toColor()
                    ?: ContextCompat.getColor(context, R.color.ForceUpgradeViewBackground))

            it.title.setTextColor(
                config.style.colors.forceUpgradeTitleTextColor.toColor()
                    ?: ContextCompat.getColor(context, R.color.ForceUpgradeTitleTextColor))

            it.message.setTextColor(
                config.style.colors.forceUpgradeMessageTextColor.toColor()
                    ?: ContextCompat.getColor(context, R.color.ForceUpgradeMessageTextColor))

            it.negativeButton.setTextColor(
                config.style.colors.forceUpgradeNegativeButtonTextColor.toColor()
                    ?: ContextCompat.getColor(context, R.color.ForceUpgradeNegativeButtonTextColor))

            it.negativeButton.setBackgroundColor(
                config.style.colors.forceUpgradeNegativeButtonBackgroundColor.toColor()
                    ?: ContextCompat.getColor(context, R.color.ForceUpgradeNegativeButtonBackgroundColor))

            it.positiveButton.setTextColor(
                config.style.colors.forceUpgradePositiveButtonTextColor.toColor()
                    ?: ContextCompat.getColor(context, R.color.ForceUpgradePositiveButtonTextColor))

            // A resource boolean chooses between a gradient and a flat positive button. The
            // gradient colors are read from SDK.config, not from this instance's config.
            if (context.resources.getBoolean(R.bool.gradientPositiveButton)) {

                val transparentColor = getGradientDrawable(
                    color = SDK.config?.style?.colors?.transparent.toColor()
                        ?: ContextCompat.getColor(context, R.color.transparent),
                    cornerRadius = 6f.dpToPixel()
                )

                val gradientPositiveButtonColors = listOf(
                    SDK.config?.style?.colors?.gradientPositiveButtonLeft.toColor()
                        ?: ContextCompat.getColor(context, R.color.GradientPositiveButtonLeft),
                    SDK.config?.style?.colors?.gradientPositiveButtonRight.toColor()
                        ?: ContextCompat.getColor(context, R.color.GradientPositiveButtonRight)
                )

                val drawable = getGradientDrawable(
                    color = 0,
                    strokeWidth = 0,
                    angle = 0,
                    gradientColors = gradientPositiveButtonColors
                )

                // The transparent rounded layer sits under the gradient layer. Clearing the tint
                // list keeps a theme tint from painting over this drawable.
                it.positiveButton.background = LayerDrawable(
                    arrayOf(transparentColor, drawable)
                )

                it.positiveButton.backgroundTintList = null

            } else {

                it.positiveButton.setBackgroundColor(
                    config.style.colors.forceUpgradePositiveButtonBackgroundColor.toColor()
                        ?: ContextCompat.getColor(context, R.color.ForceUpgradePositiveButtonBackgroundColor))
            }
        }
    }

    private fun setAlertDialogListeners(isForced: Boolean) {

        binding?.negativeButton?.setOnClickListener {

            // A forced update cannot be declined: the dialog closes, the task is removed and the
            // process exits with status 0.
            if (isForced) {

                if (activityIsActive()) forceUpdateAlert?.dismiss()

                activity.finishAndRemoveTask()
                exitProcess(0)

            } else {

                // Storing latestVersion makes later automatic checks for the same version go
                // straight to the callback. dismissUpdateDialog then fires dismissListener.
                prefManager.put(SharedPrefKeys.USER_SKIPPED_UPDATE_BUILD_NUMBER, update.latestVersion)

                dismissUpdateDialog()
            }
        }

        binding?.positiveButton?.setOnClickListener {

            // If the app has migrated, the Play Store opens for pkg, or for this package when pkg
            // is empty. The market: link is tried first and the web URL is used on
            // ActivityNotFoundException. The app closes in both cases.
            if (update.googlePlay.migratedToGooglePlay) {

                var appPackageName: String = context.packageName

                if (update.googlePlay.pkg.isNotEmpty()) {
                    appPackageName = update.googlePlay.pkg
                }

                try {
                    ContextCompat.startActivity(
                        context,
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")), null)
                } catch (e: ActivityNotFoundException) {
                    ContextCompat.startActivity(
                        context,
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")), null)
                }

                closeApp()

            } else {

                // From TIRAMISU onward the permission counts as granted. On earlier releases, any
                // checkSelfPermission result other than -1 counts as granted.
                val permissionGranted =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1

                if (!permissionGranted) {

                    activity.requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Keys.Permissions.REQUEST_WRITE_PERMISSION
                    )

                    // The tap stops here after the request, so the user has to tap again once the
                    // permission is granted.
                    return@setOnClickListener
                }

                // The same button either installs an APK that is already downloaded, or queues the
                // download and switches the dialog into its waiting state.
                if (isAPKDownloaded) {
                    installAPK()

                } else {
                    downloadAPK()
                    showLoadingDialog()
                }
            }
        }
    }

    /**
     * Builds a separate dialog that is not stored in forceUpdateAlert, so dismissUpdateDialog
     * never touches it. OK fires dismissListener before dismissing.
     */
    private fun showUpToDateDialog() {

        binding = CustomAlertDialogBinding.inflate(
            activity.layoutInflater,
            null,
            false
        )

        dialog = binding?.rootView

        builder.setView(dialog)
        builder.setCancelable(false)

        val alertDialog: AlertDialog = builder.create()

        setAlertDialogColors()

        binding?.negativeButton?.visibility = View.INVISIBLE
        binding?.title?.text = context.getString(R.string.version_no_new_version_available)
        binding?.message?.text = context.getString(R.string.version_on_the_latest_version)
        binding?.positiveButton?.text = context.getString(R.string.ok)
        binding?.progressBar?.visibility = View.GONE

        binding?.positiveButton?.setOnClickListener {
            dismissListener?.let { it() }
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Changes the current binding in place and hides both buttons. If no dialog was inflated, it
     * does nothing.
     */
    fun showLoadingDialog() {

        binding?.let {
            it.title.text = activity.resources.getString(R.string.version_force_please_wait)
            it.message.text = activity.resources.getString(R.string.version_force_download_started)
            it.progressBar.visibility = View.VISIBLE
            it.negativeButton.visibility = View.GONE
            it.positiveButton.visibility = View.GONE
        }
    }

    private fun showAvailableToDownloadDialog(isForced: Boolean = false) {

        val alertTitle =
            "${activity.resources.getString(R.string.version_force_title_1)} ${activity.resources.getString(R.string.version_force_title_2)}"

        // The message has the form title_1, a space, the version, a space, then message_1, a
        // newline and message_2. For example, version "2.4" appears between the first two strings.
        val updateMessage =
            "${activity.resources.getString(R.string.version_force_title_1)} " +
                    "${update.latestVersion} " +
                    "${activity.resources.getString(R.string.version_optional_update_message_1)}\n" +
                    activity.resources.getString(R.string.version_optional_update_message_2)

        binding?.title?.text = alertTitle
        binding?.message?.text = updateMessage
        binding?.positiveButton?.setText(R.string.version_force_download)

        if (isForced) {
            binding?.negativeButton?.setText(R.string.version_force_exit)

        } else {

            binding?.negativeButton?.setText(R.string.version_force_not_now)
        }
    }

    private fun showReadyToInstallDialog(isForced: Boolean = false) {

        // When this is called from createNewAlertDialog, forceUpdateAlert is already set, so the
        // else branch runs and the two methods do not call each other again.
        if (forceUpdateAlert == null) {
            createNewAlertDialog(isForced)

        } else {

            // The dialog is shown again and the buttons hidden by showLoadingDialog are restored.
            // The message set here is then replaced in both isForced branches.
            forceUpdateAlert?.show()

            binding?.let {
                it.rootView.visibility = View.VISIBLE
                it.title.setText(R.string.version_force_download_complete)
                it.message.setText(R.string.version_force_ready_optional)
                it.progressBar.visibility = View.GONE
                it.negativeButton.visibility = View.VISIBLE
                it.positiveButton.visibility = View.VISIBLE
                it.positiveButton.setText(R.string.version_force_install)
            }

            if (isForced) {
                binding?.let {
                    it.message?.let { view ->
                        view.setText(R.string.version_force_ready_forced)
                    }
                }

                binding?.let {
                    it.negativeButton?.let { view ->
                        view.setText(R.string.version_force_exit)
                    }
                }

            } else {

                binding?.let {
                    it.message?.let { view ->
                        view.setText(R.string.version_force_ready_optional)
                    }
                }

                binding?.let {
                    it.negativeButton?.let { view ->
                        view.setText(R.string.version_force_not_now)
                    }
                }
            }
        }
    }

    fun downloadAPK() {

        val title = update.latestVersion ?: ""

        // The destination is the shared file, so handleOldForceUpdateFlow must have run first to
        // set the path. Wi-Fi and mobile networks are both allowed, and the system notification
        // stays visible after completion.
        val request = DownloadManager.Request(Uri.parse(update.link))

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle("${SDK.sdkParams.flavor} $title")
        request.setDescription("Downloading..")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType("application/vnd.android.package-archive")
        request.setDestinationUri(Uri.fromFile(file))

        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        downloadManager.enqueue(request)
    }

    private fun installAPK() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Without permission to install packages, this opens the unknown-sources settings for
            // this app and returns without installing. A later tap must retry the install.
            if (!activity.packageManager.canRequestPackageInstalls()) {

                activity.startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${activity.packageName}")),
                    Keys.Permissions.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                )

                // This applies only when the object was created with a settings screen: the stored
                // skip is cleared and that screen is closed.
                settingsFragment?.let {
                    prefManager.remove(SharedPrefKeys.USER_SKIPPED_UPDATE_BUILD_NUMBER, null)
                    it.closeSettingsFragment()
                }

                return
            }
        }

        try {

            val intent = Intent(Intent.ACTION_VIEW)

            val apkUri: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                val authority = SDK.sdkParams.applicationId
                // The authority is the application id. getUriForFile throws when the file is
                // outside the provider's configured paths, and that lands in the catch below.
                val uriFile: Uri = FileProvider.getUriForFile(activity, authority, file)
                apkUri = uriFile ?: Uri.parse("")

                // The read grant lets the installer open the content URI. Before N, a file URI
                // with an explicit MIME type is used instead.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                intent.data = apkUri

            } else {

                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                apkUri = Uri.fromFile(file)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            }

            activity.startActivityForResult(intent, 40125)

        } catch (e: Exception) {

            // A failure is reported three ways: logcat, a Crashlytics log line with the version
            // info, and a long toast.
            Log.e("UpdateHandler", "Error with startActivityForResult: ${e.message}")

            FirebaseCrashlytics.getInstance().log(
                "Error on APK install. " +
                        "$e VersionNumber: ${SDK.sdkParams.versionName} ${SDK.sdkParams.versionCode} " +
                        "FileName: ${update.latestVersion}"
            )
            Toast.makeText(activity, "Error on APK install, please try again. $e", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Defaults to false when the flag has never been stored.
     */
    private val isAPKDownloaded: Boolean
        get() = prefManager.getBoolean(SharedPrefKeys.FORCE_UPGRADE_APK_DOWNLOAD_COMPLETE, false)

    /**
     * Casts context to Activity, finishes it, then ends the process, so no code after a closeApp
     * call runs.
     */
    private fun closeApp() {
        (context as Activity).finish()
        exitProcess(0)
    }
}
