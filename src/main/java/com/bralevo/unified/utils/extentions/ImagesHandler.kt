/*
 * Turns image references from style config into absolute asset URLs, loads them as bitmaps and
 * applies them to views as backgrounds, state-list drawables, check-box buttons and icons. A URL
 * is built by resolveImageUrl from the root returned by getServerUrl, an "android" folder, a
 * resolution folder and the file name with a format. getBitmap loads it through
 * GlideImageProvider. getStateListDrawable combines several bitmaps into one StateListDrawable,
 * one entry per view state. Most setters launch on uiScopeNonCancelable with Dispatchers.IO, load
 * there, and switch to uiScopeNonCancelable's own context before they touch the view.
 */
package com.bralevo.unified.utils.extentions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LifecycleCoroutineScope

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.config.lobby.style.ButtonStyle
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.style.TextStyle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable

import java.io.File
import java.net.URI
import java.net.URISyntaxException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The asset root comes from multiDomain and repository, and placeholder filling reads I18N, so
 * results change as those change, not per instance.
 */
class ImagesHandler(private val multiDomain: MultiDomain, private val repository: LobbyRepository) {

    /**
     * This is evaluated on every call, including each time it serves as a default argument. It
     * uses the licensee CDN path, passed through multiDomain, once the casino is initialized, and
     * singleAppAssetsPath before that.
     */
    fun getServerUrl() =
        if (repository.isCasinoInitialized) multiDomain.processUrl(repository.getLicenseeEnvironmentConfig().lobbyAssetsCdnPath)
        else repository.singleAppAssetsPath

    /**
     * The block of suspendCoroutine runs at once on the calling thread and the provider call is
     * not a suspend call, so the load blocks that thread, which is why callers wrap it in
     * Dispatchers.IO. A null url is reported as an exception and not as a null result.
     */
    suspend fun getBitmap(context: Context, url: String?): Bitmap? = suspendCoroutine { continuation ->
        if (url == null) {
            continuation.resumeWithException(Throwable("StyleHelper#getBitmap url is null"))
        } else {
            try {
                // Paths under "/data/" are local files; resolveImageUrl returns them unchanged, so
                // they are loaded as a File without the png/jpg retry.
                val bitmap = if (url.startsWith("/data/")) {
                        GlideImageProvider().getBitmap(context, File(resolveImageUrl(context, url)))
                    } else {
                        // png first, jpg as a fallback
                        GlideImageProvider().getBitmap(context, resolveImageUrl(context, url))
                            ?: GlideImageProvider().getBitmap(context, resolveImageUrl(context, url, "jpg"))
                    }
                if (bitmap != null) {
                    continuation.resume(bitmap)
                } else {
                    // When neither format yields a bitmap the continuation resumes with null, so
                    // callers' null checks on the result handle this case.
                    Logger.w("getBitmap url null ${resolveImageUrl(context, url)}")
                    continuation.resume(null)
                }
            } catch (exception: Throwable) {
                // The exception is rethrown to the caller through the continuation; callers
                // without a try or runCatching let it cancel their coroutine.
                exception.printStackTrace()
                continuation.resumeWithException(exception)
            }
        }
    }

    /**
     * The pressed entry is added before the normal one because StateListDrawable uses the first
     * entry whose state set matches. With normal {} and pressed {state_pressed}, a pressed view
     * matches the first entry, while an empty normal set placed first would match every state. A
     * URL whose bitmap comes back null just gets no entry, but a load exception fails the whole
     * call.
     */
    suspend fun getStateListDrawable(context: Context, normalImageUrl: String?, pressedImageUrl: String?, pressedState: IntArray, normalState: IntArray): StateListDrawable =
        withContext(Dispatchers.IO) {
            val stateListDrawable = StateListDrawable()
            if (pressedImageUrl != null) {
                val pressedStateBitmap = getBitmap(context, pressedImageUrl)
                pressedStateBitmap?.let {pressedStateBitmap->
                    stateListDrawable.addState(
                        pressedState,
                        BitmapDrawable(
                            context.resources,
                            pressedStateBitmap
                        )
                    )
                }
            }

            if (normalImageUrl != null) {
                val normalStateBitmap = getBitmap(context, normalImageUrl)
                normalStateBitmap?.let {
                    stateListDrawable.addState(normalState, BitmapDrawable(context.resources, it))

                }
            }
            stateListDrawable
        }

