/*
 * Turns a paged footer model into ViewPager pages that are built entirely in code. Each page is a
 * horizontal FlexboxLayout of groups. Each group is a RelativeLayout with a row of Glide-loaded
 * icons centered above a title. instantiateItem builds the page for a position, adds it to the
 * container and wraps it in a ViewHolder, and isViewFromObject and destroyItem use that holder to
 * match and remove the same view. Pages are rebuilt from the model every time the pager
 * instantiates them, and icon clicks pass the icon's Action to the optional listener through
 * notifyAction.
 */
package com.bralevo.unified.footer.pager

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.flexbox.FlexboxLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyStyle

/**
 * getCount and instantiateItem both read model.pageList, so pager positions index straight into
 * that list; groupTitleStyle, when not null, styles every group title.
 */
class FooterPagerAdapter(val model: FooterPagerModel, val groupTitleStyle: Style?, val listener: Listener?) : PagerAdapter() {

    interface Listener {
        fun onAction(action: Action)
    }

    /**
     * Serves as the page key handed back to the pager; isViewFromObject compares its view by
     * identity.
     */
    class ViewHolder(val view: View)

    private fun createGroupView(context: Context, group: FooterPagerModel.Group): View {
        val resources = context.resources
        val rootLayout = RelativeLayout(context)
        val iconsLayout = FlexboxLayout(context)
        /**
         * The generated id lets the title be placed BELOW this icon row inside the RelativeLayout.
         */
        val iconsLayoutId = AndroidUtils.generateViewId()
        iconsLayout.id = iconsLayoutId
        iconsLayout.setFlexWrap(0)
        iconsLayout.setJustifyContent(2)
        val imageWidth = resources.getDimensionPixelSize(R.dimen.footer_separate_config_pager_icon_width)
        val imageHeight = resources.getDimensionPixelSize(R.dimen.footer_separate_config_pager_icon_height)
        val spacing = resources.getDimensionPixelSize(R.dimen.footer_separate_config_page_icon_spacing)
        val iterator = group.iconList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val icon = ImageView(context)
            icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val builder = GlideImageProvider.ImageLoaderBuilder.forView(icon)
            builder.path(ImageHandlerContainer.instance?.resolveImageUrl(icon.context, item.imageUrl).toString())
            builder.doNotTransform = true
            builder.build()
            val params = FlexboxLayout.LayoutParams(imageWidth, imageHeight)
            // No trailing spacing after the last icon
            if (iterator.hasNext()) params.marginEnd = spacing
            // Each listener captures its own item, so a click reports that icon's action and not
            // the last one in the loop.
            icon.setOnClickListener { notifyAction(item.action) }
            iconsLayout.addView(icon, params)
        }
        val iconsLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        iconsLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        iconsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        val iconsMargin = resources.getDimensionPixelSize(R.dimen.footer_separate_config_page_group_spacing)
        with(iconsLayoutParams) {
            marginStart = iconsMargin
            marginEnd = iconsMargin
        }
        rootLayout.addView(iconsLayout, iconsLayoutParams)
        val titleView = AppCompatTextView(context)
        titleView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        titleView.maxLines = resources.getInteger(R.integer.footer_page_title_max_lines_count)
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.text = group.title
        groupTitleStyle?.let { titleView.applyStyle(it) }
        val iconCount = group.iconList.size
        /**
         * The title is as wide as the icon row plus extra space on both sides, so longer text is
         * cut to the configured max lines with an end ellipsis; for example, with icons 40 px
         * wide, spacing 8 and extra space 10, three icons give 120 + 16 + 20 = 156 px.
         */
        val width = imageWidth * iconCount + spacing * (iconCount - 1) + resources.getDimensionPixelSize(R.dimen.footer_separate_config_page_title_additional_space) * 2
        val titleLayoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLayoutParams.addRule(RelativeLayout.BELOW, iconsLayoutId)
        titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        titleLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.footer_separate_config_page_title_margin_top)
        rootLayout.addView(titleView, titleLayoutParams)
        return rootLayout
    }

    private fun createPageView(context: Context, page: FooterPagerModel.Page): View {
        val resources = context.resources
        val layout = FlexboxLayout(context)
        val paddingExtend = resources.getDimensionPixelSize(R.dimen.footer_separate_config_page_horizontal_padding)
        layout.setPadding(paddingExtend, 0, paddingExtend, 0)
        layout.setFlexWrap(0)
        val itemsCount = resources.getInteger(R.integer.footer_page_centered_item_count)
        // The justification depends on how many icons the page holds: pages with at least the
        // configured count use one flex mode, and sparser pages use the other.
        val justifyContent = if (page.iconCount >= itemsCount) 2 else 0
        layout.setJustifyContent(justifyContent)
        page.groupList.forEach {
            // Each group takes its own width and the full page height.
            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layout.addView(createGroupView(context, it), params)
        }
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes exactly the view that instantiateItem added, found through the holder.
        container.removeView((obj as ViewHolder).view)
    }

    override fun getCount(): Int {
        return model.pageList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // The pager passes a position in 0 until getCount, so it indexes pageList directly.
        val pageView = createPageView(context, model.pageList[position])
        container.addView(pageView)
        return ViewHolder(pageView)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === (obj as ViewHolder).view
    }

    private fun notifyAction(action: Action) {
        listener?.onAction(action)
    }
}
