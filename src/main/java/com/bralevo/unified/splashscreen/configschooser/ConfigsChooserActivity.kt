/*
 * Lets the user pick a brand and an environment from two spinners filled by
 * ConfigsChooserViewModel, then opens the splash screen with both chosen paths. onCreate builds
 * the view model and observes three LiveData streams. The brand and environment lists become
 * name/path row maps, and each list preselects the row whose path matches the one read from
 * preferences. Errors show as toasts. onClick reads the path from each selected row.
 */
package com.bralevo.unified.splashscreen.configschooser

import android.os.Bundle
import android.view.View
import android.widget.SimpleAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.R
import com.bralevo.unified.splashscreen.SplashScreenActivity
import com.bralevo.unified.utils.manualInject

class ConfigsChooserActivity : AppCompatActivity() {

    companion object {
        const val ENV_PATH = "ENV_PATH"
        const val CONTENT_PATH = "CONTENT_PATH"
        const val PATH = "path"
        const val NAME = "name"

        const val EXTRA_INITIAL_SPLASH_INTENT = "extra_initial_splash_intent"
        const val LAST_SELECTED_CONTENT = "LAST_SELECTED_CONTENT"
        const val LAST_SELECTED_ENV = "LAST_SELECTED_ENV"
        const val LAST_SELECTED_BRAND = "LAST_SELECTED_BRAND"

        const val ASSETS_STRUCTURE= "ASSETS_STRUCTURE"
        const val LOAD_PHP = "LOAD_PHP"
        const val CERTIFICATE_CHOSEN = "CERTIFICATE_CHOSEN"
        const val CONFIGS_CHOSEN = "CONFIGS_CHOSEN"
    }

    lateinit var brandsSpinner: Spinner
    lateinit var environmentsSpinner: Spinner

    val middle: MiddleLayer by manualInject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.config_chooser_activity)

        // A custom factory is needed because the view model's constructor takes the file loader
        // and application, which the default no-argument factory cannot supply.
        val viewModel = ViewModelProvider.create(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ConfigsChooserViewModel(middle.fileLoader, application) as T
            }
        }).get(ConfigsChooserViewModel::class.java)

        brandsSpinner = findViewById(R.id.brands)
        environmentsSpinner = findViewById(R.id.environments)

        brandsSpinner.prompt = "Brand"
        environmentsSpinner.prompt = "Environment"

        // Read once in onCreate, so later list updates are compared against these values and not
        // against newer choices.
        val lastSelectedEnvironmentPath =
            getPreferencesString(LAST_SELECTED_ENV)
        val lastSelectedBrandPath =
            getPreferencesString(LAST_SELECTED_BRAND)

        // Pairs by position: the NAME value fills config_name and the PATH value fills config_path
        // in each item row.
        val from = arrayOf(NAME, PATH)
        val to = intArrayOf(R.id.config_name, R.id.config_path)

        viewModel.brandsLiveData.observe(this) { brands ->
            val data: MutableList<Map<String, String>> = ArrayList()
            brands.forEach {
                val m: MutableMap<String, String> = LinkedHashMap()
                m[NAME] = it.name
                m[PATH] = it.path
                data.add(m)
            }

            brandsSpinner.adapter =
                SimpleAdapter(this, data, R.layout.config_chooser_view_item, from, to)

            // indexOfFirst gives -1 when no brand matches. Index 0 is skipped because a fresh
            // adapter already shows its first row. For example, a saved path matching the third
            // brand gives 2, and that row is selected.
            val selectedIndex = brands.indexOfFirst { it.path == lastSelectedBrandPath }

            if (selectedIndex > 0) {
                brandsSpinner.setSelection(selectedIndex)
            }
        }

        viewModel.environmentsLiveData.observe(this) { environments ->
            val data: MutableList<Map<String, String>> = ArrayList()
            environments.forEach {
                val m: MutableMap<String, String> = LinkedHashMap()
                m[NAME] = it.name
                m[PATH] = it.path
                data.add(m)
            }

            environmentsSpinner.adapter =
                SimpleAdapter(this, data, R.layout.config_chooser_view_item, from, to)

            // Same rule as for brands: -1 (no match) and 0 (already shown) leave the spinner on
            // its first row.
            val selectedIndex = environments.indexOfFirst { it.path == lastSelectedEnvironmentPath }

            if (selectedIndex > 0) {
                environmentsSpinner.setSelection(selectedIndex)
            }
        }

        viewModel.errorLiveData.observe(this) { errorMessage ->
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    fun onClick(view: View) {
        // SimpleAdapter items are the row maps built above. as? yields null when nothing is
        // selected, such as with an empty list.
        val selectedBrand = brandsSpinner.selectedItem as? Map<String, String>
        val envPath = selectedBrand?.get(PATH)

        val selectedContent = environmentsSpinner.selectedItem as? Map<String, String>
        val contentPath = selectedContent?.get(PATH)

        // If either path is missing, the click does nothing and shows no message.
        if (envPath != null && contentPath != null) {
            // The brand's path is passed as the environment path and the environment row's path as
            // the content path. finish() removes this chooser from the back stack.
            startActivity(SplashScreenActivity.createIntent(this, envPath, contentPath))
            finish()
        }
    }
}
