/*
 * Shows the list of languages under a header and commits the user's choice. onCreate builds the
 * adapter from the screen's item style and restores the selected position. The presenter later
 * supplies the supported languages through showLanguages. The adapter reports each selection back
 * through onLanguageSelected, which sets the header title in the selected language. The OK button
 * applies the chosen locale to the app and passes the language to the presenter.
 */
package com.bralevo.unified.language

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.language.Language
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.header.HeaderViewType
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle

internal class LanguageSelectorFragment :
    HeaderFragment<LanguageSelectorContract.Presenter, LanguageSelectorContract.Navigator>(),
    LanguageSelectorContract.View, LanguagesAdapter.LanguageSelectedListener {

    private lateinit var languagesAdapter: LanguagesAdapter

    /**
     * This key is used in onCreate to look up the screen's config style.
     */
    override val configType: String
        get() = "screen_language:language_selector"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val commonStyles = middle.repository.commonStyles
        // The adapter is created in onCreate rather than with the view, so it and its selected
        // position survive when the view is destroyed and recreated.
        languagesAdapter = LanguagesAdapter(
            commonStyles.requireConfigStyle(configType).getStyleByKey("language_item_:language_item"), this
        )

        // The position is restored before showLanguages supplies the list, so the first
        // fireLanguageSelected uses the saved row.
        savedInstanceState?.let { languagesAdapter.restoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_language_selector, container, false)
    }

    override fun onLanguageSelected(languageIso: String) {
        // Gives the header the choose-language prompt in the language currently highlighted.
        headerView.setTitle(I18N.get().getChooseLanguageTitle(languageIso))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the selected row index so onCreate can restore it.
        languagesAdapter.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBasicStyle(pageConfig)
        headerView.addMode(HeaderViewType.TITLE)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = languagesAdapter

        val button: Button = requireView().findViewById(R.id.ok_btn)
        button.setOnClickListener {   
            // LocaleManager exists only from API 33. On older versions only the presenter's
            // selectLanguage records the choice.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // forLanguageTags accepts comma-separated tags; a single code such as "pt"
                // produces a list with one entry.
                val appLocale: LocaleList = LocaleList.forLanguageTags(languagesAdapter.getSelectedLanguage().isoCode)
                (requireContext().getSystemService(Context.LOCALE_SERVICE) as LocaleManager).applicationLocales = appLocale
            }
            // getSelectedLanguage reads the adapter's list, so showLanguages must have run before
            // the button is clicked.
            presenter?.selectLanguageClicked(languagesAdapter.getSelectedLanguage())
        }
        button.applyButtonStyle(pageConfig.getStyleByKey("button:ok_button"), true)
    }
    
    /**
     * Passes in the navigator, which is the hosting activity, together with the middle layer.
     */
    override fun createPresenter(savedInstanceState: Bundle?): LanguageSelectorPresenter {
        return LanguageSelectorPresenter(this, navigator, middle)
    }

    override fun setupUserStateControl() {
        // The header's user-state control is turned off on this screen.
        headerView.isUserStateControlEnabled = false
    }

    override fun showLanguages(languages: List<Language>) {
        languagesAdapter.setLanguages(languages)
    }
    
    
    class Builder() : HeaderFragment.Builder<LanguageSelectorFragment>() {

        override fun createFragment(): LanguageSelectorFragment {
            return LanguageSelectorFragment()
        }
    }

    companion object {
        /**
         * Builds the fragment without any arguments.
         */
        fun newInstance(): LanguageSelectorFragment {
            return Builder()
                .build()
        }
    }
}
