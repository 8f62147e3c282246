// Stand-in for the UMS suite page service, which cannot be had here: every request fails, so no
// suite page opens.
package com.bralevo.standin

class SuitePageResponse(val isSuccess: Boolean, private val body: SuitePage?) {
    fun body(): SuitePage? = body
}

class SuitePage(val windowConfig: String?)

class SuitePageService {
    fun getSuitePage(suiteApi: String, suite: String, subPage: String): SuitePageResponse =
        SuitePageResponse(false, null)
}
