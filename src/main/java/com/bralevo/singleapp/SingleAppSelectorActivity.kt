/*
 * Shows a list of regions as styled cells, lets the user pick one and continue, and passes those
 * choices to a SingleAppPresenter that it implements the view contract for. onCreate inflates the
 * layout and styles it through setupViews, reads the intent extras, then builds the presenter. The
 * presenter calls back into showRegions, setLoadingViewVisibility, openRegion and closeScreen.
 * Every style comes from the single-app config's appTheme, looked up with the key constants in the
 * companion object.
 */
package com.bralevo.singleapp

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.dialogs.ConnectManagerSnackbar
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextStyle
import com.bralevo.unified.view.LoadingView

class SingleAppSelectorActivity : AppCompatActivity(), SingleAppContract.View, ConnectManagerSnackbar {

    lateinit var presenter: SingleAppPresenter

    lateinit var root: View
    lateinit var icon: ImageView
    lateinit var title: TextView
    lateinit var description: TextView
    private lateinit var nextBtn: TextView
    lateinit var container: ViewGroup
    private lateinit var scrollView: ScrollView
    lateinit var loadingView: LoadingView
    /**
     * True only when the intent was built by createIntentOnRegionChange; it selects the logout
     * path in openRegion.
     */
    private var regionChangeBehavior: Boolean = false

    /**
     * Needs singleAppConfig to be loaded before first access, which happens inside setupViews
     * during onCreate, because the !! throws on null.
     */
    val style: Style by lazy {
        val middleLayer = (application as LobbyApplication).middleLayer
        middleLayer.repository.singleAppConfig!!.appTheme
    }

    val middleLayer: MiddleLayer by lazy {
        (application as LobbyApplication).middleLayer
    }

    /**
     * Must run before the presenter is created, since every presenter callback touches these
     * lateinit views.
     */
    private fun setupViews() {
        root = findViewById(R.id.root)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        description = findViewById(R.id.description)
        nextBtn = findViewById(R.id.next_btn)
        container = findViewById(R.id.container)
        scrollView = findViewById(R.id.scroll_content)
        loadingView = findViewById(R.id.loadingView)

        nextBtn.setOnClickListener {
            presenter.nextScreen()
        }

        loadingView.applyBasicStyle(middleLayer = middleLayer)
        loadingView.progressView.isIndeterminate = true
        title.applyStyle(style.getStyleByKey(STYLE_TITLE))

        // Header image is resolved against the single-app assets path
        val imageStyle = style.getStyleByKey(STYLE_IMAGE_SELECT)
        val imageUrl = ImageHandlerContainer.instance?.resolveImageUrl(this, imageStyle?.imageUrl, rootServerUrl = middleLayer.lobbyRepository.singleAppAssetsPath)
        // The icon shows only when the theme defines the image style and that style is not hidden.
        icon.visibility = if (imageStyle != null && !imageStyle.isHidden) View.VISIBLE else View.GONE
        GlideImageProvider().setImageURI(icon, Uri.parse(imageUrl))

        description.applyStyle(style.getStyleByKey(STYLE_DESCRIPTION))
        nextBtn.applyButtonStyle(style.getStyleByKey(STYLE_NEXT))
        container.applyBasicStyle(style.getStyleByKey(STYLE_CONTAINER))
        root.applyBasicStyle(style)
    }

    /**
     * The check mark takes its style from the activity-wide theme (this.style), not from the
     * per-cell style passed in.
     */
    fun applyRegionStyle(host: View, style : Style) {
        host.findViewById<TextView>(R.id.name)?.applyTextStyle(style)
        host.applyBasicStyle(style)
        host.findViewById<ImageView>(R.id.selection).applyStyle(this.style.getStyleByKey(STYLE_IMAGE_CHECK))
    }

