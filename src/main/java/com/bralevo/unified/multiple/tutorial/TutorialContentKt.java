/*
 * Holds NO_RESOURCE as 0, which Android never assigns as a resource id.
 */
package com.bralevo.unified.multiple.tutorial;

public final class TutorialContentKt {
   public static final int NO_RESOURCE = 0;
}
