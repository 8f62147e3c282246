package com.bralevo.unified.dialogs.toaster

import android.app.Activity

interface ToasterDialog {

    val fragmentActivity: Activity

    fun dismiss()
}
