/*
 * Hosts the sportsbook web wrapper: it inflates its own layout, reports its action type, and
 * builds a SportsbookWrapperPresenter from a URL stored in its arguments. Create it through create
 * or Builder.withUrl, because the presenter reads the RAW_URL argument when it is built.
 */
package com.bralevo.unified.sportswrapper.sportsbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.bralevo.unified.R
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.sportswrapper.BaseSportsWrapperFragment
import com.bralevo.unified.sportswrapper.SportsReady

class SportsbookWrapperFragment :
    BaseSportsWrapperFragment() {

    /**
     * Reads the sportsbook-screen flag from the licensee's simplified casino settings in the
     * shared configs.
     */
    override fun isSimplifiedCasinoEnabled(): Boolean =
        middle.repository.configs.licenseeSettings.simplifiedCasinoEnabled.sportsBookScreenEnabled

    override val action: ActionType
        get() = ActionType.OpenWebSportsWrapper

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_sportsbook_wrapper, group, false)

    /**
     * The fragment counts as ready only when the base checks pass and the sportsbook part is also
     * ready.
     */
    override fun isSportsReady(sportsReady: SportsReady): Boolean =
        super.isSportsReady(sportsReady) && sportsReady.sportsbookReady

    /**
     * requireArguments throws if no arguments were set, and the !! throws if RAW_URL is missing or
     * null.
     */
    override fun createPresenter(bundle: Bundle?) = SportsbookWrapperPresenter(
        requireArguments().getString(RAW_URL)!!,
        middle,
        this,
        this.navigator,
        lifecycleScope,
        this.webViewClient,
        this.lifecycle,
        this.viewModel
    )

    class Builder : HeaderFragment.Builder<SportsbookWrapperFragment>() {
        @JvmField
        var rawUrl: String? = null

        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            // Writes the URL under the same key that createPresenter reads back.
            args.putString(RAW_URL, rawUrl)
        }

        override fun createFragment(): SportsbookWrapperFragment = SportsbookWrapperFragment()

        fun withUrl(rawUrl: String?): Builder {
            this.rawUrl = rawUrl
            return this
        }
    }

    companion object {
        const val RAW_URL = "rawUrl"
        fun create(url: String): SportsbookWrapperFragment {
            return SportsbookWrapperFragment.Builder().withUrl(url).build()
        }
    }

}
