/*
 * A base FrameLayout for tiles in a dialog. It sizes each tile's bound root to an equal share of
 * the parent's measured width, minus padding on both sides. Subclasses supply the binding, the
 * tile count and the style. Every onMeasure re-applies these layout params, click listeners go to
 * the binding root, and the middle layer is fetched lazily from the application.
 */
package com.bralevo.unified.dialogs.fsb2.tile

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateMarginsRelative
import androidx.viewbinding.ViewBinding
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R

abstract class BaseFreeSpinTile(context: Context) : FrameLayout(context) {

    abstract var tileItems: Int

    abstract val binding: ViewBinding

    abstract val tileStyle: Style?

    val tilePadding: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dialog_fsb2_dialog_tile_padding)
    }
    open fun initLayoutParams() {
        //set tile width based on dialog width and tiles quantity
        binding.root.layoutParams = (parent as View).let {
            // Example: parent width 1000 px, tileItems 3 and tilePadding 10 give a width of 333 -
            // 20 = 313 (integer division). The 10 px start and end margins bring the slot back to
            // 333 px.
            LayoutParams(it.measuredWidth / tileItems - (tilePadding * 2), LayoutParams.WRAP_CONTENT)
        }.apply {
            updateMarginsRelative(start = tilePadding, end = tilePadding)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Layout params are set before super.onMeasure so this pass already uses the new width,
        // which relies on the parent having been measured.
        initLayoutParams()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    /**
     * The cast requires the application context to be a LobbyApplication.
     */
    val middle: IMiddleLayer by lazy {
        (context.applicationContext as LobbyApplication).middleLayer
    }
}
