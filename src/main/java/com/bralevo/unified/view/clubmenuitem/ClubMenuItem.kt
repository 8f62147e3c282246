/*
 * A vertical, centred LinearLayout that inflates the club menu item layout into itself and
 * restyles its icon container, icon and title from one MenuItemWrapperStyle.
 */
package com.bralevo.unified.view.clubmenuitem

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyStyle

class ClubMenuItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    init {
        View.inflate(context, R.layout.club_menu_item, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Initializers and init blocks run in declaration order, so these lookups happen after
     * inflation; moved above the init block, they would find no views.
     */
    private val title: TextView = findViewById(R.id.title)
    private val icon: ImageView = findViewById(R.id.icon)
    private val iconContainer: FrameLayout = findViewById(R.id.icon_container)

    fun applyStyle(style: MenuItemWrapperStyle) {
        iconContainer.applyBackground(style)
        title.applyStyle(style)
        icon.applyStyle(style)
        // style.text is used as a key into I18N rather than shown directly.
        title.text = I18N[style.text]
    }
}
