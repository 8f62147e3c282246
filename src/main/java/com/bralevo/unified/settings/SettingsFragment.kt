/*
 * Shows the settings screen as a header-topped fragment whose RecyclerView holds a settings
 * section followed by a footer section. onViewCreated builds the adapter and sections with an
 * empty item list, and the presenter later fills it through showSettingItems. Taps and switch
 * changes in the section go through the listener to the presenter, which decides what to persist
 * or where to navigate. The companion factory and the Builder produce instances with a back button
 * and no search.
 */
package com.bralevo.unified.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.footer.FooterItemDecoration
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.footer.FooterSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class SettingsFragment : HeaderFragment<SettingsContract.Presenter, SettingsContract.Navigator>(), SettingsContract.View {

    lateinit var adapter: SectionableRecyclerAdapter
    lateinit var settingsSection: SettingsSection

    /**
     * Forwards both row taps and switch toggles to the presenter, which is expected to exist by
     * the time the list is shown.
     */
    private val listener: SettingsSection.OnItemClickListener = object : SettingsSection.OnItemClickListener {
        override fun onSettingClick(item: SettingItem) {
            presenter!!.onSettingItemClick(item)
        }

        override fun onSettingItemChanged(item: SettingItem, isEnabled: Boolean) {
            presenter!!.onSettingItemChanged(item, isEnabled)
        }
    }

    override val configType: String
        get() = "screen_settings:settings"

    override val screenName: String
        get() = "settings"

    /**
     * Hands the presenter this view, the navigator, the middle layer and the fragment's lifecycle
     * scope, which the presenter uses to collect user-state updates.
     */
    override fun createPresenter(savedInstanceState: Bundle?): SettingsPresenter {
        return SettingsPresenter(this, navigator, middle, lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView.setTitleWithMode(I18N["Settings"])

        val settingsList = requireView().findViewById<RecyclerView>(R.id.settings_list)

        // Both sections go into this one adapter, so rows are laid out in the order they are
        // added: settings first, then the footer.
        adapter = SectionableRecyclerAdapter(null, null)
        settingsList!!.adapter = adapter

        // Requires the page config to define a style under SETTING_ITEM_ID; a missing entry throws
        // here, before any section is created.
        val style: Style = pageConfig.getStyleByKey(SETTING_ITEM_ID)!!
        // Starts empty; rows arrive only when the presenter calls showSettingItems.
        settingsSection = SettingsSection(context, ArrayList(), listener, style)

        adapter.addSection(settingsSection)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        settingsList.layoutManager = layoutManager

        adapter.addSection(FooterSection(context))

        // The footer decoration is added only when the layout contains the app bar, since it is
        // built from that view.
        requireView().findViewById<AppBarLayout>(R.id.main_appbar)?.let {
            settingsList.addItemDecoration(FooterItemDecoration(it))
        }
    }

    /**
     * Relies on onViewCreated having already assigned settingsSection; a call before that hits an
     * uninitialized lateinit property.
     */
    override fun showSettingItems(items: List<SettingItem>) {
        settingsSection.setData(items)
    }

    companion object {
        const val SETTING_ITEM_ID = "setting_item"

        /**
         * With popBackStack true the builder is also told to pop the back stack, on top of the
         * back button and hidden search it always sets.
         */
        fun newInstance(popBackStack: Boolean): SettingsFragment {
            val builder = Builder().withBack().noSearch()
            if (popBackStack) {
                builder.popBackStack()
            }
            return builder.build()
        }
    }

    class Builder : HeaderFragment.Builder<SettingsFragment>() {

        override fun createFragment(): SettingsFragment {
            return SettingsFragment()
        }

    }
}
