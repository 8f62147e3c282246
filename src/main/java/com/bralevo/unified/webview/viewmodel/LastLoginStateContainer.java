package com.bralevo.unified.webview.viewmodel;

import org.jetbrains.annotations.Nullable;

public interface LastLoginStateContainer {
    @Nullable
    Boolean getLastLoginState();

    void setLastLoginState(@Nullable Boolean lastLoginState);
}
