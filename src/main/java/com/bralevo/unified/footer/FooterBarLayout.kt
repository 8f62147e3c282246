/*
 * A bottom-gravity footer row is shown only when the footer style's logged-in or logged-out flag
 * matches the user, the delegate reports itself visible and visibleOnCurrentScreen is true. On
 * attach it subscribes to the user state flow in its UI scope, creates the FooterDelegate once,
 * and initializes the delegate's view whenever the footer ends up shown. On detach the scope's
 * children are cancelled, so the subscription lasts only until the next attach.
 */
package com.bralevo.unified.footer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.footer.delegate.FooterDelegate
import com.bralevo.unified.utils.RectangleContainer
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.getNewUiScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import kotlin.properties.Delegates

class FooterBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), RectangleContainer {

    private val uiScope: CoroutineScope = getNewUiScope()
    /**
     * This is resolved on every read from the hosting activity's application. When it is null, the
     * flow subscription is skipped and visibility ignores login state.
     */
    private val middleLayer: MiddleLayer?
        get() = (AndroidUtils.getViewActivity(this)?.application as LobbyApplication?)?.middleLayer

    var footerStyle: Style? = null
    private var footerDelegate: FooterDelegate? = null

    var visibleOnCurrentScreen: Boolean by Delegates.observable(true) { _, _, _ ->
        applyVisibility()
    }

    @JvmName("applyFooterStyle")
    fun setFooterStyle(footerStyle: Style) {
        this.footerStyle = footerStyle
    }

    override fun getOutRect(dx: Int, dy: Int, height: Int): Rect {
        return Rect(-dx, dy, -dx, -dy)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        gravity = Gravity.BOTTOM
        // Re-evaluate visibility on every user state change; failures are ignored.
        middleLayer?.userService?.userStateFlow?.flowOn(Dispatchers.IO)?.onEach {
            runCatching {
                applyVisibility()
                if (visibility != View.GONE) {
                    footerDelegate?.initializeView()
                }
            }.onFailure {
            }
        }?.onCompletion {
        }?.catch {
        }?.launchIn(uiScope)
        // The delegate is created only once, so a reattach keeps the existing delegate, and a
        // footerStyle set after the first attach does not reach it.
        if (footerDelegate == null) {
            footerDelegate = FooterDelegate.create(this, footerStyle, uiScope)
        }
        applyVisibility()
        // Initialization is skipped when the delegate already reports its content as added, as on
        // a reattach.
        if (visibility != View.GONE && !footerDelegate!!.isContentAdded) {
            footerDelegate?.initializeView()
        }
    }

    fun applyVisibility() {
        // visible stays null without a repository, and null counts as allowed. For example, a
        // logged-out user with loggedOutEnabled false gives false, which hides the footer.
        val visible = middleLayer?.repository?.let {
            val footerStyle =
                footerStyle ?: it.commonStyles.getConfigStyle("footer:footer_")

            val isUserLoggedIn = it.userInfo.isLoggedIn
            (footerStyle?.loggedInEnabled == true && isUserLoggedIn)
                    || (footerStyle?.loggedOutEnabled == true && !isUserLoggedIn)
        }

        visibility = if (
            footerDelegate?.isVisible == true &&
            visibleOnCurrentScreen &&
            visible != false
        ) View.VISIBLE else View.GONE
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiScope.cancelChildren()
    }
}
