/*
 * Row holder for the login options list that binds LoginOptionsRowBinding to its row view.
 */
package com.zennetix.sportsdk.login.login_options_picker

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zennetix.sportsdk.databinding.LoginOptionsRowBinding

class LoginOptionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val binding = LoginOptionsRowBinding.bind(view)
}
