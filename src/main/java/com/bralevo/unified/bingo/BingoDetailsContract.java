/*
 * View and presenter contract for a bingo game details screen. The view also takes timer ticks,
 * and the presenter supplies game data, runs the game and starts the timer.
 */
package com.bralevo.unified.bingo;

import com.bralevo.middle.bingolobby.BingoGameDomain;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BingoDetailsContract {

    interface View extends BaseBingoView, TimerListener {
        void showDetailInfo(@NotNull String info);

        void onFinishTicking();
    }

    interface Presenter extends BaseBingoPresenter {
        @Nullable
        BingoGameDomain getData();

        void runGame();

        void startTimer();
    }
}
