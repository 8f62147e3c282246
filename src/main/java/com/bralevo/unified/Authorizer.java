/*
 * Callbacks for the two entry actions, logging in and joining.
 */
package com.bralevo.unified;

public interface Authorizer {
    void loginButtonClicked();

    void joinNowButtonClicked();
}
