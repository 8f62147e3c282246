/*
 * Single callback signalling that the pattern should be drawn.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view;

public interface PatternRendererDelegate {
    void patternRendererDelegateShouldDrawPattern();
}
