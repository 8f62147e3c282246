package com.bralevo.htcmd;

import com.bralevo.unified.commons.model.GameInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Host that exposes the current game and the stay on page after login flag.
 */
public interface CommandHost {
    @Nullable
    GameInfo getCurrentGame();
    boolean getStayOnPageAfterLogin();
    void setStayOnPageAfterLogin(boolean b);
}
