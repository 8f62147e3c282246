package com.bralevo.middle.model.config.file;

import com.bralevo.middle.configmanager.FilesLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Both values are non-null, so callers never need a fallback for missing content or an unknown
 * type.
 */
public interface ConfigFile {

    @NotNull
    String getContent();

    @NotNull
    FilesLoader.ContentType getContentType();

}
