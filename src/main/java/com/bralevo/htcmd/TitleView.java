/*
 * Contract for a view whose title can be set, null allowed.
 */
package com.bralevo.htcmd;

import org.jetbrains.annotations.Nullable;

public interface TitleView {
    void setTitle(@Nullable String title);
}
