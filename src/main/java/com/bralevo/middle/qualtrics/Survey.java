/*
 * Declares a survey component with an init call and a suspending lookup that yields the survey
 * URL.
 */
package com.bralevo.middle.qualtrics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Survey {
   void init();

   Object getQualtricsSurveyUrl(@NotNull Continuation<? super String> continuation);
}
