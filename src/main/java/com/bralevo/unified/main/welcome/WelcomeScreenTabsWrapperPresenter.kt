/*
 * Decides which welcome tab is shown and saves the last chosen tab in settings. onViewCreated
 * sends the configured tab order to the view. onResume then picks a tab once: the deep-link tab,
 * else the saved last tab, else the config's default tab. Each selection that comes back through
 * onTabSelected is resolved to an id, then shown, saved and reported to analytics. tabWasProvided
 * separates selections made before that first onResume choice from later taps, and getTabId treats
 * the two cases differently.
 */
package com.bralevo.unified.main.welcome

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.welcome.WelcomePageContent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.header.HeaderPresenter

class WelcomeScreenTabsWrapperPresenter(
    view: WelcomeScreenTabsWrapperContract.View,
    navigator: HeaderContract.Navigator,
    val middleLayer: MiddleLayer,
    private val deepLinkTabId: String? = null,
    private val deepLinkSubpage: String? = null
) : HeaderPresenter<WelcomeScreenTabsWrapperContract.View, HeaderContract.Navigator>(view, navigator),
    WelcomeScreenTabsWrapperContract.Presenter {

    private var tabWasProvided = false
    private var deepLinkHandled = false

    override fun onViewCreated() {
        val content = getWelcomeConfigContent()
        val order = content?.order
        if (order != null) {
            view.addTabs(order)
        }
    }

    override fun onResume() {
        if (!tabWasProvided) {
            val lastTabId = middleLayer.settings.welcomePageLastTab
            if (!deepLinkHandled && deepLinkTabId != null) {
                // Saved before selectTab because the selection callback, which runs before
                // tabWasProvided is set, takes its id from this setting unless a preferred tab
                // applies. showTab then forwards the subpage to the fragment that callback
                // created, or creates the fragment itself if no callback fired.
                middleLayer.settings.welcomePageLastTab = deepLinkTabId
                view.selectTab(deepLinkTabId)
                view.showTab(deepLinkTabId, deepLinkSubpage)
                deepLinkHandled = true
            } else if (lastTabId.isNotEmpty()) {
                view.selectTab(lastTabId)
            } else {
                val id = getDefaultTabId()
                if (id != null) {
                    view.selectTab(id)
                }
            }
            tabWasProvided = true
        }
    }

    override fun onTabSelected(position: Int) {
        val tabId = getTabId(position)
        view.showTab(tabId)
        middleLayer.settings.welcomePageLastTab = tabId
        middleLayer.analytics.sendEvent(Events.just("tab_bar_clicked").apply {
            withPlaceholder("{tab_name}", this@WelcomeScreenTabsWrapperPresenter.getTabNameById(tabId))
            withPlaceholder("{welcome_tab}", tabId)
        })
    }

    private fun getWelcomeConfigContent(): OrderedJSONObject<WelcomePageContent>? =
        middleLayer.repository.configs.simplifiedConfig.welcomeConfig?.content

    private fun findPreferredTabId(): String? {
        val preferredId = middleLayer.settings.preferredWelcomePageTab
        return if (getWelcomeConfigContent()?.containsKey(preferredId) == true)
            preferredId
        else
            null
    }

    /**
     * Returns the first entry flagged default, in config iteration order, or null if none is
     * flagged.
     */
    private fun getDefaultTabId(): String? =
        getWelcomeConfigContent()
            ?.entries
            ?.firstOrNull { it.value.`default` }
            ?.key

    /**
     * Before the first onResume choice, the position is ignored in favour of the preferred tab,
     * then the saved last tab, then the default tab. After that choice, the position indexes the
     * config order. For example, with order ["a","b","c"], no preferred tab, no saved tab and
     * default "b", an automatic selection of position 0 made while tabs are added resolves to "b".
     * requireNotNull throws when nothing resolves.
     */
    private fun getTabId(position: Int): String {
        val lastTabId = middleLayer.settings.welcomePageLastTab.ifEmpty { getDefaultTabId() }
        val preferredTabId = findPreferredTabId()
        return requireNotNull(when {
            tabWasProvided -> getWelcomeConfigContent()?.order?.get(position)
            preferredTabId != null -> preferredTabId
            lastTabId != null -> lastTabId
            else -> getWelcomeConfigContent()?.order?.get(position)
        })
    }

    /**
     * Looks up the tab's configured name and localizes it through I18N.
     */
    override fun getTabNameById(tabId: String): String = I18N.get(getWelcomeConfigContent()?.get(tabId)?.name.orEmpty())
}
