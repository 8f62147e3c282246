/*
 * FileCache that stores nothing. Every suspend method returns its result at once and never
 * suspends, so callers get fixed answers.
 */
package com.bralevo.middle.configmanager;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MockFileCache implements FileCache {

    @Override
    @Nullable
    public Object clear(@NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object contains(@NotNull String fileName, @NotNull Continuation<? super Date> continuation) {
        // A null date reports the file as not cached, whatever its name.
        return null;
    }

    @Override
    @Nullable
    public Object load(@NotNull String fileName,
                       @NotNull FilesLoader.ContentType contentType,
                       @NotNull Continuation<? super FileCache.Data> continuation) {
        // Each load yields fresh Data stamped with the current time and empty content, echoing
        // back the requested contentType.
        return new FileCache.Data(new Date(), "", contentType);
    }

    @Override
    @Nullable
    public Object save(@NotNull String fileName,
                       @Nullable Date lastModified,
                       @NotNull String content,
                       @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
