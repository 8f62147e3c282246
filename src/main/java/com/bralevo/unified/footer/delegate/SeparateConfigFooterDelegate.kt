package com.bralevo.unified.footer.delegate

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.footer.FooterItem
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.setBgImageOrDefault
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope

/**
 * The footer of licensees whose footer content comes from its own config (the lobby footer
 * config) instead of the footer style: each item is a text or an image, groups of items wrap on
 * their own line, and an item with a url opens it.
 */
class SeparateConfigFooterDelegate(
    container: ViewGroup,
    private val middleLayer: IMiddleLayer,
    private val footerStyle: Style?,
    uiScope: CoroutineScope,
) : FooterDelegate(container, uiScope) {

    override var isContentAdded: Boolean = false

    private val footerItems: List<FooterItem>
        get() = middleLayer.repository.getFooterConfig()?.footerItemList.orEmpty()

    override val isVisible: Boolean
        get() = footerStyle?.isHidden != true && footerItems.isNotEmpty()

    override fun initializeView() {
        if (isContentAdded) return
        container.removeAllViews()
        container.applyBasicStyle(footerStyle)
        footerItems.forEach { addItem(it, container) }
        isContentAdded = true
    }

    private fun addItem(item: FooterItem, parent: ViewGroup) {
        val view = when {
            item.childrenList.isNotEmpty() -> FlexboxLayout(context).apply {
                flexWrap = FlexWrap.WRAP
                item.childrenList.forEach { addItem(it, this) }
            }
            item.image.isNotEmpty() -> ImageView(context).apply { setBgImageOrDefault(item.image, null, null) }
            else -> TextView(context).apply { text = I18N[item.text] }
        }
        view.contentDescription = item.id
        item.actionData.url?.let { url ->
            view.setOnClickListener {
                Utils.openUrlWithMode(it.context, middleLayer.getUrls, url, middleLayer.repository.getConfigs().licenseeSettings.clientType)
            }
        }
        parent.addView(view)
    }
}
