/*
 * Two-way debug channel passing command and value string pairs to and from the game.
 */
package com.bralevo.unified.debug;

import org.jetbrains.annotations.NotNull;

public interface GameDebugComponent {
  void sendUCIPCommandToGame(@NotNull final String command,
      @NotNull final String value);

  void receiveUCIPCommandFromGame(@NotNull final String command,
      @NotNull final String value);
}
