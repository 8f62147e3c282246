/*
 * Shows a screen that lists login methods and acts on the method the user picks from that list.
 * The fragment passes itself to LoginMethodSelectionAdapter as the delegate, so a tap on a row
 * comes back to handleSelectedLoginMethod with a key. That method branches on the key. The
 * biometric branch, the PIN branch after a successful setup, the keep-logged-in branch after the
 * user confirms, and the default branch off Opap each copy the persisted user data with the new
 * loginMethod and save it through UserDataManager. The pattern branch saves nothing and opens a
 * pattern screen instead. Views are reached through binding, so any call that touches binding
 * needs the fragment's view to exist.
 */
package com.zennetix.sportsdk.settings.loginmethodselection

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.databinding.CustomAlertDialogBinding
import com.zennetix.sportsdk.databinding.FragmentLoginMethodsSelectionBinding
import com.zennetix.sportsdk.extensions.customDialogStyle
import com.zennetix.sportsdk.extensions.popFullBackStack
import com.zennetix.sportsdk.login.pattern_login.PatternFragmentState
import com.zennetix.sportsdk.login.pattern_login.PatternLogin
import com.zennetix.sportsdk.login.quick_pin.QuickPinHandler
import com.zennetix.sportsdk.repository.data.toColor
import com.zennetix.sportsdk.settings.SettingsHandler
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.utils.CustomFragment
import com.zennetix.sportsdk.utils.FontsHandler
import com.zennetix.sportsdk.utils.viewBinding
import com.zennetix.sportsdk.utils.secure_user_data.UserDataManager

/**
 * settingsHandler is used only by the default-login branch on Opap builds. When it is null, a new
 * SettingsHandler is built from the activity and config.
 */
