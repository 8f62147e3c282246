/*
 * Shows the picker's login methods as a single-choice list of radio-button rows and passes each
 * choice to the delegate given at construction. The method list comes from a lazily built
 * LoginMethodData and is fetched again on every bind, click and item count. Only lastSelectedPos
 * holds selection state.
 */
package com.zennetix.sportsdk.login.login_options_picker

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.master_configs.MasterConfig
import com.zennetix.sportsdk.master_configs.MasterConfig.LoginMethods
import com.zennetix.sportsdk.master_configs.MasterConfig.LoginMethodsForView
import com.zennetix.sportsdk.repository.data.Config
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.utils.FontsHandler

class LoginOptionsAdapter(
    delegate: LoginOptionsDelegate,
    val context: Context,
    private val config: Config,
) : RecyclerView.Adapter<LoginOptionsViewHolder>(), LoginOptionsDelegate by delegate {
    /**
     * Built on first use from the adapter's context and config, then reused for every later
     * lookup.
     */
    private val customerMethods by lazy {
        MasterConfig.LoginMethodData(
            context,
            config
        )
    }
    /**
     * -1 matches no position, so no row starts checked.
     */
    private var lastSelectedPos = -1

    override fun onBindViewHolder(holder: LoginOptionsViewHolder, position: Int) {
        // A colour set in config wins; when toColor gives null, the packaged resource colour is
        // used instead.
        val tintList = ColorStateList.valueOf(
            config.style.colors.loginPickerRowRadioButtonColor.toColor()
                ?: ContextCompat.getColor(
                    holder.binding.rootView.context,
                    R.color.LoginPickerRowRadioButtonColor
                )
        )
        holder.binding.logionOptionRadioButton.buttonTintList = tintList

        holder.binding.loginOptionName.setTextColor(
            config.style.colors.loginPickerRowText.toColor()
                ?: ContextCompat.getColor(
                    holder.binding.rootView.context,
                    R.color.LoginPickerRowText
                )
        )

        val optionName =
            customerMethods.loginMethods(LoginMethodsForView.PICKER)[position] as LoginMethods

        holder.binding.loginOptionName.text = optionName.name

        val font = FontsHandler(context).textFont
        holder.binding.loginOptionName.typeface = font

        // Rows are recycled, so the checked state must be set on every bind, never left from an
        // earlier row.
        holder.binding.logionOptionRadioButton.isChecked = position == lastSelectedPos

        holder.binding.rootView.setOnClickListener {
            lastSelectedPos = holder.bindingAdapterPosition
            // A full rebind is needed so the previously checked row is cleared, leaving exactly
            // one radio button checked.
            notifyDataSetChanged()

            loginOptionsDelegateGetPickedLoginMethod(
                customerMethods.loginMethods(LoginMethodsForView.PICKER)[holder.layoutPosition] as LoginMethods
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginOptionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.login_options_row, parent, false)

        // With fewer than two methods there is nothing to pick, so the first one is reported to
        // the delegate as the only option.
        if (customerMethods.loginMethods(LoginMethodsForView.PICKER).size < 2) {
            loginOptionsDelegateUserHasOnlyOneOption(
                customerMethods.loginMethods(LoginMethodsForView.PICKER)[0] as LoginMethods
            )
        }

        return LoginOptionsViewHolder(view)
    }

    override fun getItemCount(): Int =
        customerMethods.loginMethods(LoginMethodsForView.PICKER).size
}
