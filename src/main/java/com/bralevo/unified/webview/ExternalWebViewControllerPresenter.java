/*
 * Adds a page-start time, a back-URL emptiness check and a wait-for-portal-ready flag to the base
 * web view page callbacks.
 */
package com.bralevo.unified.webview;

public interface ExternalWebViewControllerPresenter extends WebViewControllerPresenter {

    void setPageStartedTime(long pageStartedTime);

    long getPageStartedTime();

    boolean isBackUrlEmpty();

    void setNeedWaitPortalReady(boolean needWaitPortalReady);

    boolean getNeedWaitPortalReady();
}
