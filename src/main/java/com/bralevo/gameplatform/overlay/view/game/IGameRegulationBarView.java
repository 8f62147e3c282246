/*
 * Controls an overlay bar backed by an Android View: its visibility, a clock with date format,
 * time zone and offset, regulation and net position displays, game history and search, and session
 * timers with their formats.
 */
package com.bralevo.gameplatform.overlay.view.game;

import com.bralevo.unified.commons.model.NetPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IGameRegulationBarView
{
   void show();

   void hide();

   void setVisibility(
      int visibility
   );

   @NotNull
   android.view.View getView();

   void showClock(
      boolean visible
   );

   boolean isClockWidgetEnable();

   void setClockWidgetEnable(
      boolean enable
   );

   void setDateFormat(
      @NotNull java.lang.String pattern
   );

   void setTimeZone(
      @NotNull java.lang.String timeZone
   );

   void setTimeOffset(
      long offsetDiff
   );

   @Nullable
   android.widget.TextView getTopUserName();

   void showRegulation(
      boolean visible,
      boolean combineGameHelpBtn
   );

   /**
    * The net position display follows the values the given Flow emits rather than taking a single
    * value.
    */
   void showNetPosition(
      boolean visible,
      @NotNull kotlinx.coroutines.flow.Flow<NetPosition> onUpdate
   );

   void showGameHistory();

   void showGameSessionTimer(
      boolean visible
   );

   void updateGameSessionTimer(
      boolean isRealMode,
      boolean newSession
   );

   void setTimersFormat(
      @NotNull java.lang.String timerFormat,
      @NotNull java.lang.String countdownFormat
   );

   /**
    * The enabled flag, the paused flag and the long deadline are passed in one call, so all three
    * change together.
    */
   void setUserSessionTimerState(
      boolean enabled,
      boolean paused,
      long sessionDeadline
   );

   void showGameSearch();
}
