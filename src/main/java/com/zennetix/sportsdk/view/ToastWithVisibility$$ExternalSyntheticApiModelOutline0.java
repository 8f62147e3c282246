/*
 * Offers one static helper that casts any object to Toast.Callback, throwing ClassCastException
 * otherwise.
 */
package com.zennetix.sportsdk.view;

import android.widget.Toast;

public final /* synthetic */ class ToastWithVisibility$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Toast.Callback m(Object obj) {
        return (Toast.Callback) obj;
    }
}