    override fun canShowConnectionSnackbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_app)
        setupViews()

        // Read before the presenter is built because setup and openRegion both depend on it.
        regionChangeBehavior = intent.getBooleanExtra(KEY_REGION_CHANGE, false)
        presenter = SingleAppPresenter(this, middleLayer, lifecycleScope)
        // getParcelableExtra gives null when the intent has no location, as with
        // createIntentOnRegionChange.
        presenter.setup(this, intent.getParcelableExtra(KEY_LOCATION), regionChangeBehavior)
        // Backing out clears the location validation before finishing, so the check is not left in
        // a validated state.
        addOnBackPressedCallback {
            SingleAppUtils.instance.resetLocationValidate()
            finish()
        }
    }

    override fun setLoadingViewVisibility(isVisible: Boolean) {
        loadingView.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    override fun showRegions(regions: Map<Region, Boolean>) {
        // Read before removeAllViews, so this is true only on the first render; later refreshes
        // after a selection do not auto-scroll.
        val hasNoRegions = container.childCount == 0

        container.removeAllViews()

        regions.toList().forEachIndexed { pos, (region, isCurrent) ->
            val regionCell: View = LayoutInflater.from(this@SingleAppSelectorActivity).inflate(R.layout.view_single_app_selector, container, false)
            // A new Style built from the cell style, so the per-position corner changes below do
            // not alter the theme entry.
            val style = Style(style.getStyleByKey(STYLE_CELL))
            // Corners follow the container radius only when the container defines one. With 3
            // regions, position 0 rounds its top corners, position 2 its bottom corners, and
            // position 1 gets radius 1. A single region hits only the first branch, so only its
            // top corners round.
            this.style.getStyleByKey(STYLE_CONTAINER)?.cornerRadius?.toInt()?.let {
                if (pos == 0) {
                    style.cornerRadius = it
                    style.isRoundLeftTop = true
                    style.isRoundRightTop = true
                } else if (pos == regions.size - 1) {
                    style.cornerRadius = it
                    style.isRoundLeftBottom = true
                    style.isRoundRightBottom = true
                } else {
                    style.cornerRadius = 1
                }
            }
            applyRegionStyle(regionCell, style)
            // The tag carries the region so the click listener can read it back from the clicked
            // view.
            regionCell.tag = region
            regionCell.findViewById<TextView>(R.id.name).text = I18N.get(region.name)
            regionCell.findViewById<ImageView>(R.id.selection).visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE

            regionCell.setOnClickListener {
                presenter.selectRegion(it.tag as Region)
            }

            container.addView(regionCell)

            if (hasNoRegions && isCurrent) {
                // Posted so the check runs after layout, when the cell's position and height are
                // known.
                scrollView.post {
                    if (isHidden(regionCell)) {
                        scrollView.scrollTo(0, regionCell.top)
                    }
                }
            }

            // Continue is enabled only while at least one region is marked current.
            nextBtn.isEnabled = regions.values.any { it }
        }
    }

    /**
     * Counts a cell as hidden if it is even partly clipped or touches an edge. With a visible rect
     * from 0 to 800, a cell at y 750 with height 100 ends at 850, which is 800 or more, so it is
     * hidden.
     */
    fun isHidden(view: View): Boolean {
        val rect = Rect()
        scrollView.getDrawingRect(rect)
        val y = view.y
        return y <= rect.top || (y + view.height) >= rect.bottom
    }

    override fun showRegions(regions: Map<Region, Boolean>, hasDescription: Boolean) {
        // Switches the subtitle to a separate style key when the region list has no description.
        description.applyStyle(style.getStyleByKey(if (hasDescription) STYLE_DESCRIPTION else STYLE_DESCRIPTION_NOT_DEFINED))
        showRegions(regions)
    }

    override suspend fun openRegion(region: Region) {
        // For a region change on top of an initialized casino config, this logs out, invalidates
        // and marks the middle layer uninitialized before navigating with both flags set.
        // Otherwise it only navigates and clears the previous region.
        if (regionChangeBehavior && middleLayer.repository.isCasinoConfigInitialized) {
            middleLayer.userService.logout()
            middleLayer.invalidateOnExit()
            middleLayer.isInitialized = false
            SingleAppUtils.instance.navigateToRegion(region, this, true, true)
        } else {
            SingleAppUtils.instance.navigateToRegion(region, this, clearPreviousOnChange = true)
        }
    }

    override fun closeScreen() {
        finish()
    }

    companion object {
        const val KEY_LOCATION = "location"
        const val KEY_REGION_CHANGE = "change"
        const val STYLE_TITLE = "label:title"
        const val STYLE_IMAGE_SELECT = "imageview:select"
        const val STYLE_IMAGE_CHECK = "imageview:check"
        const val STYLE_DESCRIPTION = "label:subtitle"
        const val STYLE_DESCRIPTION_NOT_DEFINED = "label:subtitle_not_defined"
        const val STYLE_NEXT = "button:continue"

        const val STYLE_CELL = "button:cell"

        const val STYLE_CONTAINER = "view:table"

        /**
         * Launch entry point. A null location is stored as is, and the region-change flag stays
         * false.
         */
        fun createIntentOnLaunch(location: Location?, context: Context): Intent {
            val intent = Intent(context, SingleAppSelectorActivity::class.java)
            intent.putExtra(KEY_LOCATION, location)
            return intent
        }

        fun createIntentOnRegionChange(context: Context): Intent {
            val intent = Intent(context, SingleAppSelectorActivity::class.java)
            intent.putExtra(KEY_REGION_CHANGE, true)
            return intent
        }
    }
}
