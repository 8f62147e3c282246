/*
 * Commits one string set under its key synchronously and returns whether the commit succeeded,
 * which changeSetting uses to decide whether to notify observers.
 */
package com.bralevo.middle.settings

internal class StringSetSettingChange(
    key: String,
    val impl: SettingsImpl,
    val value: Set<String>,
) : SettingsImpl.SettingChangeCallable(key) {
    override fun invoke(): Boolean {
        return impl.settingsPreferences.edit().putStringSet(key, value).commit()
    }
}
