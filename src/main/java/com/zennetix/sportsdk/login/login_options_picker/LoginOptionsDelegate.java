/*
 * Callback contract through which a login options picker reports the chosen login method, or that
 * only one option exists.
 */
package com.zennetix.sportsdk.login.login_options_picker;

import com.zennetix.sportsdk.master_configs.MasterConfig;

import org.jetbrains.annotations.NotNull;

public interface LoginOptionsDelegate {
    public void loginOptionsDelegateGetPickedLoginMethod(@NotNull MasterConfig.LoginMethods loginMethodList);

    public void loginOptionsDelegateUserHasOnlyOneOption(@NotNull MasterConfig.LoginMethods loginMethodList);
}
