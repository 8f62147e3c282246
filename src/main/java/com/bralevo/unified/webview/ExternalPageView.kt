package com.bralevo.unified.webview

import com.bralevo.unified.externalpage.FileChooserDialogSupportChromeClient

interface ExternalPageView {

    var isKeyboardVisible: Boolean

    var webChromeClient: FileChooserDialogSupportChromeClient

    var withNavigation: Boolean

    fun onHtcmd(arg: String)
}
