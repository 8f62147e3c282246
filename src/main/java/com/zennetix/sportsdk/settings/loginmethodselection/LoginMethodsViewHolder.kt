/*
 * Holds one list row's view and a LoginMethodSelectionItemBinding, bound once when the holder is
 * created.
 */
package com.zennetix.sportsdk.settings.loginmethodselection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennetix.sportsdk.databinding.LoginMethodSelectionItemBinding

class LoginMethodsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val binding: LoginMethodSelectionItemBinding = LoginMethodSelectionItemBinding.bind(view)

}
