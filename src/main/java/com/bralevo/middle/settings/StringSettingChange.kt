/*
 * Commits one nullable String under its key synchronously, where null removes the key, and returns
 * whether the commit succeeded for changeSetting.
 */
package com.bralevo.middle.settings

internal class StringSettingChange(
    key: String,
    val impl: SettingsImpl,
    val value: String?
) : SettingsImpl.SettingChangeCallable(key) {
    override fun invoke(): Boolean {
        return impl.settingsPreferences.edit().putString(key, value).commit()
    }
}
