/*
 * Base language contract: set-up, attaching a data repository, checking whether one is attached,
 * and resolving a non-null localized or default language.
 */
package com.bralevo.middle.language;

import android.content.Context;

import com.bralevo.middle.data.Repository;

import org.jetbrains.annotations.NotNull;

public interface LanguageManager {
    void init();

    void setRepository(@NotNull Repository repository);

    boolean hasRepository();

    @NotNull
    Language getLocalizedLanguage(@NotNull Context context);

    @NotNull
    Language getDefaultLanguage();
}
