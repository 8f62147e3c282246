/*
 * A fragment for a live chat page that replaces the base presenter with
 * LiveChatExternalPagePresenter. It sends a "chat_opened" analytics event once its view is
 * created. Each time it stops, it stores the shown URL in settings if the presenter accepts that
 * URL. The companion builds instances through Builder, whose createFragment returns this type, so
 * the cast after build holds.
 */
package com.bralevo.unified.externalpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.fragmentscope.FragmentScope

class LiveChatExternalPageFragment : ExternalPageFragment() {

    /**
     * The base presenter is still built for its setup, but its result is discarded. model and
     * context are force-unwrapped, so this must run while the fragment is attached and its model
     * is set.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun createPresenter(savedInstanceState: Bundle?): ExternalPageContract.Presenter {
        super.createPresenter(savedInstanceState)
        return LiveChatExternalPagePresenter(
            this,
            navigator,
            model!!,
            loginPopupsManager,
            middle,
            lifecycleScope,
            lifecycle,
            viewModel,
            webViewClient.commandManager,
            context!!,
        )
    }

    /**
     * Saving on every stop lets the last accepted chat URL outlast the fragment.
     */
    override fun onStop() {
        super.onStop()
        saveLiveChatUrl()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        middle.analytics.sendEvent(Events.just("chat_opened"))
    }

    /**
     * The check and the save each read getShownUrl again. Nothing is saved when the presenter is
     * of another type.
     */
    fun saveLiveChatUrl() {
        (presenter as? LiveChatExternalPagePresenter)?.let { presenter ->
            if (presenter.isSaveChatUrlNeeded(getShownUrl())) {
                middle.settings.customerSupportLiveChatUrl = getShownUrl()
            }
        }
    }

    open class Builder : ExternalPageFragment.Builder() {
        override fun createFragment(): LiveChatExternalPageFragment {
            return LiveChatExternalPageFragment()
        }
    }

    companion object {
        /**
         * pageName defaults to url, so forUrl("Chat", u) names the page u, shows a back button,
         * hides search and does not pop the back stack.
         */
        fun forUrl(
            title: String,
            url: String,
            noDepositButton: Boolean = false,
            noSearch: Boolean = true,
            isWithBack: Boolean = true,
            scope: FragmentScope? = null,
            pageName: String = url,
            popBackStack: Boolean = false
        ): LiveChatExternalPageFragment {
            val builder = Builder().apply { withUrl(url) }
            return createForUrl(
                builder,
                title,
                noDepositButton,
                noSearch,
                isWithBack,
                scope,
                pageName,
                popBackStack,
            )
        }

        fun createForUrl(
            builder: Builder,
            title: String,
            noDepositButton: Boolean = false,
            noSearch: Boolean = true,
            isWithBack: Boolean = true,
            scope: FragmentScope? = null,
            pageName: String,
            popBackStack: Boolean = false
        ): LiveChatExternalPageFragment {
            // withBack and withMenu exclude each other. The scope is applied only when it is
            // non-null, and search is only ever turned off here, never on.
            with(builder) {
                this.title = title
                withPageName(pageName)
                withNavigation()
                noDepositButton(noDepositButton)
                if (scope != null) withScope(scope)
                if (isWithBack) withBack() else withMenu()
                if (noSearch) noSearch()
                if (popBackStack) popBackStack()
                return build() as LiveChatExternalPageFragment
            }
        }
    }
}
