/*
 * Hooks a view holder implements to run actions before and after loading.
 */
package com.bralevo.unified.recycler.stickyheaders;

public interface PreLoadedViewHolder {
    public void executePreLoadViewHolderAction();
    public void executePostLoadViewHolderAction();
}
