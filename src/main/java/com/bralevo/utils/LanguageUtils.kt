/*
 * Maps device Locales to the app's language codes and reads licensee language settings from
 * BuildConfig by reflection. The two licensee getters reflect again on every access.
 * getChineseLanguageCode refines the "zh" case that isChineseLanguage detects.
 */
package com.bralevo.utils

import android.text.TextUtils
import com.bralevo.unified.BuildConfig
import java.lang.reflect.Field
import java.util.Locale

object LanguageUtils {
    /**
     * These two are BuildConfig field names looked up by getBuildConfigValue, not language codes.
     */
    const val DEFAULT_LANGUAGE = "licensee_default_language"
    const val SUPPORTED_LANGUAGE = "licensee_supported_language"
    const val CHINESE_LANGUAGE_CODE = "zh"
    const val TRADITIONAL_CHINESE_LANGUAGE_CODE = "ch"
    const val SIMPLIFIED_CHINESE_LANGUAGE_CODE = "zh-cn"
    private const val TRADITIONAL_CHINESE_SCRIPT = "Hant"
    private const val SIMPLIFIED_CHINESE_SCRIPT = "Hans"

    private val TRADITIONAL_CHINESE_REGION_LIST = listOf("TW", "HK" , "MO")

    /**
     * Both getters return null when the field is missing. The supported list splits on commas
     * without trimming, so "en, de" yields "en" and " de".
     */
    @JvmStatic
    val languageForLicensee: String?
        get() = getBuildConfigValue(DEFAULT_LANGUAGE) as String?

    @JvmStatic
    val supportedLanguageForLicensee : List<String>?
        get() = (getBuildConfigValue(SUPPORTED_LANGUAGE) as String?)?.split(",")


    @JvmStatic
    fun getLanguageCodeForLocale(locale: Locale): String? {
        // Only "nb" is remapped, to "no". Any other language passes through unchanged, so "de"
        // stays "de".
        if (languageMapping[locale.language] != null) {
            return languageMapping[locale.language]
        }
        return locale.language
    }

    @JvmStatic
    fun isChineseLanguage(locale: Locale): Boolean {
        return CHINESE_LANGUAGE_CODE.equals(locale.language, true)
    }

    @JvmStatic
    fun getChineseLanguageCode(locale: Locale): String {
        // Region is checked before script, so zh-Hans-HK gives "ch". The region is uppercased with
        // Locale.ROOT before matching.
        if (!TextUtils.isEmpty(locale.country)) {
            val country = locale.country.uppercase(Locale.ROOT)
            if (TRADITIONAL_CHINESE_REGION_LIST.contains(country)) {
                return TRADITIONAL_CHINESE_LANGUAGE_CODE
            }
        }
        if (!TextUtils.isEmpty(locale.script)) {
            if (SIMPLIFIED_CHINESE_SCRIPT == locale.script) {
                return SIMPLIFIED_CHINESE_LANGUAGE_CODE
            } else if (TRADITIONAL_CHINESE_SCRIPT == locale.script) {
                return TRADITIONAL_CHINESE_LANGUAGE_CODE
            }
        }
        // When neither region nor script decides, as for plain "zh", simplified is the default.
        return SIMPLIFIED_CHINESE_LANGUAGE_CODE
    }

    private val languageMapping: MutableMap<String, String> = object : HashMap<String, String>() {
        init {
            put(
                "nb",
                "no"
            ) // norsk -> norsk
        }
    }

    private fun getBuildConfigValue(fieldName: String): Any? {
        return try {
            val field: Field = BuildConfig::class.java.getField(fieldName)
            // The field is static, so get takes null. A missing or inaccessible field yields null
            // instead of throwing.
            field.get(null)
        } catch (ignored: ClassNotFoundException) {
            null
        } catch (ignored: NoSuchFieldException) {
            null
        } catch (ignored: IllegalAccessException) {
            null
        }
    }

}
