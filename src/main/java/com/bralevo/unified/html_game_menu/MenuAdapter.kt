/*
 * Shows game submenu rows in a RecyclerView, built from a list of GameSubmenuItem. Assigning
 * menuItems triggers change notifications. onCreateViewHolder inflates each row, and
 * onBindViewHolder passes the item and a last-row flag to ViewHolder.onBind. onBind wires clicks
 * to listener and onClickListenerForDismiss, shows a switch or an arrow depending on the action
 * type, and applies styling and padding. imageArrow, listener and onClickListenerForDismiss are
 * read at bind time, so rows bound before they are set do not use them.
 */
package com.bralevo.unified.html_game_menu

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.HtmlMenuFragmentInterface
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.utils.extentions.applyButtonFontStyle
import com.bralevo.unified.utils.extentions.applySwitchStyle
import com.bralevo.unified.utils.extentions.applyAccessibility
import com.bralevo.unified.utils.extentions.setAccessibilityDelegateClassName
import com.bralevo.unified.utils.extentions.setBgImage
import com.bralevo.unified.utils.extentions.updateStateDescription
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    // Same-sized lists only refresh rows whose item changed; anything else rebinds everything
    var menuItems: List<GameSubmenuItem>? by Delegates.observable(ArrayList()) {
            _, oldValue, newValue ->
        if (oldValue.isNullOrEmpty() || newValue.isNullOrEmpty() || oldValue.size != newValue.size) {
            notifyDataSetChanged()
        } else {
            (0..newValue.lastIndex).forEach {
                // Rows are compared by the whole item, so a change in text or enabled state
                // rebinds the row even when its id stays the same.
                if (newValue[it] != oldValue[it]) {
                    // For example, if the list goes from [A, B, C] to [A, B2, C], only
                    // notifyItemChanged(1) fires. Going from [A, B] to [A, B, C] takes the full
                    // refresh path instead.
                    notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Applied to the arrow view only when non-null. A null value leaves whatever background the
     * recycled arrow view already had.
     */
    var imageArrow: String? = null
    /**
     * Plain rows report the translated item name, while switch rows report the new checked state
     * as a Boolean.
     */
    var listener: HtmlMenuFragmentInterface? = null
    /**
     * Runs after a plain row's click is reported, and is also attached to every row's end button
     * container.
     */
    var onClickListenerForDismiss: View.OnClickListener? = null

    companion object {
        /**
         * This is a dimension resource id that is resolved to pixels on each bind. Every row gets
         * it as top padding, and only the last row also gets it as bottom padding.
         */
        val PADDING_LAST_ITEMS = R.dimen.phone_12dp_h
    }


    /**
     * Declared inner so binding can read the adapter's listener and imageArrow fields. Child views
     * are looked up once per holder and reused across binds.
     */
    inner class ViewHolder(layoutView: View) : RecyclerView.ViewHolder(layoutView) {
        private val menuItemText: TextView = layoutView.findViewById(com.bralevo.unified.R.id.menu_button_text)
        private val bgContainer: ConstraintLayout =
            layoutView.findViewById(com.bralevo.unified.R.id.menu_item_holder)
        private val menuItemImage: ImageView = layoutView.findViewById(com.bralevo.unified.R.id.menu_button_icon)
        private val baseMenuHolder: LinearLayout = layoutView.findViewById(com.bralevo.unified.R.id.base_menu_holder)
        private val backButtonBox: View =
            layoutView.findViewById<View>(com.bralevo.unified.R.id.end_button_container)
        private val arrowImageview: View = layoutView.findViewById(com.bralevo.unified.R.id.arrow_imageview)
        private val switchBtn: SwitchCompat = layoutView.findViewById(com.bralevo.unified.R.id.switcher)

        /**
         * lastElement is true only for position itemCount - 1.
         */
        fun onBind(data: GameSubmenuItem, lastElement: Boolean) {
            val menuItem = data.menuItemStyle
            // Only assigned when the id is non-null.
            menuItem.id?.let {
                itemView.contentDescription = it
            }
            // When there is no wrapper action, the click listener is cleared so a recycled view
            // does not keep the previous row's listener.
            menuItem.menuItemWrapperAction?.let { action ->
                itemView.setOnClickListener {
                    listener?.onMenuItemClick(action, I18N.get(menuItem.name))
                    onClickListenerForDismiss?.onClick(itemView)
                }
            } ?: itemView.setOnClickListener(null)
            imageArrow?.let {
                arrowImageview.setBgImage(it)
            }
            switchBtn.applySwitchStyle(data.switchStyle)

            if (menuItem.actionType == ActionType.GameScroll) {
                // The old listener is removed before isChecked is restored, so restoring state
                // during a bind does not fire a previous row's callback and send a spurious click.
                switchBtn.setOnCheckedChangeListener(null)
                switchBtn.isChecked = data.isEnabled
                switchBtn.setOnCheckedChangeListener { _, _ ->
                    val status =
                        switchBtn.let { (if (it.isChecked) it.textOn else it.textOff).toString() }
                    itemView.updateStateDescription(status)


                    menuItem.menuItemWrapperAction?.let { action ->
                        listener?.onMenuItemClick(action, switchBtn.isChecked)
                    }
                }
                switchBtn.visibility = View.VISIBLE
                // This must run after setOnClickListener, which makes a view clickable. In switch
                // mode the toggle itself takes input, not the row.
                itemView.isClickable = false
                arrowImageview.visibility = View.GONE
                itemView.applyAccessibility(menuItem.contentDescription, switchBtn)
            } else {
                switchBtn.visibility = View.GONE
                itemView.isClickable = true
                arrowImageview.visibility = View.VISIBLE
                itemView.applyAccessibility(menuItem.contentDescription)
                itemView.setAccessibilityDelegateClassName()
            }

            backButtonBox.setOnClickListener(onClickListenerForDismiss)

            val buttonImage = menuItem.buttonImage

            // set background image
            bgContainer.setBgImage(menuItem)

            // set image
            menuItemImage.setBgImage(
                buttonImage,
                null,
                null,
                false
            )
            // getDimension returns pixels as a float, and toInt truncates the fraction.
            val padding = menuItemImage.resources.getDimension(PADDING_LAST_ITEMS).toInt()

            if (lastElement) {
                baseMenuHolder.setPadding(
                    0, padding, 0, padding
                )
            } else {
                baseMenuHolder.setPadding(0, padding, 0, 0)
            }

            // TextUtils.isEmpty treats null and "" alike, so the text view is hidden when the
            // translation is missing or blank.
            if (!TextUtils.isEmpty(I18N.get(menuItem.text))) {
                menuItemText.applyButtonFontStyle(menuItem)
                menuItemText.visibility = View.VISIBLE
                menuItemText.text = I18N.get(menuItem.text)
            } else {
                menuItemText.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return menuItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        menuItems?.let {
            // A null entry at this position is not bound.
            it[position]?.let { menuItemWrapper ->
                holder.onBind(
                    menuItemWrapper, position == (itemCount - 1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view: View = inflater.inflate(com.bralevo.unified.R.layout.html_game_menu_item_layout, parent, false)
        return ViewHolder(view)
    }
}
