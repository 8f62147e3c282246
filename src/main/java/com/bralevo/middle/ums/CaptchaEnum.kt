package com.bralevo.middle.ums

/**
 * Steps of the captcha check the login may ask for: the captcha is to be shown, then it was
 * solved or it failed.
 */
enum class CaptchaEnum {
    Captcha,
    Success,
    Failure,
}
