/*
 * Fills a RecyclerView with one row per balance for a popup. setData rebuilds the rows in the
 * order of a list of types, then adds the separately held krise balance at the end.
 * addKRiseBalance replaces that extra balance, and both methods redraw the whole list. Binding
 * applies the optional style, hides the last separator and sets the click handling for each
 * balance type.
 */
package com.bralevo.unified.dialogs.balancepopup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.Balance
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle

class BalancesAdapter : RecyclerView.Adapter<BalancesAdapter.ViewHolder>() {

    /**
     * While this is null, binding skips all styling, so rows keep the look their layout gives
     * them.
     */
    var style: Style? = null
    var kriseBalance: Balance? = null

    /**
     * Both listeners must be assigned before a krise or loyalty row is bound, or reading them
     * throws.
     */
    lateinit var onKriseListener: View.OnClickListener
    lateinit var onOnlineXClubListener: View.OnClickListener

    fun addKRiseBalance(balance: Balance) {
        // The old krise balance is removed before the new one is added, so repeated calls keep a
        // single krise row at the end.
        data.remove(kriseBalance)

        kriseBalance = balance

        data.add(balance)
        notifyDataSetChanged()
    }

    var data: ArrayList<Balance> = ArrayList()

    override fun getItemCount(): Int = data.size

    /**
     * Balances whose type is missing from filter are dropped. For a type with several matches only
     * the first is kept, and a type listed twice adds its balance twice. For example, filter [b,
     * a] with balances [a, b, c] gives rows [b, a] plus the krise balance.
     */
    fun setData(newData: List<Balance>, filter: List<String>) {
        data.clear()

        val balances = mutableListOf<Balance>()

        // Balances are kept in the order of the filter types
        for (type in filter) {
            newData.find { it.balanceType == type }?.let { balances.add(it) }
        }

        data.addAll(balances)

        if (kriseBalance != null) {
            data.add(kriseBalance!!)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val balance = data[position]
        holder.balanceName.text = I18N.get(balance.name)
        holder.balanceValue.text = balance.formattedValue
        holder.moreImage.visibility = if (balance.showMore) View.VISIBLE else View.GONE
        if (style != null) {
            holder.separator.applyBasicStyle(style?.getStyleByKey(SEPARATOR_STYLE))
            holder.balanceName.applyStyle(style?.getStyleByKey(LABEL_KEY_STYLE))
            holder.balanceIcon.applyStyle(style?.getStyleByKey(balance.iconStyleName))
            holder.balanceValue.applyStyle(style?.getStyleByKey(balance.textStyleName))
            holder.moreImage?.let {
                it.applyStyle(style?.getStyleByKey(IMAGE_MORE_STYLE))
            }
        }

        // Only the last row hides its separator. With three rows, position 2 hides it.
        holder.separator.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE

        // Rows of any other type have their click listener cleared, so a recycled holder keeps
        // none.
        holder.actionIcon.visibility = View.GONE
        if ("krise" == balance.balanceType) {
            holder.itemView.setOnClickListener(onKriseListener)
        } else if (LOYALTY_BALANCE_TYPE == balance.balanceType) {
            // The action icon appears only when a style is set and it defines IMAGE_ACTION.
            style?.let {
                it.getStyleByKey(IMAGE_ACTION)?.let { actionIconStyle ->
                    holder.actionIcon.visibility = View.VISIBLE
                    holder.actionIcon.applyStyle(actionIconStyle)
                }
            }
            holder.itemView.setOnClickListener(onOnlineXClubListener)
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_balance_popup_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Child views are looked up once per holder and reused each time the holder is bound again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val separator = itemView.findViewById<View>(R.id.separator)
        internal val balanceName = itemView.findViewById<TextView>(R.id.balance_name)
        internal val balanceIcon = itemView.findViewById<ImageView>(R.id.balance_icon)
        internal val balanceValue = itemView.findViewById<TextView>(R.id.balance_value)
        internal val moreImage = itemView.findViewById<ImageView>(R.id.more)
        internal val actionIcon = itemView.findViewById<ImageView>(R.id.action_icon)
    }

    companion object{
        /**
         * The loyalty type chooses the row click handling, and the other constants are style keys.
         */
        const val LOYALTY_BALANCE_TYPE = "sdk:captainUp:coins"
        const val IMAGE_ACTION = "imageview:cell_action_icon"
        const val SEPARATOR_STYLE = "separator:cell_separator"
        const val LABEL_KEY_STYLE = "label:cell_text"
        const val IMAGE_MORE_STYLE = "imageview:more"
    }
}
