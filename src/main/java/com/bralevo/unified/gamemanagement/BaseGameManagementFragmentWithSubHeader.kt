/*
 * Abstract base fragment for game-management screens that inflates a shared layout holding a
 * header, a segmented storage bar and four labelled size readouts. onViewCreated binds those views
 * and, only when the page config has a memory-bar style, colours the bar and legend swatches and
 * styles the labels from config. It then styles the loading spinner and the page. Afterwards
 * setSizes fills the bar and readouts, animateProgress reveals the bar, and setDependFooterView
 * links a footer view to the app bar; all three read lateinit views, so they must run after
 * onViewCreated.
 */
package com.bralevo.unified.gamemanagement

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.footer.FooterCoordinatorLayout
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.view.LoadingView
import com.bralevo.unified.view.MultipleProgressView

abstract class BaseGameManagementFragmentWithSubHeader<
        P : HeaderContract.Presenter,
        N : HeaderContract.Navigator> : HeaderFragment<P, N>(), BaseGameManagementView {
    override val fragmentScope: FragmentScope
        get() = FragmentScope.CASINO

    lateinit var appBarLayout: AppBarLayout
    lateinit var footerCoordinatorLayout: FooterCoordinatorLayout
    lateinit var progressView: MultipleProgressView
    /**
     * loadingView is dereferenced with !! later in onViewCreated, so the layout must contain
     * R.id.loadingView even though the field is nullable.
     */
    var controls: View? = null
    var loadingView: LoadingView? = null

    /**
     * Filled by setSizes in this order: occupied, games, marked-to-delete and free size.
     */
    lateinit var textViewValue1: TextView
    lateinit var textViewValue2: TextView
    lateinit var textViewValue3: TextView
    lateinit var textViewValue4: TextView
    lateinit var storageGroup3: View
    lateinit var guideline3: Guideline

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_game_manager_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressView = view.findViewById(R.id.multipleProgressView)

        textViewValue1 = view.findViewById(R.id.textView1Value)
        textViewValue2 = view.findViewById(R.id.textView2Value)
        textViewValue3 = view.findViewById(R.id.textView3Value)
        textViewValue4 = view.findViewById(R.id.textView4Value)
        storageGroup3 = view.findViewById(R.id.group3)
        guideline3 = view.findViewById(R.id.guideline3)

        headerView.setTitle(I18N.get("LOBBY_GAME_MANAGEMENT_SCREEN_TITLE"))

        // Without the memory-bar style this whole block is skipped, so the legend labels keep
        // their layout text and the bar keeps its default colours.
        pageConfig.getStyleByKey(MEMORY_BAR_MEMORYBAR)?.let { style ->
            val color1 = style.color1
            val color2 = style.color2
            val color3 = style.color3
            val color4 = style.color4
            // color4 paints the bar background and the fourth swatch, while color1 to color3 paint
            // the three bar sections and the first three swatches; each must be a string
            // Color.parseColor accepts, such as #RRGGBB, or it throws.
            progressView.setBackgroundColor(Color.parseColor(color4))
            progressView.setColors(
                *intArrayOf(
                    Color.parseColor(color1),
                    Color.parseColor(color2),
                    Color.parseColor(color3)
                )
            )
            // cornerRadius is given in dp and is required to be non-null whenever the memory-bar
            // style exists.
            progressView.setCornerRadius(AndroidUtils.dpToPixels(context, style.cornerRadius!!))
            val textView1 = findViewById<TextView>(R.id.textView1)
            val textView2 = findViewById<TextView>(R.id.textView2)
            val textView3 = findViewById<TextView>(R.id.textView3)
            val textView4 = findViewById<TextView>(R.id.textView4)
            val view1 = findViewById<View>(R.id.view1)
            val view2 = findViewById<View>(R.id.view2)
            val view3 = findViewById<View>(R.id.view3)
            val view4 = findViewById<View>(R.id.view4)
            // The !! calls require all four swatch views and all four label views to exist in the
            // inflated layout.
            view1!!.setBackgroundColor(Color.parseColor(color1))
            view2!!.setBackgroundColor(Color.parseColor(color2))
            view3!!.setBackgroundColor(Color.parseColor(color3))
            view4!!.setBackgroundColor(Color.parseColor(color4))
            textView1!!.text = I18N.get("LOBBY_GAME_MANAGEMENT_STORAGE")
            textView2!!.text = I18N.get("LOBBY_GAME_MANAGEMENT_GAMES")
            textView3!!.text = I18N.get("LOBBY_GAME_MANAGEMENT_MARKED")
            textView4!!.text = I18N.get("LOBBY_GAME_MANAGEMENT_FREE_SPACE")
            // A disk-usage style is required whenever the memory-bar style exists; its nested text
            // styles may still be null and are passed to applyStyle as they are.
            val diskUsageStyle: Style = pageConfig.getStyleByKey(DISK_USAGE_DISKUSAGE)!!
            val memoryTextStyle: Style? = diskUsageStyle.getStyleByKey(MEMORY_TEXT)
            textView1.applyStyle(memoryTextStyle)
            textView2.applyStyle(memoryTextStyle)
            textView3.applyStyle(memoryTextStyle)
            textView4.applyStyle(memoryTextStyle)
            val memoryValueStyle: Style? = diskUsageStyle.getStyleByKey(MEMORY_VALUE)
            textViewValue1.applyStyle(memoryValueStyle)
            textViewValue2.applyStyle(memoryValueStyle)
            textViewValue3.applyStyle(memoryValueStyle)
            textViewValue4.applyStyle(memoryValueStyle)
        }

        loadingView = findViewById(R.id.loadingView)
        controls = findViewById(R.id.storage_bar)

        footerCoordinatorLayout = view.findViewById(R.id.footer_coordinator_layout)
        appBarLayout = view.findViewById(R.id.main_appbar)

        // Indeterminate mode shows a spinning indicator because no percentage is known while
        // loading.
        loadingView!!.progressView.isIndeterminate = true
        requireView().applyBasicStyle(pageConfig)
        pageConfig.getStyleByKey(PROGRESS_PROGRESS)?.let { loadingView!!.progressView.applyStyle(it) }
    }

    /**
     * Sets the dependant child first, then the app bar it should follow; it needs onViewCreated to
     * have bound both layouts.
     */
    fun setDependFooterView(view: View) {
        footerCoordinatorLayout.setDependantChildView(view)
        footerCoordinatorLayout.setDependency(appBarLayout)
    }

    override fun setSizes(
        storageSize: Long,
        occupied: Long,
        gamesSize: Long,
        markedToDelete: Long,
        freeSize: Long,
        other: Long
    ) {
        // Example: storageSize 64000, occupied 40000, markedToDelete 5000 and freeSize 19000 give
        // the bar a total of 64000 with three sections of those sizes; gamesSize only appears as
        // text.
        progressView.setTotal(storageSize)
        textViewValue1.text = AndroidUtils.readableFileSize(occupied)
        textViewValue2.text = AndroidUtils.readableFileSize(gamesSize)

        // The third value field shows the marked-to-delete size and the fourth shows free space,
        // matching their labels.
        textViewValue3.text = AndroidUtils.readableFileSize(markedToDelete)
        textViewValue4.text = AndroidUtils.readableFileSize(freeSize)
        progressView.setSections(occupied, markedToDelete, freeSize)
    }

    override fun animateProgress() {
        // Animate the progress view
        val animator1 = ObjectAnimator.ofFloat(progressView, "openPosition", 1f)
        val animator2 = ObjectAnimator.ofFloat(progressView, "alphaCustom", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.apply {
            play(animator1).with(animator2)
            duration = 600
            start()
        }
    }

    /**
     * Keys in type:name form used to look up styles in pageConfig and in the nested disk-usage
     * style.
     */
    companion object {
        const val DISK_USAGE_DISKUSAGE = "disk_usage:diskusage"
        const val MEMORY_BAR_MEMORYBAR = "memory_bar:memorybar"
        const val PROGRESS_PROGRESS = "progress:progress"
        const val MEMORY_TEXT = "label:memory_text"
        const val MEMORY_VALUE = "label:memory_value"
    }
}
