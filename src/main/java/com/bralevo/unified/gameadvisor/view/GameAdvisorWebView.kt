package com.bralevo.unified.gameadvisor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bralevo.unified.R
import com.bralevo.unified.gameadvisor.GameAdvisorModel

/**
 * The page of a web tab of the game advisor.
 */
class GameAdvisorWebView : FrameLayout {

    private var webView: WebView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        fun newInstance(context: Context?): GameAdvisorWebView {
            return View.inflate(context, R.layout.view_game_advisor_content_web, null) as GameAdvisorWebView
        }
    }

    /**
     * Loads the item's page; an item without a url leaves the web view as it is.
     */
    fun update(item: GameAdvisorModel.WebItem) {
        item.url?.let { webView!!.loadUrl(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        webView = findViewById(R.id.webview)
    }
}
