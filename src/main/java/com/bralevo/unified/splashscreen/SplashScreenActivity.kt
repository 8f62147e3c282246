package com.bralevo.unified.splashscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.rememberNavController
import com.bralevo.middle.MiddleLayer
import com.bralevo.singleapp.SingleAppSelectorActivity
import com.bralevo.singleapp.SingleAppUtils
import com.bralevo.unified.MainActivity
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.language.LanguageSelectorActivity
import com.bralevo.unified.maintenance.MaintenanceActivity
import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModel
import com.bralevo.unified.splashscreen.compose.SplashScreenViewModelFactory
import com.bralevo.unified.splashscreen.compose.nav.Activity
import com.bralevo.unified.splashscreen.compose.nav.PermissionsDeniedScreen
import com.bralevo.unified.splashscreen.compose.nav.RetryScreen
import com.bralevo.unified.splashscreen.compose.nav.SplashNavHost
import com.bralevo.unified.splashscreen.compose.nav.SplashNavigationAction
import com.bralevo.unified.update.UpdateActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The launcher: shows the Compose splash (SplashNavHost) over [SplashScreenViewModel], which loads
 * the configurations; the destinations that are other activities are opened from here.
 */
class SplashScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var middleLayer: MiddleLayer

    private val viewModel: SplashScreenViewModel by viewModels {
        SplashScreenViewModelFactory(middleLayer, intent, application)
    }

    private val updateScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onBackFromUpdateScreen(it.resultCode == RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            SplashNavHost(rememberNavController(), viewModel, ::closeApplication, middleLayer)
        }
        // A new splash takes the kept action too (a quick load may end before it listens); a restarted one skips the one it handled.
        var handled = savedInstanceState != null
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigationActionFlow.drop(if (handled) viewModel.navigationActionFlow.replayCache.size else 0)
                        .collect { handled = true; onNavigationAction(it) }
                }
                launch {
                    viewModel.removableGamesFlow.collect { games ->
                        if (games.isNotEmpty()) showRemovalDialog(games)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads unless a permission the app needs was denied; an already loaded layer goes on.
        when {
            !middleLayer.permissionManager.hasDeniedPermissions() -> viewModel.loadConfigs(CHECK_MAINTENANCE_PAGE)
            middleLayer.isLoaded -> viewModel.navigateToMainScreen()
            else -> viewModel.navigate(PermissionsDeniedScreen)
        }
    }

    fun showUnknownCountry() {
        viewModel.navigate(RetryScreen.UnknownCountryScreen)
    }

    private fun onNavigationAction(action: SplashNavigationAction) {
        when (action) {
            is SplashNavigationAction.Navigate -> (action.splashDestination as? Activity)?.let(::openActivity)
            SplashNavigationAction.CloseSplash -> finish()
            SplashNavigationAction.CloseApp, SplashNavigationAction.AppSuicide -> finishAffinity()
            else -> Unit
        }
    }

    private fun openActivity(destination: Activity) {
        when (destination) {
            is Activity.MainScreen -> {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    intent.extras?.let { putExtras(it) }
                    action = intent.action
                    data = intent.data
                    putExtra(MainActivity.SHOW_LOGIN, destination.showLogin)
                    putExtra(MainActivity.PASSKEY_ERROR_MESSAGE, destination.passkeyErrorMessage)
                    putExtra(MainActivity.PASSKEY_CREDENTIALS, destination.passkeyCredentials)
                })
                finish()
            }
            is Activity.UpdateScreen -> updateScreen.launch(Intent(this, UpdateActivity::class.java)
                .putExtra(UpdateActivity.EXTRA_KEY_IS_FORCE, destination.isForceUpdate)
                .putExtra(UpdateActivity.EXTRA_KEY_IS_GOOGLE_PLAY, destination.isGooglePLayUpdate))
            is Activity.MaintenanceExternalScreen -> {
                startActivity(Intent(this, MaintenanceActivity::class.java).putExtra(Intent.EXTRA_TEXT, destination.url))
                finish()
            }
            Activity.LanguageSelectorScreen -> {
                startActivity(Intent(this, LanguageSelectorActivity::class.java))
                finish()
            }
            is Activity.SingleAppChooserScreen -> {
                startActivity(SingleAppSelectorActivity.createIntentOnLaunch(destination.location, this))
                finish()
            }
            is Activity.SingleAppRegionScreen -> SingleAppUtils.instance.navigateToRegion(destination.region, this)
            Activity.Settings -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            Activity.ApplicationInfoScreen -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
    }

    private fun showRemovalDialog(games: List<LobbyGameInfo>) {
        AlertDialog.Builder(this)
            .setTitle(I18N.get(I18N.LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_TITLE))
            .setMessage(I18N.get(I18N.LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_DESCRIPTION) + "\n\n" + games.joinToString("\n") { it.name })
            .setPositiveButton(I18N.get(I18N.LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_POSITIVE)) { _, _ -> viewModel.removeGames(games) }
            .setNegativeButton(I18N.get(I18N.LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_NEGATIVE)) { _, _ -> viewModel.navigateToMainScreen() }
            .setCancelable(false)
            .show()
    }

    private fun closeApplication() {
        finishAffinity()
    }

    companion object {
        const val CHECK_MAINTENANCE_PAGE = true

        fun createIntent(context: Context, envPath: String?, contentPath: String?): Intent =
            createIntent(context, null, envPath, contentPath)

        fun createIntent(context: Context, loadPhpPath: String?, envPath: String?, contentPath: String?): Intent =
            Intent(context, SplashScreenActivity::class.java)
                .putExtra(ConfigsChooserActivity.LOAD_PHP, loadPhpPath)
                .putExtra(ConfigsChooserActivity.ENV_PATH, envPath)
                .putExtra(ConfigsChooserActivity.CONTENT_PATH, contentPath)
                .putExtra(ConfigsChooserActivity.CONFIGS_CHOSEN, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