    /**
     * [firstState] and [secondState] should correspond to view states, pass empty array if no specific states are needed
     */
    fun setBgImageWithStates(view: View, normalImageUrl: String?, pressedImageUrl: String?, firstState: IntArray, secondState: IntArray): Job = uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
        // Adding Job() makes that job, not the scope's, the parent, so cancelling
        // uiScopeNonCancelable leaves this load running, and the returned Job is the handle for
        // cancelling it.
        val stateListDrawable = getStateListDrawable(view.context, normalImageUrl, pressedImageUrl, firstState, secondState)
        withContext(uiScopeNonCancelable.coroutineContext) {
            view.background = stateListDrawable
        }
    }

    /**
     * The order of styles is the match priority, so more specific state sets must come first.
     */
    fun setBgImageWithStates(view: View, styles: List<DrawableStyle>): Job = uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
        val stateListDrawable = getStateListDrawable(view.context, styles)
            withContext(uiScopeNonCancelable.coroutineContext) {
                view.background = stateListDrawable
            }
        }

    /**
     * An entry is used only when both image and state are non-null. Entries are added in list
     * order, and a null bitmap skips its entry.
     */
    suspend fun getStateListDrawable(context: Context, drawableList: List<DrawableStyle>): StateListDrawable = withContext(Dispatchers.IO) {
        val stateListDrawable = StateListDrawable()
        drawableList.forEach { drawableStyle ->
            if (drawableStyle.image != null ) {
                drawableStyle.state?.let { nonNullState ->
                    val pressedStateBitmap = getBitmap(context, drawableStyle.image)
                    pressedStateBitmap?.let {
                        stateListDrawable.addState(
                            nonNullState,
                            BitmapDrawable(context.resources, pressedStateBitmap)
                        )
                    }
                }
            }
        }
        stateListDrawable
    }

    // the same image is used for both states, the pressed one is half transparent
    suspend fun createDefaultPressedDrawable(stateListDrawable: StateListDrawable, imageUrl: String?, context: Context): Drawable {
        // One bitmap backs both drawables, and a null imageUrl throws from getBitmap. Alpha 0x7F
        // is 127 of 255, about half opacity, on the pressed copy. The pressed entry is added first
        // so it wins over the normal one.
        val bitmap = getBitmap(context, imageUrl)
        val secondBitmapDrawable = BitmapDrawable(context.resources, bitmap)
        secondBitmapDrawable.alpha = 0x7F
        stateListDrawable.addState(pressedState, secondBitmapDrawable)
        stateListDrawable.addState(normalState, BitmapDrawable(context.resources, bitmap))
        return stateListDrawable
    }

    fun processImageUrlPlaceholders(url: String) =
        if (I18N.get().isInitialized) {
            // Every match of the placeholder regex is replaced with the current locale. Before
            // I18N is initialized the URL keeps its placeholder text verbatim.
            ImageHandlerContainer.IMAGE_URL_PLACEHOLDER_REGEX_LANGUAGE.replace(url, I18N.get().currentLocale)
        } else {
            url
        }

    @JvmOverloads
    fun resolveImageUrl(context: Context, imageUrl: String?, format: String = "png", rootServerUrl: String = getServerUrl()) : String {
        val resolutionName = context.getString(R.string.resolution_name)
        return resolveImageUrl(imageUrl, format, resolutionName, rootServerUrl)
    }

    fun resolveImageUrl(imageUrl: String?, format: String, resolutionName: String, rootServerUrl: String = getServerUrl()) : String {
        if (imageUrl.isNullOrEmpty()) {
            return ""
        }
        val url = processImageUrlPlaceholders(imageUrl)
        if (resourceUrl(url) || url.startsWith("/data/")) {
            return url
        } else {
            val resolution = resolutionName
            val root = "$rootServerUrl/android/"
            val newUrl = if (url.endsWith(".$format")) {
                "$root$resolution/$url"
            } else {
                "$root$resolution/$url.$format"
            }
            try {
                // normalize() collapses "." and ".." segments, so ".../xhdpi/../common/a.png"
                // becomes ".../android/common/a.png". A string URI rejects, such as one with a
                // space, is returned as built.
                return URI(newUrl).normalize().toString()
            } catch (ignored: URISyntaxException) {
                return newUrl
            }
        }
    }

    /**
     * Resolves the image url against the "drawable-nodpi" folder, the extension of [url] is used as format (png if none)
     */
    fun resolveImageUrlNoDpi(url: String): String {
        var path = processImageUrlPlaceholders(url)
        if (resourceUrl(path)) {
            // Absolute URLs go through multiDomain here but not in resolveImageUrl, which returns
            // them as they are.
            return multiDomain.processUrl(path)
        }
        if (path.startsWith("/")) {
            // A path with a leading slash is appended straight to the root, with no "android" or
            // resolution folder.
            return getServerUrl() + path
        }
        // The extension becomes the format. For example, "icons/a.webp" yields
        // ".../android/drawable-nodpi/icons/a.webp". When there is no dot, lastIndexOf gives -1
        // and dotIndex + 1 > 0 fails, so png is used and the path is kept whole.
        var format = "png"
        if (!TextUtils.isEmpty(path)) {
            val dotIndex = path.lastIndexOf('.')
            if (dotIndex + 1 > 0) {
                val extension = path.substring(dotIndex + 1)
                if (!TextUtils.isEmpty(extension)) {
                    format = extension
                    path = path.substring(0, dotIndex)
                }
            }
        }
        return resolveImageUrl(path, format, "drawable-nodpi")
    }

    /**
     * The tint is applied before the image. MULTIPLY multiplies each background pixel by the
     * color. Color.parseColor throws on a malformed hex; the catch logs it and the image step is
     * then skipped.
     */
    fun setBackground(view: View, imageUrl: String?, colorHex: String?) {
        uiScopeNonCancelable.launch {
            try {
                if (colorHex != null) {
                    view.backgroundTintMode = PorterDuff.Mode.MULTIPLY
                    view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorHex))
                } else {
                    view.backgroundTintList = null
                }

                withContext(uiScopeNonCancelable.coroutineContext) {
                    // A blank URL clears the background. Otherwise setDrawableBitmap starts its
                    // own job, which this coroutine does not wait for.
                    if (imageUrl.isNullOrBlank()) { // Properly reset
                        view.background = null
                        view.invalidate()
                    }
                    else {
                        setDrawableBitmap(view, imageUrl)
                    }
                }
            } catch (e: Exception) { Logger.e(e) }
        }
    }

    /**
     * Unlike setDrawable, a null bitmap still replaces the background, with a BitmapDrawable that
     * holds no bitmap.
     */
    fun setBackgroundImage(view: View, imageUrl: String?) {
        uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
            val bitmap = getBitmap(view.context, imageUrl)
            withContext(uiScopeNonCancelable.coroutineContext) {
                view.background = BitmapDrawable(view.context.resources, bitmap)
            }
        }
    }

    /**
     * The "http" prefix also matches "https".
     */
    fun resourceUrl(url: String) = url.startsWith("http") || url.startsWith("android.resource://")

    /**
     * runCatching turns a null URL or a failed load into null, and a null bitmap falls back to
     * backgroundDrawable.
     */
    @SuppressLint("WrongThread")
    fun setSpinnerBitmap(spinner: Spinner, imageUrl: String?, backgroundDrawable: Drawable) {
        val context = spinner.context
        uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
            val bitmap = runCatching { getBitmap(context, imageUrl) }.getOrNull()
            withContext(uiScopeNonCancelable.coroutineContext) {
                spinner.background =
                    if (bitmap != null) {
                        spinner.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        BitmapDrawable(context.resources, bitmap)
                    } else {
                        backgroundDrawable
                    }
            }
        }
    }

    /**
     * The cast fails with NullPointerException when the "navigation_bar:navigation" entry is
     * missing, and with ClassCastException when it holds another style type.
     */
    val defColor: String? get() = (repository.headerDefaultConfigs["navigation_bar:navigation"]!! as NavigationStyle).backgroundColor

    /**
     * A null bitmap leaves the current background in place. A load exception is not caught here
     * and ends the job.
     */
    fun setDrawable(mediaUrl: String?, view: View) : Job {
        return uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
            val bitmap = getBitmap(view.context, mediaUrl)
            withContext(uiScopeNonCancelable.coroutineContext) {
                if (bitmap != null) view.background = BitmapDrawable(view.context.resources, bitmap)
            }
        }
    }

    /**
     * Loads an image and sets it as the background of the view
     *
     * @param view view that image should be set to
     * @param backgroundImageUrl background image url
     */
    fun setDrawableBitmap(view: View, backgroundImageUrl: String?): Job {
        // This has the same behaviour as setDrawable with its arguments swapped, and setBackground
        // relies on it.
        return uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
            val bitmap = getBitmap(view.context, backgroundImageUrl)
            withContext(uiScopeNonCancelable.coroutineContext) {
                if (bitmap != null) view.background = BitmapDrawable(view.context.resources, bitmap)
            }
        }
    }

    /**
     * Sets new image to app compat check box button
     *
     * @param normal deselected state image
     * @param selected selected state image
     * @param appCompatCheckBox check box to set the images to
     */
    fun setAppCompatCheckBoxImage(normal: String, selected: String, appCompatCheckBox: AppCompatCheckBox) {
        // The two images load one after the other. If either is null the button keeps its current
        // drawable, so the pair is applied together or not at all.
        uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
            val bitmapDeselectedImage = getBitmap(appCompatCheckBox.context, normal)
            val bitmapSelectedImage = getBitmap(appCompatCheckBox.context, selected)
            if ((bitmapSelectedImage != null) && (bitmapDeselectedImage != null)) {
                withContext(uiScopeNonCancelable.coroutineContext) {
                    val stateListDrawable = StateListDrawable()
                    // A negative attribute means the state must be absent. The checked entry is
                    // added first, so it takes priority.
                    val checkedState = IntArray(1) { android.R.attr.state_checked }
                    val uncheckedState = intArrayOf(-android.R.attr.state_checked)
                    stateListDrawable.addState(checkedState, BitmapDrawable(appCompatCheckBox.resources, bitmapSelectedImage))
                    stateListDrawable.addState(uncheckedState, BitmapDrawable(appCompatCheckBox.resources, bitmapDeselectedImage))
                    appCompatCheckBox.buttonDrawable = stateListDrawable
                }
            }
        }
    }

    fun applyPasswordLayoutStyle(layout: TextInputLayout, style: ButtonStyle): Job = uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
        try {
            // the end icon toggles the password visibility, so its states follow the checked state
            val stateListDrawable = getStateListDrawable(
                layout.context,
                style.buttonImage,
                style.buttonImageSelected,
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            // The end icon is replaced only after both bitmaps are loaded. Failures are only
            // logged, and the existing icon stays.
            withContext(uiScopeNonCancelable.coroutineContext) {
                layout.endIconDrawable = stateListDrawable
            }
        } catch (e: Exception) { Logger.e(e) }
    }

    fun setIconToMenuItem(lifecycleScope: LifecycleCoroutineScope, context: Context, menuItem: MenuItem, menuItemWrapperStyle: MenuItemWrapperStyle) {
        // Running in lifecycleScope ties the load to the lifecycle owner, so it is cancelled when
        // that owner is destroyed.
        lifecycleScope.launch {

            withContext(Dispatchers.IO) {
                val createDefaultPressedDrawable = getStateListDrawable(context,
                    normalImageUrl = menuItemWrapperStyle.imageUrl,
                    pressedImageUrl = menuItemWrapperStyle.imageUrlPressed,
                    pressedState = pressedState,
                    normalState = normalState)

                withContext(uiScopeNonCancelable.coroutineContext) {
                    menuItem.icon = createDefaultPressedDrawable
                }
            }
        }
    }

    /**
     * The default is used only when loading throws. Missing bitmaps give an empty
     * StateListDrawable without reaching the catch. The fallback goes through setBackground with
     * no tint, which also clears any existing tint.
     */
    fun setBgImageWithStatesOrDefault(view: View, normalImageUrl: String?, pressedImageUrl: String?, defaultImageUrl: String?, firstState: IntArray, secondState: IntArray): Job = uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
        try {
            val stateListDrawable = getStateListDrawable(view.context, normalImageUrl, pressedImageUrl, firstState, secondState)
            withContext(uiScopeNonCancelable.coroutineContext) {
                view.background = stateListDrawable
            }
        } catch (e: Exception) {
            withContext(uiScopeNonCancelable.coroutineContext) {
                setBackground(view, defaultImageUrl, null)
            }
        }
    }


    fun setButtonIcon(button: View, style: TextStyle, isLeft: Boolean, loadIconCompletable: () -> Unit = {}) {
        // Non-TextView views are ignored, because compound drawables exist only on TextView.
        if (button !is TextView) return
        val context = button.context
        uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
            // A failed or null load gives a null drawable. All four compound slots are replaced,
            // so the other side's icon is always cleared.
            val drawable = runCatching { getBitmap(context, if (isLeft) style.buttonLeftIcon else style.buttonRightIcon) }
                .getOrNull()?.let { BitmapDrawable(context.resources, it) }

            withContext(uiScopeNonCancelable.coroutineContext) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (isLeft) drawable else null,
                    null,
                    if (!isLeft) drawable else null,
                    null,
                )
                // The callback runs after every attempt, including one where the load failed.
                loadIconCompletable.invoke()
            }
        }
    }

    fun setTabBitmap(tab: TabLayout.Tab?, tabStyle: MenuItemWrapperStyle, onIconLoaded: ((TabLayout.Tab) -> Unit)) {
        // A null tab returns at once.
        tab ?: return
        uiScopeNonCancelable.launch(Dispatchers.IO + Job()) {
            try {
                // The active icon is added first under selectedState, so a selected tab prefers
                // it. onIconLoaded runs only on success, and exceptions are only logged.
                val drawable = getStateListDrawable(tab.view.context, tabStyle.imageUrl, tabStyle.iconActive, selectedState, normalState)
                withContext(uiScopeNonCancelable.coroutineContext) {
                    tab.icon = drawable
                    onIconLoaded.invoke(tab)
                }
            } catch (e: Exception) { Logger.e(e) }
        }
    }
}
