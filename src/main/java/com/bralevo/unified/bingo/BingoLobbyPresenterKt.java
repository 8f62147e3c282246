/*
 * Holds GET_BINGO_GAMES_INFO_ATTEMPTS, fixed at 3, for the bingo lobby presenter.
 */
package com.bralevo.unified.bingo;

public final class BingoLobbyPresenterKt {
    public static final int GET_BINGO_GAMES_INFO_ATTEMPTS = 3;

}
