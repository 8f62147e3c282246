package com.zennetix.sportsdk

import android.app.AlertDialog

// The inappropriate device dialog needs no further handling.
internal fun onInappropriateDeviceAlertDialog(dialog: AlertDialog?) {
}
