/*
 * Reports a failed captcha from the page by pushing CaptchaEnum.Failure into the UMS service's
 * captcha validation flow; the command's contents are not read.
 */
package com.bralevo.unified.externalpage

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.ums.CaptchaEnum
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.utils.coroutines.onNext

class FailedCaptchaHandler(
        private val middleLayer: MiddleLayer
) : HtcmdCommandEventHandler("failedCaptcha") {
    override fun onCommand(command: Htcmd) = middleLayer.umsService.validationByCaptchaFlow.onNext(CaptchaEnum.Failure)
}