class LoginMethodsSelectionFragment(private val settingsHandler: SettingsHandler? = null) : CustomFragment(),
    LoginMethodSelectionDelegate {

    val binding by viewBinding(FragmentLoginMethodsSelectionBinding::bind)

    override val fragmentName: String
        get() = "LoginMethodsSelectionFragment"

    /**
     * Each color comes from the config value converted by toColor. When that gives null, the
     * matching color resource is used. The root view and the recycler view both use the same
     * picker background key.
     */
    private fun setColors(){
        binding.rootView.setBackgroundColor(
            config.style.colors.loginOptionsPickerBackground.toColor() ?: ContextCompat.getColor(
                binding.rootView.context, R.color.LoginOptionsPickerBackground
            )
        )
        binding.settingsToolbar.setBackgroundColor(config.style.colors.loginOptionsToolbarBackground.toColor() ?: ContextCompat.getColor(
            binding.rootView.context, R.color.LoginOptionsToolbarBackground
        )
        )
        binding.settingsToolbar.setTitleTextColor(config.style.colors.loginOptionsToolbarText.toColor() ?: ContextCompat.getColor(
            binding.rootView.context, R.color.LoginOptionsToolbarText
        )
        )
        binding.settingsHeaderTitle.setTextColor(config.style.colors.settingsViewTitle.toColor() ?: ContextCompat.getColor(
            binding.rootView.context, R.color.SettingsViewTitle
        )
        )
        binding.closeLoginMethodsButtonImage.imageTintList = ColorStateList.valueOf(
            config.style.colors.loginOptionsToolbarImage.toColor() ?: ContextCompat.getColor(
                binding.rootView.context, R.color.LoginOptionsToolbarImage
            )
        )
        binding.loginMethodsRecyclerView.setBackgroundColor(
            config.style.colors.loginOptionsPickerBackground.toColor() ?: ContextCompat.getColor(
                binding.rootView.context, R.color.LoginOptionsPickerBackground
            )
        )
    }

    /**
     * Applies the title font to the header, and on Opap builds also shows the header in upper
     * case.
     */
    private fun setFonts(){
        val fontsMapper = FontsHandler(context)
        binding.settingsHeaderTitle.typeface = fontsMapper.titleFont
        if(SDK.isOpap()){
            binding.settingsHeaderTitle.isAllCaps = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_methods_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment is not attached, it returns here and skips all setup, including the
        // close button listener.
        val activity = activity ?: return
        setColors()
        setFonts()
        setToolbarIcon()
        var recyclerView = binding.loginMethodsRecyclerView
        // The adapter gets the application context, this fragment as delegate, and the config. Row
        // taps come back through handleSelectedLoginMethod.
        val adapter = LoginMethodSelectionAdapter(
            activity.applicationContext, this, config
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Pops only the top back stack entry, which leaves this screen.
        binding.closeLoginMethodsButton.setOnClickListener {
            activity.supportFragmentManager.popBackStack()
        }
    }

    //// LoginMethodSelectionDelegate
    override fun handleSelectedLoginMethod(loginMethodKey: String) {
        // If the fragment is not attached, a selection is ignored.
        val activity = activity ?: return

        val userDataManager = UserDataManager(activity)

        // The key is matched against each SharedPrefKeys stringName. An unknown key falls to the
        // empty else branch and does nothing.
        when(loginMethodKey) {
            SharedPrefKeys.BIOMETRIC_KEY.stringName -> {
                // The data is fetched and then copied, so only loginMethod changes and every other
                // persisted field is kept.
                var persistedUserData = userDataManager.fetch()
                persistedUserData = persistedUserData.copy(loginMethod = loginMethodKey)
                userDataManager.updateUserData(persistedUserData)

                // This screen is popped before the activity is asked to open the post-login view.
                // If the activity is not a MainWebViewActivity, nothing more happens.
                activity.supportFragmentManager.popBackStack()
                (activity as? MainWebViewActivity)?.openViewAfterLogin() ?: return
            }
            SharedPrefKeys.PIN_NUMBER_KEY.stringName -> {
                // The callback gets a success flag. When it is true, the method is saved and the
                // whole back stack is cleared. When it is false, one entry is popped and the
                // stored login method stays as it was.
                QuickPinHandler(activity, false, this.config).setupPinLogin {
                    if(it) {
                        var persistedUserData = userDataManager.fetch()
                        persistedUserData = persistedUserData.copy(loginMethod = loginMethodKey)
                        userDataManager.updateUserData(persistedUserData)

                        val manager = activity.supportFragmentManager
                        manager.popFullBackStack()
                    } else {
                        activity.supportFragmentManager.popBackStack()
                    }
                }
            }
            SharedPrefKeys.PATTERN_LOCK_KEY.stringName -> {
                // This branch saves nothing. The pattern screen, started in ENTER_NEW state,
                // replaces the container and is added to the back stack, so pressing back returns
                // here.
                val patternLogin = PatternLogin(PatternFragmentState.ENTER_NEW).newInstance()

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, patternLogin)
                    .addToBackStack(null)
                    .commit()
            }
            SharedPrefKeys.KEEP_USER_LOGGED_IN_KEY.stringName ->
                showKeepMeLoggedInAlertDialog {
                    var persistedUserData = userDataManager.fetch()
                    persistedUserData = persistedUserData.copy(loginMethod = loginMethodKey)
                    userDataManager.updateUserData(persistedUserData)

                    activity.supportFragmentManager.popBackStack()
                }
            SharedPrefKeys.DEFAULT_LOGIN_KEY.stringName -> {
                // This screen is popped first on every build. On Opap the login method is not
                // saved here and a warning dialog is shown instead.
                activity.supportFragmentManager.popBackStack()

                if(SDK.isOpap()){
                    (settingsHandler ?: SettingsHandler(activity, config)).showOpapWarningDialog()
                } else {
                    var persistedUserData = userDataManager.fetch()
                    persistedUserData = persistedUserData.copy(loginMethod = loginMethodKey)
                    userDataManager.updateUserData(persistedUserData)

                    (activity as? MainWebViewActivity)?.openViewAfterLogin() ?: return
                }
            }
            else -> {}
        }

    }

    /**
     * The dialog is shown before its texts are set. Both buttons dismiss it and then open the
     * post-login view. Only the positive button runs function, and it runs before the dismiss.
     */
    fun showKeepMeLoggedInAlertDialog(function: () -> Unit){
        // The title joins the two strings with a space and adds a question mark.
        val title = getString(R.string.enable) + " " + getString(R.string.settings_login_method_keep_me_logged_in) + "?"
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        val viewBinding = CustomAlertDialogBinding.inflate(layoutInflater, null, false)
        viewBinding.customDialogStyle(config.style.colors)

        alertDialogBuilder.setView(viewBinding.rootView)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // The progress bar in the shared dialog layout is hidden.
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.title.text = title
        // These colors are set after customDialogStyle, so the resource colors are the last ones
        // applied to the title and message.
        viewBinding.title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.ForceUpgradeTitleTextColor))
        viewBinding.message.text = getString(R.string.settings_dialog_keep_me_logged_in_message)
        viewBinding.message.setTextColor(ContextCompat.getColor(requireActivity(), R.color.ForceUpgradeMessageTextColor))
        viewBinding.positiveButton.text = getString(R.string.settings_login_method_keep_me_logged_in)
        viewBinding.negativeButton.text = getString(R.string.no_thanks)

        viewBinding.positiveButton.setOnClickListener {
            function()
            alertDialog.dismiss()
            (activity as? MainWebViewActivity)?.openViewAfterLogin() ?: return@setOnClickListener
        }
        viewBinding.negativeButton.setOnClickListener {
            alertDialog.dismiss()
            (activity as? MainWebViewActivity)?.openViewAfterLogin() ?: return@setOnClickListener
        }

        // Set custom fonts
        val fontsHandler = FontsHandler(context)
        viewBinding.title.typeface = fontsHandler.titleFont
        viewBinding.message.typeface = fontsHandler.textFont
        viewBinding.negativeButton.typeface = fontsHandler.ctaButtonFont
        viewBinding.positiveButton.typeface = fontsHandler.ctaButtonFont
    }

    private fun setToolbarIcon(){
        // Opap builds use the unfilled settings icon, and all other builds use the filled one.
        val icon = if (SDK.isOpap()) R.drawable.settings_icon_unfilled else R.drawable.ic_settings_icon_filled
        binding.settingsToolbar.navigationIcon = ResourcesCompat.getDrawable(resources, icon, null)
    }
}
