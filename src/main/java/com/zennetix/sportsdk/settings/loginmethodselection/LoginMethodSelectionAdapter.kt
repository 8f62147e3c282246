/*
 * Shows the settings-screen login methods as a clickable RecyclerView list, styled from Config
 * colors with bundled resource colors as fallback. Both getItemCount and each bound row read the
 * SETTINGS list from one lazily built MasterConfig.LoginMethodData, so positions line up as long
 * as that list stays the same between calls. A tap passes the row's sharedPrefsKey to
 * handleSelectedLoginMethod, which the adapter takes from the supplied delegate through Kotlin
 * interface delegation.
 */
package com.zennetix.sportsdk.settings.loginmethodselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.master_configs.MasterConfig
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.FontsHandler

class LoginMethodSelectionAdapter(
    val context: Context,
    delegate: LoginMethodSelectionDelegate,
    private val config: Config
    ) : RecyclerView.Adapter<LoginMethodsViewHolder>(),
    LoginMethodSelectionDelegate by delegate {

    /**
     * Built on first access, the first getItemCount or bind, from the constructor's context and
     * config.
     */
    val loginMethods: MasterConfig.LoginMethodData by lazy {
        MasterConfig.LoginMethodData(context, config)
    }

    override fun onBindViewHolder(holder: LoginMethodsViewHolder, position: Int) {
        val loginMethod = loginMethods.loginMethods(MasterConfig.LoginMethodsForView.SETTINGS)[position]
        val rootView = holder.binding.rootView
        // The Config color wins when toColor yields non-null; otherwise the resource color is
        // used.
        rootView.setBackgroundColor(config.style.colors.loginOptionsPickerBackground.toColor()
                ?: ContextCompat.getColor(holder.binding.rootView.context, R.color.LoginOptionsPickerBackground))

        val title = holder.binding.title
        title.setTextColor(config.style.colors.loginOptionsText.toColor() ?: ContextCompat.getColor(holder.binding.rootView.context, R.color.LoginOptionsText))
        title.text = loginMethod.name
        title.typeface = FontsHandler(context).settingsOptionFont

        holder.binding.rootView.setOnClickListener {
            handleSelectedLoginMethod(loginMethod.sharedPrefsKey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginMethodsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.login_method_selection_item, parent, false)
        return LoginMethodsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return loginMethods.loginMethods(MasterConfig.LoginMethodsForView.SETTINGS).size
    }
}
