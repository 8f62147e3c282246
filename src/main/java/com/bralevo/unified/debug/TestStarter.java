/*
 * Debug hook asking an implementer to validate its start button.
 */
package com.bralevo.unified.debug;

public interface TestStarter {

  void validateStartButton();
}
