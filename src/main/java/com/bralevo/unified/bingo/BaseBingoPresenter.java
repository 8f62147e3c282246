/*
 * Bingo presenter base that joins header handling with timer-finish callbacks.
 */
package com.bralevo.unified.bingo;

import com.bralevo.unified.header.HeaderContract;

public interface BaseBingoPresenter extends HeaderContract.Presenter, TimerFinishListener {
}
