/*
 * Hosts a ViewPager of footer pages between a start arrow image and an end arrow image.
 * newInstance inflates the layout, which binds the child views in onFinishInflate. It then sets
 * the footer style and listener and calls initialize, which loads the arrow icons, builds the
 * model and adapter from the style's children and sets the starting arrow visibility. Arrow clicks
 * step the pager by one page, and onPageSelected shows each arrow only when there is a page in
 * that direction.
 */
package com.bralevo.unified.footer.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer

class FooterPagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), ViewPager.OnPageChangeListener, View.OnClickListener {
    lateinit var startImageView: ImageView
    lateinit var endImageView: ImageView
    lateinit var viewPager: ViewPager

    /**
     * Set only by initialize; onPageSelected reads it, so the adapter must exist before the pager
     * reports a selection.
     */
    lateinit var adapter: FooterPagerAdapter
    lateinit var footerItem: Style
    private lateinit var adapterListener: FooterPagerAdapter.Listener

    private fun initialize() {
        loadIcon(startImageView, footerItem.buttonLeftIcon)
        loadIcon(endImageView, footerItem.buttonRightIcon)
        // The same footer style serves both as the source of items and as the style applied to
        // every group title.
        adapter = FooterPagerAdapter(FooterPagerModel.create(context, footerItem.orderedContent.orderedContent), footerItem, adapterListener)
        viewPager.adapter = adapter
        val size = adapter.count
        // The pager starts on the first page, so there is nothing to go back to; the end arrow
        // appears only when a second page exists.
        startImageView.visibility = View.GONE
        endImageView.visibility = if (size > 1) View.VISIBLE else View.GONE
    }

    private fun loadIcon(view: ImageView, iconUrl: String?) {
        val builder = GlideImageProvider.ImageLoaderBuilder.forView(view)
        builder.path(ImageHandlerContainer.instance?.resolveImageUrl(view.context, iconUrl).toString())
        builder.fitCenter = true
        builder.build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestLayout()
    }

    override fun onClick(view: View) {
        when (view) {
            // The arrows are hidden at the ends, so a click normally has a neighbouring page to
            // move to.
            startImageView -> viewPager.currentItem = viewPager.currentItem - 1
            endImageView -> viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs inside inflate, before newInstance sets any field, so the views are ready when
        // initialize loads the icons into them.
        startImageView = findViewById<View>(R.id.start_imageview) as ImageView
        endImageView = findViewById<View>(R.id.end_imageview) as ImageView
        viewPager = findViewById<View>(R.id.viewpager) as ViewPager
        startImageView.setOnClickListener(this)
        endImageView.setOnClickListener(this)
        viewPager.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val pagesCount = adapter.count
        startImageView.visibility = if (position > 0) View.VISIBLE else View.GONE
        endImageView.visibility = if (position < pagesCount - 1) View.VISIBLE else View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        fun newInstance(context: Context, container: ViewGroup, footerItem: Style, adapterListener: FooterPagerAdapter.Listener): FooterPagerView {
            val view = LayoutInflater.from(context).inflate(R.layout.view_footer_pager, container, false) as FooterPagerView
            // Both fields are lateinit and read by initialize, so they must be set before it runs.
            view.footerItem = footerItem
            view.adapterListener = adapterListener
            view.initialize()
            return view
        }
    }

}
