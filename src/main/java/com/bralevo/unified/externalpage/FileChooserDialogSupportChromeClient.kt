/*
 * A chrome client that reuses a popup WebView held in a view model, answers page permission
 * requests through a permission handler, and runs the page's file chooser as an
 * activity-for-result flow. onShowFileChooser stores the page's callback and may first ask for
 * camera permission. showFileChooser then starts a chooser intent through starterForResult. The
 * host must pass the result to onActivityResult, which hands the picked or captured URI to the
 * stored callback. At construction the popup is taken from the view model and shown again if it
 * has a page, so back navigation enters it first.
 */
package com.bralevo.unified.externalpage

import android.app.Activity
import android.content.Intent
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider

import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.permissions.WebViewPermissionHandler
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.commons.ContextProvider
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.webview.viewmodel.WebViewModel

// Request code used when starting the file chooser for result
private const val REQUEST_CODE_FOR_RESULT = 1

/**
 * Capable of handling file chooser, permission requests and managing nested popupWebView and creating new ones
 */
open class FileChooserDialogSupportChromeClient(
    popupWebViewContainer: ViewGroup,
    client: WebViewClient? = null,
    commonDialogs: CommonDialogs,
    val permissionManager: PermissionManager,
    val contextProvider: ContextProvider,
    val starterForResult: StarterForResult,
    val popupViewModel: WebViewModel,
) : DialogSupportChromeClient(popupWebViewContainer, client), NavigableChromeClient {

    /**
     * Created on first use and built from the dialogs and permission manager given to the
     * constructor.
     */
    val webViewPermissionsHandler: WebViewPermissionHandler by lazy {
        WebViewPermissionHandler(commonDialogs, permissionManager)
    }

    /**
     * Set on each onShowFileChooser call and answered in onActivityResult.
     */
    var fileChooserPathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Content URI that the camera app is told to write into. It becomes the result when the
     * returned intent carries no data, as after a photo capture.
     */
    var capturedImageURI: Uri? = null

    /**
     * The popup WebView can outlive this client in the view model. When it still has a page, it is
     * detached from its old parent first, because adding a view that already has a parent throws
     * IllegalStateException.
     */
    init {
        popupWebView = popupViewModel.popupWebView.value
        if (isPopupWebViewActive()) {
            popupWebView?.detachFromParent()
            popupWebViewContainer.addView(popupWebView)
        }
    }

    /**
     * Back is taken here only while the popup shows a page. goBack then walks the popup's history
     * and removes the popup when none is left.
     */
    override fun canGoBack() = isPopupWebViewActive()

    override fun createPopupWebView() {
        // The new popup is built on the container's context and read back from the view model.
        popupViewModel.popupWebView.recreate(popupWebViewContainer.context)
        popupWebView = popupViewModel.popupWebView.value
    }

    fun WebView.detachFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun goBack() {
        if (popupWebView != null && popupWebView!!.canGoBack()) {
            popupWebView?.goBack()
        } else {
            removeSelf()
        }
    }

    /**
     * A null popup, or one with a null or empty URL, counts as inactive.
     */
    fun isPopupWebViewActive(): Boolean {
        val url = popupWebView?.url
        return url.isNullOrEmpty().not()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == REQUEST_CODE_FOR_RESULT) {
            // The result is the returned intent's data, or else capturedImageURI, wrapped as a
            // one-element array. If both are null, the callback receives null.
            if (resultCode == Activity.RESULT_OK && fileChooserPathCallback != null) {
                val results = (intent?.data ?: capturedImageURI)?.let { arrayOf(it) }
                fileChooserPathCallback?.onReceiveValue(results)
            } else {
                // On cancel or failure the page gets null, and this branch returns before the
                // callback is cleared.
                fileChooserPathCallback?.onReceiveValue(null)
                return
            }
        }
        // Reached after a delivered result and for any other request code.
        fileChooserPathCallback = null
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        Logger.d { "onPermissionRequest: $request" }
        webViewPermissionsHandler.handleWebViewPermissionRequest(request, contextProvider)
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        super.onPermissionRequestCanceled(request)
        Logger.d { "onPermissionRequestCanceled: $request" }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        Logger.d { "onShowFileChooser" }

        fileChooserPathCallback = filePathCallback

        // The WebView may be built on a MutableContextWrapper whose base context is the activity.
        // Without one, the WebView's own context is checked.
        val activity = (webView.context as? MutableContextWrapper)?.baseContext
        val activityContext = activity ?: webView.context
        // Camera permission is asked for only from a BaseActivity, and only when it is not held,
        // not permanently denied and not cancelled before. Returning false then tells WebView this
        // call did not open a chooser.
        if (activityContext is BaseActivity &&
            !webViewPermissionsHandler.hasCameraPermissions(activityContext) &&
            !webViewPermissionsHandler.isNeverAskAgainCameraPermission(activityContext) &&
            !webViewPermissionsHandler.cameraPermissionCancelled
        ) {
            webViewPermissionsHandler.requestCameraPermissions(object : ContextProvider { override fun getContext(): android.content.Context = activityContext })
            return false
        } else {
            // Otherwise the chooser opens at once and offers the camera only if permission is now
            // held.
            showFileChooser(webViewPermissionsHandler.hasCameraPermissions(activityContext))
            return true
        }
    }

    fun showFileChooser(hasCameraPermission: Boolean) {
        // The package name also serves as the FileProvider authority below.
        val applicationContext = contextProvider.getContext().applicationContext
        val packageName = applicationContext?.packageName ?: ""
        val imageFile = PhotoStorageWrapper().getImageFile(packageName)

        // If no image file is returned, capturedImageURI keeps any earlier value.
        imageFile?.let {
            capturedImageURI = FileProvider.getUriForFile(contextProvider.getContext(), packageName, it)
        }

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, capturedImageURI)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        // Accepts any openable file type.
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")

        // The camera intent is added as an extra chooser entry only when camera permission is
        // granted.
        val pickerIntent = Intent.createChooser(getContentIntent, "").apply {
            if (hasCameraPermission) {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(takePhotoIntent))
            }
        }

        // The result comes back through onActivityResult under this request code.
        starterForResult.startForResult(pickerIntent, REQUEST_CODE_FOR_RESULT)
    }

}
