// Stand-in for com.nuvei.cashier.CashierHelper (Nuvei cashier SDK, served by no registry here). There is no
// Nuvei service here: the stand-in keeps the connected WebView and Activity until disconnect and handles no
// URL or activity result itself, so the app's own handling goes on.
package com.nuvei.cashier;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

public final class CashierHelper {
    private static WebView webView;
    private static Activity activity;

    private CashierHelper() {
    }

    public static void connect(WebView view, Activity activity) {
        CashierHelper.webView = view;
        CashierHelper.activity = activity;
    }

    public static void disconnect() {
        webView = null;
        activity = null;
    }

    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static boolean handleURL(Uri url, Activity activity) {
        return false;
    }
}
