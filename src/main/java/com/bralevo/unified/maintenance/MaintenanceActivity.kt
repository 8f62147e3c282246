/*
 * Shows a maintenance page. On first creation it reads a URL from the launching intent and passes
 * it to Utils.openUrlWithMode, which can call back to show it in an ExternalPageFragment with no
 * header or search. The activity is also that page's navigator: closing invalidates the middle
 * layer before finishing, PDF, browser and scheme requests go to AndroidUtils, and other requests
 * do nothing.
 */
package com.bralevo.unified.maintenance

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.externalpage.ExternalPageContract
import com.bralevo.unified.externalpage.ExternalPageFragment
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.launch

class MaintenanceActivity : BaseActivity(), ExternalPageContract.Navigator {

    @get:IdRes
    override val fragmentContainerId: Int get() = R.id.content_layout
    @get:IdRes
    override val popupFragmentContainerId: Int get() = R.id.popup_content_layout
    override val ignoreMiddleLayerInitError: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)

        // Only on first creation; after recreation the fragment manager restores the page, so
        // replacing it again would reload it.
        if (null == savedInstanceState) {
            // Callers must put the URL in EXTRA_TEXT; without it requireNotNull throws and the
            // screen fails to start.
            val maintenanceUrl = requireNotNull(intent.getStringExtra(Intent.EXTRA_TEXT))
            Utils.openUrlWithMode(
                this,
                middleLayer.getUrls,
                maintenanceUrl,
                middleLayer.repository.configs.licenseeSettings.clientType,
                openNative = { url, _, pageName ->
                    replaceFragment(
                        ExternalPageFragment.builder()
                            .apply {
                                withUrl(url)
                                withPageName(pageName)
                                hideSearch()
                                noHeader = true
                            }
                            .build()
                    )
                }
            )
        }
    }

    override fun closeCurrentScreen() {
        // invokeOnCompletion runs whether invalidate finishes normally or throws, so the activity
        // finishes either way, but only after invalidation ends.
        uiScopeNonCancelable.launch {
            middleLayer.invalidate()
        }.invokeOnCompletion { supportFinishAfterTransition() }
    }

    /**
     * The navigator requests below, up to runGameWithParams, are accepted and ignored on this
     * screen.
     */
    override fun enqueueClosingCurrentScreen() = Unit

    override fun showMenu() = Unit

    override fun showRegistration(gameInfo: GameInfo?,
                                  isDismissByTouchOutside: Boolean) = Unit

    override fun showSearch(searchQuery: String?) = Unit

    override fun showDeposit(showSessionWarning: Boolean) = Unit

    override fun runGame(launchGameParams: LaunchGameParams) = Unit

    override fun runGameWithParams(launchGameParams: LaunchGameParams) = Unit

    // the page it hosts (ExternalPageFragment) takes its host as its navigator
    override fun openPdfUrlInNativeViewer(pdfUrl: String) = AndroidUtils.openPdfUrlInNativeViewer(this, pdfUrl)

    override fun openUrlInBrowser(url: String) = AndroidUtils.openUrlInExternalBrowser(this, url, statistics = null)

    override fun handleWebViewScheme(scheme: String) {
        AndroidUtils.handleWebViewScheme(this, scheme)
    }

    override fun showSuccessfulRegistrationMessage() = Unit

    override fun goToMainScreen() = Unit
}
