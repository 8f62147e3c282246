/*
 * One boolean check over a long period argument, callable as invoke.
 */
package com.bralevo.core.model.ui.account.history.review;

public interface CheckSignUpDatePeriodMoreThanUseCase {
    boolean invoke(long period);
}
