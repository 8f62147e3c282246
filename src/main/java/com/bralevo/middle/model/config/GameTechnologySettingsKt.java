/*
 * An empty class; it contributes no members to this package.
 */
package com.bralevo.middle.model.config;

public final class GameTechnologySettingsKt {
}
