/*
 * Commits one Int under its key synchronously and returns whether the commit succeeded, which
 * changeSetting uses to decide whether to notify observers.
 */
package com.bralevo.middle.settings

internal class IntSettingChange(
    key: String,
    val impl: SettingsImpl,
    val value: Int
) : SettingsImpl.SettingChangeCallable(key) {
    override fun invoke(): Boolean {
        return impl.settingsPreferences.edit().putInt(key, value).commit()
    }
}
