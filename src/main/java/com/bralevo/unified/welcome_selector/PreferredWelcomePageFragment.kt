package com.bralevo.unified.welcome_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.databinding.FragmentPreferredWelcomePageBinding
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.extentions.applyStyle

/**
 * The "preferred home page" screen of the settings submenu: one radio button per welcome page tab
 * of the screen's config (its radio buttons content); checking one makes it the tab the welcome
 * screen opens on.
 */
class PreferredWelcomePageFragment :
    HeaderFragment<PreferredWelcomePageSelectorContract.Presenter, PreferredWelcomePageSelectorContract.Navigator>(),
    PreferredWelcomePageSelectorContract.View {

    companion object {
        fun newInstance(setPopBackStack: Boolean = false): PreferredWelcomePageFragment {
            return with(Builder()) {
                withBack()
                noSearch = true
                if (setPopBackStack) {
                    popBackStack = true
                }
                build()
            }
        }
    }

    override val screenName: String? = "preferred_welcome_page"

    override val configType: String = LobbyCommonStyles.CONFIG_PREFERRED_WELCOME_SELECTOR_PAGE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPreferredWelcomePageBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPreferredWelcomePageBinding.bind(view)
        pageConfig.radioButtonsContent?.orderedContent?.forEach { tabStyle ->
            binding.radiogroup.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                applyStyle(tabStyle)
                text = I18N.get(tabStyle.text)
                isChecked = presenter!!.isChecked(tabStyle)
                setOnCheckedChangeListener { _, checked ->
                    if (checked) presenter!!.updatePreferredTab(tabStyle)
                }
            })
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): PreferredWelcomePageSelectorContract.Presenter =
        PreferredWelcomePagePresenter(this, navigator, middle!!)

    class Builder : HeaderFragment.Builder<PreferredWelcomePageFragment>() {
        override fun createFragment(): PreferredWelcomePageFragment = PreferredWelcomePageFragment()
    }
}
