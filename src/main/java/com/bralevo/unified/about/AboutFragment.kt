/*
 * Shows the about screen with the version number, the build date and a hidden list of component
 * and game versions that repeated taps on a clickable area can reveal. onViewCreated binds and
 * styles the text views. The presenter's onResume then calls showInfo, which fills those views and
 * dereferences them with !!, so it relies on onViewCreated having run. Header options such as back
 * navigation and hidden search are set through the Builder in newInstance.
 */
package com.bralevo.unified.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.lobby.model.AboutInfo
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.extentions.applyStyle

class AboutFragment : HeaderFragment<AboutContract.Presenter, AboutContract.Navigator>(), AboutContract.View {

    companion object {
        const val LABEL_ABOUT_TEXT = "label:about_text"
        /**
         * Number of taps on the clickable area that toggles the versions list. The counter resets
         * after each toggle.
         */
        private const val CODE_CLICK_COUNT = 5

        /**
         * Creates new instance of [AboutFragment].
         *
         * @param setPopBackStack if true - the builder's popBackStack flag is set
         * @return new instance of [AboutFragment]
         */
        fun newInstance(setPopBackStack: Boolean = false): AboutFragment {
            // Back navigation is always enabled and search hidden. popBackStack is only set when
            // requested, so otherwise the builder's default stays.
            return with(Builder()) {
                withBack()
                noSearch = true
                if (setPopBackStack) {
                    popBackStack = true
                }
                build()
            }
        }
    }

    override val screenName: String? = "about"

    override val configType: String = "screen_about:about"

    private var versionNumberView: TextView? = null
    private var dateView: TextView? = null
    private var componentsVersion: TextView? = null

    private var clickableAreaView: View? = null

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var footerCoordinatorLayout: FooterCoordinatorLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView.setTitleWithMode(I18N.get("LOBBY_ABOUT_SCREEN_TITLE"))

        // The casts are nullable, so a missing id leaves the field null here instead of failing.
        // showInfo later dereferences these fields with !!.
        this.versionNumberView = findViewById(R.id.version_number) as TextView?
        this.dateView = findViewById(R.id.date) as TextView?
        this.componentsVersion = findViewById(R.id.componentsVersion) as TextView?

        clickableAreaView = findViewById(R.id.clickable_area)

        // A single style from the page config is shared by all three text views.
        val aboutTextStyle = pageConfig.getStyleByKey(LABEL_ABOUT_TEXT)

        versionNumberView?.applyStyle(aboutTextStyle)
        dateView?.applyStyle(aboutTextStyle)
        componentsVersion?.applyStyle(aboutTextStyle)

        appBarLayout = view.findViewById(R.id.main_appbar)
        nestedScrollView = view.findViewById(R.id.scroll_view)
        footerCoordinatorLayout = view.findViewById(R.id.footer_coordinator_layout)
        // The footer layout gets the scroll view as its dependent child and the app bar as its
        // dependency.
        footerCoordinatorLayout.setDependantChildView(nestedScrollView)
        footerCoordinatorLayout.setDependency(appBarLayout)
    }

    override fun createPresenter(savedInstanceState: Bundle?): AboutContract.Presenter
            = AboutPresenter(this, navigator, middle!!)

    override fun showInfo(
        aboutInfo: AboutInfo,
        gamesVersions: Map<String, String>,
        displayClickArea: Boolean
    ) {
        with(aboutInfo) {
            // With versionName 2.1 and buildNumber 45, this gives "<label>: 2.1.45".
            versionNumberView!!.text = String.format("%s: %s.%s", I18N.get("ABOUT_SCREEN_VERSION_NUMBER"), versionName, buildNumber)
            dateView!!.text = String.format("%s: %s", I18N.get("ABOUT_SCREEN_DATE"), date)

            // Game versions are merged over component versions, so on a duplicate key the game
            // value wins. Entries with empty values are skipped, such as a technology without a
            // gamesVersion, and each kept entry adds one "key: value" line.
            var aboutBuilder = StringBuilder()
            (componentsVersions + gamesVersions).forEach {
                if (it.value.isNotEmpty()) {
                    aboutBuilder.append("${it.key}: ${it.value}\n")
                }
            }
            // Drops the trailing newline, when at least one non-empty entry has been appended.
            if (aboutBuilder.isNotEmpty()) aboutBuilder.deleteCharAt(aboutBuilder.length-1)

            componentsVersion!!.text = aboutBuilder.toString()
            // The list starts hidden each time showInfo runs, even if it was revealed before.
            componentsVersion!!.visibility = View.GONE

            // When displayClickArea is false, this call attaches no listener.
            if(displayClickArea) {
                // The counter and toggle state live in the listener's closure, so each showInfo
                // call starts a fresh count. With a count of 5, taps 5, 10 and 15 show, hide and
                // show the list.
                var counter = 0
                var scriptEnabled = false
                clickableAreaView?.setOnClickListener {
                    counter++
                    if (counter == CODE_CLICK_COUNT) {
                        scriptEnabled = !scriptEnabled
                        componentsVersion!!.visibility = if (scriptEnabled) View.VISIBLE else View.GONE
                        counter = 0
                    }
                }
            }
        }
    }

    /**
     * Supplies the fragment instance to the header builder; newInstance configures the builder
     * before build().
     */
    class Builder : HeaderFragment.Builder<AboutFragment>() {
        override fun createFragment(): AboutFragment = AboutFragment()
    }
}
