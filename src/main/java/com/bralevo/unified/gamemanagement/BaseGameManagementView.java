/*
 * View contract for a game storage screen that scrolls its content, takes six storage figures and
 * animates progress.
 */
package com.bralevo.unified.gamemanagement;

import com.bralevo.unified.ui.IView;

public interface BaseGameManagementView extends IView {
   void scrollContentUp();

   void setSizes(long totalSpace, long usedSpace, long freeSpace, long lobbySize, long gamesSize, long otherSize);

   void animateProgress();
}
