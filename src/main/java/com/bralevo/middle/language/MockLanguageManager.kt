/*
 * Stub CasinoLanguageManager. After setRepository and init, it loads the supported codes from the
 * repository config into a list and a map, but most queries return fixed values.
 */
package com.bralevo.middle.language

import android.content.Context
import com.bralevo.middle.data.Repository

class MockLanguageManager : CasinoLanguageManager {
    private val languages = mutableListOf<Language>()
    private val languagesMap = mutableMapOf<String, Language>()
    private val supportedLanguages: List<Language> = listOf()
    /**
     * This must be set through setRepository before init, getLocalizedLanguage or
     * getDefaultLanguage, or the lateinit access throws.
     */
    private lateinit var repository: Repository
    private var selectedLanguage: Language? = null

    override fun hasRepository(): Boolean = ::repository.isInitialized

    override fun setRepository(repository: Repository) {
        this.repository = repository
    }

    override fun init() {
        initLanguages()
    }

    /**
     * Nothing is cleared first, so a second init appends duplicates to languages while the map
     * entries are just overwritten.
     */
    private fun initLanguages() {
        val supportedLanguageCodes =
            repository.configs.licenseeSettings.language.supportedLanguages

        supportedLanguageCodes.forEach {
            val language = Language(it)
            languages.add(language)
            languagesMap[it] = language
        }
    }

    /**
     * The selection is ignored, so getSelectedLanguage stays null.
     */
    override fun selectLanguage(language: Language) {
    }

    override fun getSelectedLanguage(): Language? = selectedLanguage

    override fun getLocalizedLanguage(context: Context): Language {
        val preferredLanguageAsString = repository.configs.licenseeSettings
            .getLanguageForLocale(context)

        // This throws if the locale's code is not among the supported codes.
        return languagesMap[preferredLanguageAsString]!!
    }

    /**
     * Returns supportedLanguages, which is always empty, not the list filled by init.
     */
    override fun getSupportedLanguages(): List<Language> = supportedLanguages

    override fun getLanguageWithCountryCode(context: Context): String? = null

    /**
     * All four request-language methods return a fixed empty string.
     */
    override fun getLanguageForJsonRequest(context: Context): String {
        return ""
    }
    override fun getLanguageForUrlRequest(context: Context): String {
        return ""
    }
    override fun getLanguageForEzPush(context: Context): String {
        return ""
    }
    override fun getLanguageForUrlTemplate(context: Context): String {
        return ""
    }

    override fun languageSelectorEnabled(): Boolean = false
    override fun languageSelected(): Boolean = false
    override fun getDefaultLanguage(): Language {
        // This throws if the configured default language is not among the supported codes.
        return languagesMap[repository.configs.licenseeSettings.language.defaultLanguage]!!
    }
}
