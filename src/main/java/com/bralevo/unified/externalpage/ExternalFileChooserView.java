package com.bralevo.unified.externalpage;

import com.bralevo.htcmd.TitleView;

import org.jetbrains.annotations.Nullable;

/**
 * Combines starting activities for a result with title handling for a file chooser page.
 */
public interface ExternalFileChooserView extends StarterForResult, TitleView {
    @Nullable
    String getUrl();

    void setUrl(@Nullable String url);

    /**
     * Title and URL are both nullable and may be unset.
     */
    @Nullable
    String getTitleValue();

    void setTitleValue(@Nullable String titleValue);
}
