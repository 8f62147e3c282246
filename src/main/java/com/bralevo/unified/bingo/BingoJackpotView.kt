/*
 * A jackpot information panel made of ten BingoJackpotItemView rows and a trailing divider, all
 * found in one inflated layout. addJackpotInfo gives each row a localized title and one nullable
 * jackpot field, and any row whose field is null hides itself through setText. applyStyle styles
 * the container and then walks the first child of the layout. Rows nested in inner LinearLayouts
 * get their own label styles, and every other direct child is styled as a separator. The two
 * methods are independent and can be called in either order.
 */
package com.bralevo.unified.bingo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.get
import com.bralevo.middle.bingolobby.BingoGameJackpot
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyBasicStyle

class BingoJackpotView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        const val JACKPOT_INFO_CONTAINER = "view:jackpot_info_container"
        const val JACKPOT_SEPARATOR = "separator:jackpot_separator"
    }

    /**
     * Inflating with this as the parent returns this, so root is the panel itself and root[0] is
     * the layout's top-level child.
     */
    private val root: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.bingo_jackpot_view, this) as LinearLayout

    private val jpId: BingoJackpotItemView = root.findViewById(R.id.jp_id)
    private val jpValue: BingoJackpotItemView = root.findViewById(R.id.jp_value)
    private val payoutView: BingoJackpotItemView = root.findViewById(R.id.payout)
    private val winTriggerView: BingoJackpotItemView = root.findViewById(R.id.win_trigger)
    private val winnerCommunityView: BingoJackpotItemView = root.findViewById(R.id.winner_community)
    private val communityShareView: BingoJackpotItemView = root.findViewById(R.id.community_share)
    private val lastSeed: BingoJackpotItemView = root.findViewById(R.id.last_seed)
    private val jpContribution: BingoJackpotItemView = root.findViewById(R.id.jp_contribution)
    private val multipleWinners: BingoJackpotItemView = root.findViewById(R.id.multiple_winners)
    private val jpAllocation: BingoJackpotItemView = root.findViewById(R.id.jp_allocation)
    private val lastDivider: View = root.findViewById(R.id.last_divider)

    fun addJackpotInfo(jackpot: BingoGameJackpot) {
        // For example, a jackpot whose payout is null and whose other fields are set shows every
        // row except the payout row.
        jpId.setText(I18N.get("LOBBY_BINGO_JACKPOT_ID"), jackpot.id)
        jpValue.setText(
            I18N.get("LOBBY_BINGO_JACKPOT_VALUE"),
            jackpot.amount
        )
        payoutView.setText(I18N.get("LOBBY_BINGO_JACKPOT_PAYOUT"), jackpot.payout)
        winTriggerView.setText(
            I18N.get("LOBBY_BINGO_JACKPOT_WIN_TRIGGER"),
            jackpot.winTrigger
        )
        winnerCommunityView.setText(
            I18N.get("LOBBY_BINGO_JACKPOT_WINNER_COMMUNITY"),
            jackpot.winnerCommunity
        )
        communityShareView.setText(
            I18N.get("LOBBY_BINGO_JACKPOT_COMMUNITY_SHARE"),
            jackpot.communityShare
        )
        lastSeed.setText(I18N.get("LOBBY_BINGO_JACKPOT_LAST_SEED"), jackpot.seedAndReseed)
        jpContribution.setText(
            I18N.get("LOBBY_BINGO_JACKPOT_CONTRIBUTION"),
            jackpot.contrib
        )
        multipleWinners.setText(
            I18N.get("LOBBY_BINGO_JACKPOT_MULTIPLE_WINNERS"),
            jackpot.splitPrice
        )
        jpAllocation.setText(
            I18N.get("LOBBY_BINGO_JACKPOT_ALLOCATION"),
            jackpot.allocation
        )
        // The divider is hidden only when both the multiple-winners and allocation rows have
        // hidden themselves. This method never makes the divider visible again.
        if (jackpot.splitPrice == null && jackpot.allocation == null) {
            lastDivider.visibility = View.GONE
        }
    }

    /**
     * Only LinearLayout children of root[0] are searched for item rows, one level deep. A
     * BingoJackpotItemView placed directly under root[0] is also a LinearLayout, so it is searched
     * rather than styled, and none of its inner views match.
     */
    fun applyStyle(style: Style) {
        root.applyBasicStyle(style.getStyleByKey(JACKPOT_INFO_CONTAINER))
        (root[0] as? ViewGroup)?.let { linearLayout ->
            linearLayout.children.forEach { child ->
                if (child is LinearLayout) {
                    (child as? ViewGroup)?.children?.forEach { view ->
                        (view as? BingoJackpotItemView)?.applyStyle(style)
                    }
                } else {
                    // Any direct child that is not a LinearLayout, such as a plain divider view,
                    // gets the separator style.
                    child.applyBasicStyle(style.getStyleByKey(JACKPOT_SEPARATOR))
                }
            }
        }
    }

}
