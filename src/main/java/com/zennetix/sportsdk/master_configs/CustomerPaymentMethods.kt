package com.zennetix.sportsdk.master_configs

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

abstract class CustomerPaymentMethods {

    /**
     * Abstract with no default, so every subclass must supply the list of keys.
     */
    abstract var completedPaymentKeys: List<String>

    /**
     *  This function can be used for url validation/handling
     *
     *  @param requestString The request being loaded
     *  @param activity The activity in which the webView is present
     *  @param view The webView loading the HTML pages
     *
     *
     *  @return `true` if the request should be cancelled, `false` otherwise.
     */
    open fun customShouldOverrideURL(requestString: String, activity: FragmentActivity, view: WebView?): Boolean {
        // Returning false by default lets every URL load as normal, so a subclass needs to
        // override this only to cancel specific requests.
        return false
    }
}
