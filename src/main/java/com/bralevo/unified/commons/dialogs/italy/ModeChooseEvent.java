/*
 * Records a mode choice result; isModeChosen inverts notChosen, so new ModeChooseEvent(2, false)
 * reports mode 2 as chosen.
 */
package com.bralevo.unified.commons.dialogs.italy;

public final class ModeChooseEvent {
    public final int chosenMode;
    public final boolean notChosen;

    public final int getChosenMode() {
        return this.chosenMode;
    }

    public final boolean isModeChosen() {
        return !this.notChosen;
    }

    public ModeChooseEvent(int chosenMode, boolean notChosen) {
        this.chosenMode = chosenMode;
        this.notChosen = notChosen;
    }
}
