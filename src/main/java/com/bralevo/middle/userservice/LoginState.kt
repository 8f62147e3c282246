package com.bralevo.middle.userservice

/**
 * The state a login attempt or the session is in, carried by LoginEvent on the user service's
 * login event flow.
 */
enum class LoginState {
    Loading,
    LoggedIn,
    LoggedOut,
    Cancel,
    Error,
    ShowCaptcha,
    Show2FA,
    ShowTermsAndConditions,
    ShowFitToPlay,
    NeedToResetPassword,
    ForgotPasswordSuccessResponse,
    ForceUpdate,
    GamStopSelfExcluded,
    NameVerificationFail
}
