/*
 * Lets a view holder prepare to stick as a header or come off.
 */
package com.bralevo.unified.recycler.stickyheaders;

public interface StickyViewHolder {
    public void prepareToStick();
    public void prepareToComeOff();
}
