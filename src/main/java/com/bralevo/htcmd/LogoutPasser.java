/*
 * Getter and setter pair for one boolean re-login processing flag.
 */
package com.bralevo.htcmd;

public interface LogoutPasser {
    boolean getInitUrlProcessingByReLogin();
    void setInitUrlProcessingByReLogin(boolean value);
}
