/*
 * Shows a yes/no question screen with a logo, an explanatory text and two buttons. Each view is
 * styled from the page configuration under the keys in the companion object, and each text is
 * labelled through I18N. Taps go to the presenter, which createPresenter builds with the header
 * navigator and this fragment's target fragment. The fragment that opens this screen must
 * therefore implement AccountCheckContract.TargetNavigator to receive the answer.
 */
package com.bralevo.unified.login.accountcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

class AccountCheckFragment : HeaderFragment<AccountCheckContract.Presenter, HeaderContract.Navigator>(),
    AccountCheckContract.View {

    override val configType: String = "account_check"

    /**
     * Keys passed to pageConfig.getStyleByKey to fetch the style for each view.
     */
    companion object {
        const val YES_BUTTON = "yes_button"
        const val NO_BUTTON = "no_button"
        const val STYLE_LOGO = "logo"
        const val STYLE_INFO_LABEL = "info_label"
        /**
         * Builds the screen with a back control and with search hidden.
         */
        fun newInstance(): AccountCheckFragment {
            return Builder().apply {
                this.withBack()
                this.noSearch = true
            }.build()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_account_check,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The double-bang calls mean the inflated layout must contain each of these ids, or this
        // method throws at once.
        val loginLogo = findViewById<ImageView>(R.id.login_logo)!!
        loginLogo.applyStyle(pageConfig.getStyleByKey(STYLE_LOGO))
        val loginExplanationText = findViewById<TextView>(R.id.login_explanation_text)!!
        loginExplanationText.text = I18N["LOBBY_LOGIN_ACCOUNT_CHECK_TEXT"]
        loginExplanationText.applyStyle(pageConfig.getStyleByKey(STYLE_INFO_LABEL))

        val yesBtn = findViewById<Button>(R.id.yes_btn)
        val noBtn = findViewById<Button>(R.id.no_btn)

        yesBtn!!.applyButtonStyle(pageConfig.getStyleByKey(YES_BUTTON))
        noBtn!!.applyButtonStyle(pageConfig.getStyleByKey(NO_BUTTON))

        yesBtn.text = I18N["LOBBY_POPUP_YES"]
        noBtn.text = I18N["LOBBY_POPUP_NO"]

        // Each tap is handed to the presenter, which must already exist by the time the user taps.
        yesBtn.setOnClickListener {
            presenter!!.yesClicked()
        }

        noBtn.setOnClickListener {
            presenter!!.noClicked()
        }
    }

    /**
     * The cast throws if the target fragment is null or does not implement TargetNavigator, so the
     * opener must set it before the presenter is created.
     */
    override fun createPresenter(arguments: Bundle?): AccountCheckContract.Presenter =
        AccountCheckPresenter(this, navigator, targetFragment as AccountCheckContract.TargetNavigator)

    class Builder : HeaderFragment.Builder<AccountCheckFragment>() {
        override fun createFragment() = AccountCheckFragment()
    }
}
