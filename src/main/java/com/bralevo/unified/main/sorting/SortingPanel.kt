/*
 * Hosts the filter and sort controls in a FrameLayout, styles them from a lobby Style and toggles
 * a badge that shows whether any filter is active. The control views are inflated in init, so
 * applyStyles, updateBadge and the view accessors work right after construction. While the panel
 * is attached, it collects the games content flow and recomputes the badge from the middle layer's
 * filters on each emission. Detaching cancels that collection, and the next attach starts a new
 * one.
 */
package com.bralevo.unified.main.sorting

import kotlinx.coroutines.flow.Flow
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getNewUiScope
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SortingPanel(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Resolved on every access, and it requires the context to be an Activity whose application is
     * a LobbyApplication, otherwise the casts throw.
     */
    private val middleLayer: MiddleLayer
        get() = ((context as Activity).application as LobbyApplication).middleLayer

    /**
     * The scope is created once per panel; its children are cancelled on detach, so a reattached
     * panel can launch into it again and the badge keeps updating.
     */
    private val uiScope: CoroutineScope = getNewUiScope()

    companion object {
        private const val TAG = "SortingPanel"
    }

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // this panel's only child and every findViewById below searches inside it.
        LayoutInflater.from(context).inflate(R.layout.view_filtering_controls, this, false).apply {
            addView(this)
        }
    }

    /**
     * Each control is found by id and given the style stored under a fixed key, so the keys must
     * match the entries in the supplied Style.
     */
    fun applyStyles(style: Style) {

        findViewById<View>(R.id.button_filters).apply {
            applyButtonStyle(style.getStyleByKey("view:filters"))
        }

        findViewById<View>(R.id.button_sort).apply {
            applyButtonStyle(style.getStyleByKey("view:sorting"))
        }

        findViewById<ImageView>(R.id.filtering_badge).apply {
            applyStyle(style.getStyleByKey("imageview:filters_badge"))
        }

        findViewById<TextView>(R.id.label_filter).apply {
            applyStyle(style.getStyleByKey("label:filters"))
        }

        findViewById<TextView>(R.id.label_sort).apply {
            applyStyle(style.getStyleByKey("label:sorting"))
        }

        findViewById<ImageView>(R.id.image_filter).apply {
            applyStyle(style.getStyleByKey("imageview:filters"))
        }

        findViewById<ImageView>(R.id.image_sort).apply {
            applyStyle(style.getStyleByKey("imageview:sorting"))
        }

        findViewById<View>(R.id.divider).apply {
            applyBasicStyle(style.getStyleByKey("separator:separator_"))
        }

        findViewById<View>(R.id.container_buttons).apply {
            applyBasicStyle(style.getStyleByKey("view:container"))
        }

        findViewById<View>(R.id.container_filters).apply {
            applyBasicStyle(style.getStyleByKey("view:background"))
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the badge's space reserved, so showing or hiding it does
     * not shift the surrounding layout.
     */
    fun updateBadge(visible: Boolean) {
        findViewById<View>(R.id.filtering_badge).apply {
            visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // flowOn moves only the upstream emission to IO, while onEach and the badge update run on
        // uiScope's dispatcher. One collector is launched per attach, and the cancel in
        // onDetachedFromWindow ends it.
        GameListInteractor.gamesContentFlow.flowOn(Dispatchers.IO).onEach {
            // The inner runCatching logs a failed filter lookup for one emission and keeps
            // collecting. The outer catch handles only upstream errors, and collection ends after
            // one.
            runCatching {
                updateBadge(
                    ContentManaging.getFilters(middleLayer).isAnyFilterSelected()
                )
            }.onFailure {
                Logger.e(TAG, "Failed to get filters", it)
            }
        }.onCompletion {
        }.catch {
            Logger.e(TAG, "[on attached] update badge flow failed", it)
        }.launchIn(uiScope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiScope.coroutineContext.cancelChildren()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureAllChildren

        // This is done to align the side of the left/sort buttons
        findViewById<ConstraintLayout>(R.id.button_filters).apply {
            minimumWidth = this.minimumWidth
        }
        // The sort button takes the filters button's minimum width. Because this runs after
        // super.onMeasure and setting a minimum width requests a new layout, it takes effect on
        // the following measure pass.
        findViewById<LinearLayoutCompat>(R.id.button_sort).apply {
            minimumWidth = this@SortingPanel.findViewById<ConstraintLayout>(R.id.button_filters).minimumWidth
        }
    }

    /**
     * These getters look the view up again on each call, and the text getters yield null when the
     * label's text is null.
     */
    val filtersView: View
        get() = findViewById(R.id.button_filters)

    val sortView: View
        get() = findViewById(R.id.button_sort)

    val filterText: String?
        get() = findViewById<TextView>(R.id.label_filter)?.text?.toString()

    val sortText: String?
        get() = findViewById<TextView>(R.id.label_sort)?.text?.toString()
}
