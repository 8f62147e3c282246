/*
 * Holds string keys for the quick-deposit screens' configurable elements, each written as an
 * element type, a colon, then an element name; in CONFIG_DEPOSIT, for example, the type is
 * "button" and the name is "deposit_button". Every field is static and final, so the class only
 * groups constants, and INSTANCE and the constructors carry no state.
 */
package com.bralevo.regulation.usecase.deposit;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DepositConfigConstants {
    public static final int $stable = 0;
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String KEY_BUTTON = "button:button_";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String KEY_LABEL = "label:title_label";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_DEPOSIT_AMOUNT = "textfield:amount_field";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_KEY_PAYMENTS = "screen_quick_deposit_accounts:quick_deposit_accounts";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_KEY_QUICK_DEPOSIT = "screen_quick_deposit:quick_deposit";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_PAYMENT_P = "quick_deposit_account_view:account_view";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_PAYMENT_QD = "quick_deposit_account_view:account_view";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_DEPOSIT_AMOUNT_ERROR = "label:validation_error";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_DEPOSIT_PROCESSING = "label:processing";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_DEPOSIT = "button:deposit_button";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_DEPOSIT_AMOUNT_BUTTON = "button:amount_suggestion_button";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_OPEN_DEPOSIT = "button:open_deposit_button";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_REGULAR_TEXT_FIELD = "textfield:regular_field";
    /**
     * The CVV field reuses the generic password-field key, and CONFIG_CVV_IMAGE reuses the
     * hide-password button key, so a change to either value also changes which password-style
     * element is matched.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_CVV_TEXT_FIELD = "textfield:password_field";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_CVV_IMAGE = "button:hide_password";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_CONFIRM = "button:confirm_button";
    /**
     * The back, title and close keys share the navigation_bar_element type and differ only in
     * their name part.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_BACK = "navigation_bar_element:navigation_back";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_TITLE = "navigation_bar_element:navigation_title";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_CLOSE = "navigation_bar_element:navigation_close";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CONFIG_PROGRESS = "loading_bar:progress_quick_deposit";
    /**
     * This shared instance is not the only one possible, because both constructors are public;
     * since the class has no instance fields, every instance behaves the same.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.bralevo.regulation.usecase.deposit.DepositConfigConstants INSTANCE = new DepositConfigConstants(0);
    
    public DepositConfigConstants() {
        super();
    }

    public DepositConfigConstants(int marker) {
        super();
    }
}
