package com.bralevo.middle.language

import android.content.Context
import com.bralevo.middle.data.Repository
import com.bralevo.middle.settings.Settings

/**
 * Manager to handle applications language selector flows. Used to determine possible languages for
 * current licensee and the "choose language that best fits user locale" logic.
 */
internal class LanguageManagerIml(private val settings: Settings) : CasinoLanguageManager {

    companion object {
        /** Key of the selected application language saved using [Settings.setCustomValue] */
        const val SELECTED_APP_LANGUAGE = "SelectedAppLanguage"
        /** Fallback key looked up in the licensee language mappings */
        const val DEFAULT_LANG = "default"
    }

    /**
     * Application repository to get config from.
     *
     * Needed here later than instance creation.
     */
    private lateinit var repository: Repository

    /** Application selected language */
    private var selectedLanguage: Language? = null

    /** Map of all supported applications languages */
    private val languagesMap = mutableMapOf<String, Language>()
    /** List of all supported applications languages */
    private val languages = mutableListOf<Language>()

    override fun hasRepository(): Boolean = ::repository.isInitialized

    override fun setRepository(repository: Repository) {
        this.repository = repository
    }

    override fun init() {
        initLanguages()
    }

    /**
     * Parses all supported languages from application config and stores them to fields of current
     * instance of [LanguageManagerIml].
     *
     * Also tries to get value for and selected in previous session language from [settings] and
     * save it to [selectedLanguage] if found.
     */
    fun initLanguages() {
        // Rebuilding clears both collections first, so calling this again never duplicates
        // entries.
        val supportedLanguageCodes =
            repository.configs.licenseeSettings.language.supportedLanguages

        languages.clear()
        languagesMap.clear()

        supportedLanguageCodes.forEach {
            val language = Language(it)
            languages.add(language)
            languagesMap[it] = language
        }

        val previouslySelectedLanguage = settings.getCustomString(SELECTED_APP_LANGUAGE)
        // A stored code that is no longer in the supported list yields null, so the locale-based
        // language is used instead.
        selectedLanguage = previouslySelectedLanguage?.let { languagesMap[it] }
    }

    /**
     * Persists the code so initLanguages restores this choice next session, provided the code is
     * still supported.
     */
    override fun selectLanguage(language: Language) {
        selectedLanguage = language
        settings.setCustomValue(SELECTED_APP_LANGUAGE, language.isoCode)
    }

    override fun getSelectedLanguage(): Language? = selectedLanguage

    fun setSelectedLanguage(selectedLanguage: Language?) {
        this.selectedLanguage = selectedLanguage
    }

    override fun getLocalizedLanguage(context: Context): Language {
        // A stored selection is used only while the selector is enabled; otherwise the device
        // locale decides even if a language was chosen before.
        return if (languageSelectorEnabled() && languageSelected()) {
            selectedLanguage!!
        } else {
            val preferredLanguageAsString = repository.configs.licenseeSettings
                .getLanguageForLocale(context)

            // Throws if the locale mapping returns a code missing from the supported languages.
            languagesMap[preferredLanguageAsString]!!
        }
    }

    override fun getSupportedLanguages(): List<Language> = languages

    override fun getLanguageWithCountryCode(context: Context): String? {
        val config = repository.configs.licenseeSettings
        val appLocale = context.resources.configuration.locale

        return config.getLanguageWithCountryCode(appLocale)
    }

    /**
     * Translates [language] using the given licensee [mapping], falling back to its default entry
     */
    fun getLangFromMap(language: String, mapping: Map<String, String>): String {
        // Example: with mapping {"en": "eng", "default": "en"}, "en" gives "eng", "fr" gives "en";
        // with no default entry "fr" is returned unchanged.
        return when {
            mapping.containsKey(language) -> mapping[language] ?: error("")
            mapping.containsKey(DEFAULT_LANG) -> mapping[DEFAULT_LANG] ?: error("")
            else -> language
        }
    }

    override fun getLanguageForJsonRequest(context: Context): String {
        val localizedLanguageIso639Code = getLocalizedLanguage(context).isoCode

        return getLangFromMap(localizedLanguageIso639Code, repository.configs.languagesConfig.externalJsonMapping)
    }
    override fun getLanguageForUrlRequest(context: Context): String {
        val localizedLanguageIso639Code = getLocalizedLanguage(context).isoCode

        return getLangFromMap(localizedLanguageIso639Code, repository.configs.languagesConfig.urlRequestMapping)
    }

    override fun getLanguageForEzPush(context: Context): String {
        val localizedLanguageIso639Code = getLocalizedLanguage(context).isoCode

        return getLangFromMap(localizedLanguageIso639Code, repository.configs.languagesConfig.ezPushMapping)
    }

    override fun getLanguageForUrlTemplate(context: Context): String {
        val localizedLanguageIso639Code = getLocalizedLanguage(context).isoCode

        return getLangFromMap(localizedLanguageIso639Code, repository.configs.languagesConfig.urlTemplateMapping)
    }

    override fun languageSelectorEnabled(): Boolean {
        return repository.configs.licenseeSettings.language.isLanguageSelectorEnabled
    }

    override fun languageSelected(): Boolean = selectedLanguage != null

    /**
     * Throws if the configured default is not among the supported languages.
     */
    override fun getDefaultLanguage(): Language =
        languagesMap[repository.configs.licenseeSettings.language.defaultLanguage]!!
}
