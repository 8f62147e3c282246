/*
 * Commits one Boolean under its key synchronously and returns whether the commit succeeded, which
 * changeSetting uses to decide whether to notify observers.
 */
package com.bralevo.middle.settings

internal class BooleanSettingChange(
    key: String,
    val impl: SettingsImpl,
    val value: Boolean
) : SettingsImpl.SettingChangeCallable(key) {
    override fun invoke(): Boolean {
        return impl.settingsPreferences.edit().putBoolean(key, value).commit()
    }
}
