/*
 * Extends the base language contract with lookups that format the language for push registration,
 * JSON bodies, URL requests and URL templates. It also lists supported languages and tracks the
 * user's selection. Only getSelectedLanguage and getLanguageWithCountryCode may return null.
 */
package com.bralevo.middle.language;

import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CasinoLanguageManager extends LanguageManager {
    @NotNull
    String getLanguageForEzPush(@NotNull Context context);

    @NotNull
    String getLanguageForJsonRequest(@NotNull Context context);

    @NotNull
    String getLanguageForUrlRequest(@NotNull Context context);

    @NotNull
    String getLanguageForUrlTemplate(@NotNull Context context);

    @NotNull
    List<Language> getSupportedLanguages();

    @Nullable
    Language getSelectedLanguage();

    @Nullable
    String getLanguageWithCountryCode(@NotNull Context context);

    void selectLanguage(@NotNull Language language);

    boolean languageSelected();

    boolean languageSelectorEnabled();
}
