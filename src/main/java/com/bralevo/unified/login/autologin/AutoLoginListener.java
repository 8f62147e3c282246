/*
 * Single-method callback that signals the end of an auto-login run.
 */
package com.bralevo.unified.login.autologin;

public interface AutoLoginListener {
    void onAutoLoginFinished();
}
