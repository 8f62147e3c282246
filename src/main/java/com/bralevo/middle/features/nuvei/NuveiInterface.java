package com.bralevo.middle.features.nuvei;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface of Nuvei module
 */
public interface NuveiInterface {

    /**
     * Initialization of the module
     */
    void connect(@NotNull WebView webView, @NotNull Activity activity);

    /**
     * Shutdown of the module
     */
    void disconnect();

    /**
     * Shall be called to pass onActivityResult() event from some Activity
     * @return true if the result was handled inside Nuvei module
     */
    boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    /**
     * Shall be called to pass a url to the module
     * @return true if the url was handled inside Nuvei module
     */
    boolean handleURL(@Nullable Uri uri, @NotNull Activity activity);
}
