/*
 * Declares dialogs shown over an AppCompatActivity. The four bring-money dialogs and the mode
 * chooser take an ItalyModel and return a Flow of result events. The limit, transaction result and
 * autoplay confirm dialogs return nothing and report no outcome to the caller.
 */
package com.bralevo.unified.commons.dialogs.italy;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ItalyDialogs {

    @NotNull Flow<BringMoneyEvent> showBringRealMoneyDialog(@NotNull AppCompatActivity activity, @NotNull ItalyModel model);

    @NotNull Flow<BringMoneyEvent> showBringFsbDialog(@NotNull AppCompatActivity activity, @NotNull ItalyModel model);

    @NotNull Flow<BringMoneyEvent> showBringMultiBonusesDialog(@NotNull AppCompatActivity activity, @NotNull ItalyModel model);

    @NotNull Flow<BringMoneyEvent> showBringGameBonusDialog(@NotNull AppCompatActivity activity, @NotNull ItalyModel model);

    void showReachedLimitDialog(@NotNull AppCompatActivity activity, long amount);

    /**
     * Results arrive as ModeChooseEvent values rather than BringMoneyEvent.
     */
    @NotNull Flow<ModeChooseEvent> showModeChooseDialog(@NotNull AppCompatActivity activity, @NotNull ItalyModel model);

    void showTransactionResult(@NotNull AppCompatActivity activity, long amount, @NotNull String transactionName);

    void showAutoPlayConfirmDialog(@NotNull AppCompatActivity activity);

}
