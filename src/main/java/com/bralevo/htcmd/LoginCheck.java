/*
 * Contract with one method that triggers login when needed and reports a boolean.
 */
package com.bralevo.htcmd;

public interface LoginCheck {
    boolean loginIfNeeded();
}
