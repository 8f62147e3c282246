package com.bralevo.unified.dialogs.brokengame

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.GlideImageProvider

/**
 * The broken games of BrokenGameDialog in one row; a tap selects a game (the selected tile is
 * drawn wider) and the dialog resumes the game at selectedItem. The selection survives
 * recreation through onSaveInstanceState/onRestoreInstanceState.
 */
class BrokenGamesAdapter(
    private val itemWidth: Int,
    private val selectedItemWidth: Int,
    private val games: List<LobbyGameInfo>,
    private val isLoggedIn: Boolean,
    private val style: Style,
    private val placeholderImage: String,
    private val placeholderBgColor: String,
) : RecyclerView.Adapter<BrokenGamesAdapter.ViewHolder>() {

    var selectedItem: Int = 0
        private set

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.gameImageView)
        val name: TextView = view.findViewById(R.id.gameName)
        val placeholder: ImageView = view.findViewById(R.id.imagePlaceholder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_broken_game_item, parent, false))

    override fun getItemCount() = games.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val game = games[position]
        val size = if (position == selectedItem) selectedItemWidth else itemWidth
        holder.image.layoutParams = holder.image.layoutParams.apply { width = size; height = size }
        holder.name.text = game.title
        // The placeholder shows until the tile image is loaded over it.
        holder.placeholder.setBackgroundColor(runCatching { Color.parseColor(placeholderBgColor) }.getOrDefault(Color.TRANSPARENT))
        if (placeholderImage.isNotBlank()) {
            GlideImageProvider.ImageLoaderBuilder.forView(holder.placeholder).path(placeholderImage).build()
        }
        val image = game.imageUrls?.imageUrl5x5
        if (!image.isNullOrBlank()) {
            GlideImageProvider.ImageLoaderBuilder.forView(holder.image).path(image).build()
        }
        holder.itemView.isSelected = position == selectedItem
        holder.itemView.setOnClickListener {
            val previous = selectedItem
            selectedItem = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedItem)
        }
    }

    fun onSaveInstanceState(outState: Bundle) = outState.putInt(SELECTED_ITEM_KEY, selectedItem)

    fun onRestoreInstanceState(state: Bundle) {
        selectedItem = state.getInt(SELECTED_ITEM_KEY, 0)
        notifyDataSetChanged()
    }

    private companion object {
        const val SELECTED_ITEM_KEY = "brokenGamesSelectedItem"
    }
}
