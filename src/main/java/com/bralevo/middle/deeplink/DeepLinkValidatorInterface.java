/*
 * Declares one check that accepts or rejects an Android Uri.
 */
package com.bralevo.middle.deeplink;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface DeepLinkValidatorInterface {
    boolean validate(@NotNull Uri uri);
}
