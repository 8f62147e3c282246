package com.bralevo.unified.main.categories.type5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.main.OnCategoryClickListener
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage

class CategoriesAdapter(
    private val categories: List<Category>,
    private val listener: OnCategoryClickListener,
    private val style: Style?
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The clicked category is resolved from bindingAdapterPosition when the click happens,
            // so it follows the row's current position; a row with no position (-1) ignores the click.
            itemView.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos >= 0) listener.onCategoryClicked(categories[pos])
            }
        }

        val title: TextView = itemView.findViewById(R.id.category_name)
        val icon: ImageView = itemView.findViewById(R.id.category_icon)
    }

    // Background images are reused cyclically when there are more categories than images
    fun getBackgroundImagePosition(position: Int): Int =
        position % (style?.categoryBackgroundImages!!.count())

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]

        holder.title.text = category.name
        // The title style is looked up again on every bind rather than cached.
        holder.title.applyStyle(style?.getStyleByKey("label:category_title"))

        // The null and empty checks keep getBackgroundImagePosition, which dereferences with !! and
        // divides by the count, from being reached when no images are configured.
        if (style?.categoryBackgroundImages != null && style.categoryBackgroundImages!!.isNotEmpty()) {
            holder.itemView.setBgImage(
                style.categoryBackgroundImages!![getBackgroundImagePosition(position)],
                null,
                null,
                animate = false
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_category_item_type5, parent, false))
    }
}
