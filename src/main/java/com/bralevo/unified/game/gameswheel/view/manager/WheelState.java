/*
 * Mutable holder of three boolean wheel flags. Each flag is reachable both as a public field and
 * through a getter and setter pair. All three start false.
 */
package com.bralevo.unified.game.gameswheel.view.manager;

public final class WheelState {
	public boolean autoplayInProgress;
	public boolean menuButtonsVisible;
	public boolean secondGameLaunched;

	public WheelState() {}

	/**
	 * The int argument is ignored, so this constructor leaves every flag false, just like the
	 * no-argument one.
	 */
	public WheelState(int i) {}

	public final boolean getAutoplayInProgress()  {
		return autoplayInProgress;
	}

	public final boolean getMenuButtonsVisible() {
		return menuButtonsVisible;
	}

	public final boolean getSecondGameLaunched() {
		return secondGameLaunched;
	}

	public final void setAutoplayInProgress(boolean autoplayInProgress) {
		this.autoplayInProgress = autoplayInProgress;
	}

	public final void setMenuButtonsVisible(boolean menuButtonsVisible) {
		this.menuButtonsVisible = menuButtonsVisible;
	}

	public final void setSecondGameLaunched(boolean secondGameLaunched) {
		this.secondGameLaunched = secondGameLaunched;
	}
}
