/*
 * Suspending hook taking a loaded file's name, optional last-modified date, text content and
 * content type. The nullable Object return follows the Kotlin suspend convention.
 */
package com.bralevo.middle.configmanager;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilesLoaderInterceptor {

    @Nullable
    Object onFileLoaded(@NotNull  String fileName,
                        @Nullable Date lastModified,
                        @NotNull  String content,
                        @NotNull  FilesLoader.ContentType contentType,
                        @NotNull  Continuation<? super Unit> continuation);
}
