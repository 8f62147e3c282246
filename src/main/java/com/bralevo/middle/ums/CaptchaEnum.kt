package com.bralevo.middle.ums

/**
 * The steps of a login validated by captcha, as sent through UmsService.validationByCaptchaFlow:
 * Captcha asks for the captcha dialog, Success and Failure carry its outcome.
 */
enum class CaptchaEnum {
    Captcha,
    Success,
    Failure
}
