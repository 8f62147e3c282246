package com.bralevo.unified.webview;

import com.bralevo.unified.externalpage.FileChooserDialogSupportChromeClient;

import org.jetbrains.annotations.NotNull;

public interface ExternalPageView {

    void setKeyboardVisible(boolean isKeyboardVisible);

    boolean isKeyboardVisible();

    void setWebChromeClient(@NotNull FileChooserDialogSupportChromeClient webChromeClient);

    @NotNull
    FileChooserDialogSupportChromeClient getWebChromeClient();

    void setWithNavigation(boolean isNavigationVisible);

    boolean getWithNavigation();

    void onHtcmd(@NotNull String arg);
}
