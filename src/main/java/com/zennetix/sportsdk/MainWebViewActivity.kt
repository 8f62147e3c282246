package com.zennetix.sportsdk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.zennetix.sportsdk.databinding.ActivityMainWebViewBinding
import com.zennetix.sportsdk.optIn.OptInHandler
import com.zennetix.sportsdk.permissions.PermissionDelegate
import com.zennetix.sportsdk.permissions.PermissionHandler
import com.zennetix.sportsdk.push_notifications.PushHandler
import com.zennetix.sportsdk.repository.RepositoryImpl
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.splash.SplashHandler
import com.zennetix.sportsdk.update.UpdateHandler
import com.zennetix.sportsdk.utils.AlertDialogHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * The sports SDK's screen: a web view showing the sportsbook, with the native splash, update,
 * opt-in and permission handlers around it. The remote config is loaded on create; the app starts
 * once the final config has arrived (handleConfigsResult).
 */
class MainWebViewActivity : AppCompatActivity(), SDK.MainActivityInterface, PermissionDelegate {
    lateinit var binding: ActivityMainWebViewBinding
    lateinit var config: Config
    lateinit var splashHandler: SplashHandler
    var updateHandler: UpdateHandler? = null
    var optInHandler: OptInHandler? = null
    private var permissionHandler: PermissionHandler? = null
    var appIsUpdating = false

    // The web page's pending file chooser, answered once the camera and storage permissions are settled.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserIntent: Intent? = null
    // Where the camera option writes its photo; the camera returns no data of its own.
    private var cameraImageUri: Uri? = null
    private var language: String = Locale.getDefault().language

    private val resolutionResultFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Whether the user turned location on when asked to resolve the location settings (request 124). */
    val resolutionResult: Flow<Boolean> = resolutionResultFlow

    val currentWebViewUrl: String?
        get() = binding.mainWebView.url

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        splashHandler = SplashHandler(this)
        val repository = RepositoryImpl(SDK.sdkParams.loadPhp.orEmpty(), SDK.sdkParams.flavor, SDK.customRepository)
        lifecycleScope.launch {
            repository.getConfigs(this@MainWebViewActivity) { launchConfigsResult(it, this@MainWebViewActivity) }
        }
    }

    /** Called once the final config is set: builds the handlers that read it and loads the launch page. */
    fun initApp() {
        updateHandler = UpdateHandler(this, config)
        optInHandler = OptInHandler(this, config)
        permissionHandler = PermissionHandler(this, this, config)
        binding.mainWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    splashHandler.hide()
                }
            }
            webChromeClient = object : CustomWebChromeClient(this@MainWebViewActivity, config) {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    this@MainWebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@MainWebViewActivity.filePathCallback = filePathCallback
                    fileChooserIntent = fileChooserParams?.createIntent()
                    permissionHandler?.askForCameraAndStoragePermission()
                    return true
                }
            }
        }
        loadUrl(config.urls.launch.url)
        PushHandler.getInstance(this, config).createPushSupplier(application)
        // A deep link handed to the analytics provider (SingleAppImpl.interceptDeepLink) opens in the web view.
        lifecycleScope.launch {
            SDK.analyticsProvider.pendingDeepLink.filterNotNull().collect { handleDeepLink(it, this@MainWebViewActivity) }
        }
    }

    // Until the final config has arrived there is nothing to check; handleConfigsResult runs both checks then.
    override fun onStart() {
        super.onStart()
        if (::config.isInitialized) onStartWithCheck()
    }

    override fun onResume() {
        super.onResume()
        if (::config.isInitialized) onResumeWithCheck()
    }

    fun onStartWithCheck() {
        updateHandler?.checkUpdate(config.update)
    }

    fun onResumeWithCheck() {
        permissionHandler?.checkPermissions()
        checkOptInFlow(this)
    }

    fun showConfigsLoadingError() {
        AlertDialogHandler(this).createAlertDialog(
            title = resources.getString(R.string.something_went_wrong),
            message = resources.getString(R.string.error_during_data_request),
            positiveButtonText = resources.getString(R.string.ok),
            positiveButtonCompletion = { finish() })
    }

    fun loadUrl(url: String) {
        binding.mainWebView.loadUrl(url)
    }

    /** After a native login the page is shown again and asked to refresh its session. */
    fun openViewAfterLogin() {
        supportFragmentManager.popBackStack()
        binding.mainWebView.reload()
    }

    fun removeSessionCookies() {
        CookieManager.getInstance().removeSessionCookies(MainWebViewActivityBooleanValueCallback())
    }

    /** A language change since the page was loaded reloads it in the new language. */
    fun checkCurrentLanguage() {
        val current = Locale.getDefault().language
        if (current != language) {
            language = current
            binding.mainWebView.reload()
        }
    }

    fun handleCameraIntent() {
        cameraImageUri = FileProvider.getUriForFile(this, packageName, File.createTempFile("photo", ".jpg", cacheDir))
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val chooser = Intent.createChooser(fileChooserIntent ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        startActivityForResult(chooser, FILE_CHOOSER_REQUEST)
    }

    fun handleNotAcceptedReadAndCameraPermission() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOCATION_RESOLUTION_REQUEST -> resolutionResultFlow.tryEmit(resultCode == RESULT_OK)
            FILE_CHOOSER_REQUEST -> {
                filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                    ?: cameraImageUri?.takeIf { resultCode == RESULT_OK }?.let { arrayOf(it) })
                filePathCallback = null
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHandler?.handlePermissions(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        permissionHandler?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val LOCATION_RESOLUTION_REQUEST = 124
        private const val FILE_CHOOSER_REQUEST = 50123

        fun onBooleanValueReceived(value: Boolean?) {
        }

        fun onStringValueReceived(value: String?) {
        }
    }
}
