/*
 * Takes a code from the user, has a view model validate it while it is typed and check it when the
 * proceed button is pressed, then either opens the splash screen with the returned config,
 * environment and content paths or shows an error. The view model is built through a custom
 * factory around CertificatesManagerImpl over middle.fileLoader. Two flows are collected: one sets
 * whether the button is enabled, the other carries the check result. The showError property keeps
 * the field's selected state and the error label in step.
 */
package com.bralevo.unified.splashscreen.certification_screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.R
import com.bralevo.unified.splashscreen.SplashScreenActivity
import com.bralevo.unified.splashscreen.certification_screen.certificates.CertificatesManagerImpl
import com.bralevo.unified.splashscreen.configschooser.CertificatesUi
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.utils.coroutines.repeatOnStarted

import kotlin.properties.Delegates

import kotlinx.coroutines.flow.collectLatest

class CertificationActivity : AppCompatActivity() {
    /**
     * Delegates.notNull throws if read before assignment, so these views must be set in onCreate
     * before any text change or showError write touches them.
     */
    private var codeInputField by Delegates.notNull<EditText>()
    private var errorMessageTextView by Delegates.notNull<TextView>()

    val middle: MiddleLayer by manualInject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.certification_activity)

        // A custom factory is needed because the view model takes constructor arguments, which the
        // default no-argument creation cannot supply.
        val viewModel: CertificationViewModel =
            ViewModelProvider.create(this, object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CertificationViewModel(
                        CertificatesManagerImpl(middle.fileLoader),
                        application
                    ) as T
                }
            }).get(CertificationViewModel::class.java)

        val proceedButton = findViewById<Button>(R.id.proceed)
        codeInputField = findViewById(R.id.code_input_field)
        errorMessageTextView = findViewById(R.id.error_msg)

        proceedButton.setOnClickListener {
            viewModel.proceed(codeInputField.text.toString())
        }

        codeInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Clearing the error on every edit hides a failed-check message as soon as the
                // user changes the code, before validation runs again.
                showError = false
                viewModel.validate(codeInputField.text.toString())
            }
        })

        lifecycleScope.repeatOnStarted(lifecycle) {
            // collectLatest applies only the newest validation result, so the button reflects the
            // current text.
            viewModel.codeValidationStateFlow.collectLatest { proceedButton.isEnabled = it }
        }

        lifecycleScope.repeatOnStarted(lifecycle) {
            viewModel.codeCheckSharedFlow.collectLatest { certificatesUi ->
                when (certificatesUi) {
                    is CertificatesUi.CertificatesUiData -> {
                        startActivity(
                            SplashScreenActivity.createIntent(
                                this@CertificationActivity,
                                certificatesUi.confPath,
                                certificatesUi.envPath,
                                certificatesUi.contentPath
                            )
                        )
                        // Finishing removes the code screen so Back does not return to it after a
                        // successful check.
                        finish()
                    }
                    CertificatesUi.CertificatesUiEmpty -> {
                        // An empty result leaves the user on this screen with the field marked and
                        // the message shown.
                        showError = true
                    }
                }
            }
        }
    }

    private var showError: Boolean = false
        set(value) {
            field = value

            if (value) {
                codeInputField.isSelected = true
                errorMessageTextView.visibility = View.VISIBLE
            } else {
                codeInputField.isSelected = false
                errorMessageTextView.visibility = View.INVISIBLE
            }
        }
}
