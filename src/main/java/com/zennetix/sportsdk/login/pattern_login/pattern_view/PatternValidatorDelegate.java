/*
 * Callbacks for pattern input: one checks a pattern string, the others report it valid or invalid.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view;

import org.jetbrains.annotations.NotNull;

public interface PatternValidatorDelegate {
    boolean patternValidatorDelegateValidate(@NotNull final String pattern);
    void patternValidatorDelegateValidPattern(@NotNull String pattern);
    void patternValidatorDelegateInvalidPattern();
}
