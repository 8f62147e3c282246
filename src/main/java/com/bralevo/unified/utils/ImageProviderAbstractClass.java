/*
 * Declares an image contract bound to an ImageView subtype. It decodes bitmaps from a Uri, File or
 * URL string, prefetches a batch of URLs, loads a Uri into a view, recycles a view's image and
 * clears a cache.
 */
package com.bralevo.unified.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageProviderAbstractClass<T extends ImageView> {

    void clearCache(@NotNull Context context);

    @Nullable
    Bitmap getBitmap(@NotNull Context context, @NotNull Uri uri) throws Exception;

    /**
     * Only the File variant promises a non-null bitmap. The Uri and URL variants may return null,
     * and all three may throw.
     */
    @NotNull
    Bitmap getBitmap(@NotNull Context context, @NotNull File file) throws Exception;

    @Nullable
    Bitmap getBitmap(@NotNull Context context, @NotNull String url) throws Exception;

    /**
     * This is a Kotlin suspend function seen from Java. The returned Object may be the suspension
     * marker, and the result then arrives through the continuation.
     */
    @Nullable
    Object prefetchImages(@NotNull Context context, @NotNull String[] urls, @NotNull Continuation<? super Unit> continuation);

    void recycleImage(@NotNull T imageView);

    void setImageURI(@NotNull T imageView, @NotNull Uri imageUri);
}
