/*
 * Commits one Long under its key synchronously and returns whether the commit succeeded, which
 * changeSetting uses to decide whether to notify observers.
 */
package com.bralevo.middle.settings

internal class LongSettingChange(
    key: String,
    val impl: SettingsImpl,
    val value: Long
) : SettingsImpl.SettingChangeCallable(key) {
    override fun invoke(): Boolean {
        return impl.settingsPreferences.edit().putLong(key, value).commit()
    }
}
