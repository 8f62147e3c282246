package com.bralevo.unified.dialogs.clubselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.clubselector.ClubDomain
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.unified.databinding.ClubSelectorDialogViewHolderBinding
import com.bralevo.unified.utils.extentions.applyBackground
import com.bralevo.unified.utils.extentions.applyTextStyle

/**
 * The clubs of the club selector dialog; a tap on a row hands its club to onClubSelected.
 */
class ClubSelectorAdapter(
    private val style: SimplifiedStyle,
    private val onClubSelected: (ClubDomain) -> Unit
) : ListAdapter<ClubDomain, ClubSelectorAdapter.ClubViewHolder>(ClubDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubViewHolder =
        ClubViewHolder(ClubSelectorDialogViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ClubViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ClubViewHolder(private val binding: ClubSelectorDialogViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            style.getStyleByKey(CLUB_NAME_KEY)?.let { binding.clubName.applyTextStyle(it) }
            style.getStyleByKey(CLUB_ADDRESS_KEY)?.let { binding.clubAddress.applyTextStyle(it) }
            binding.icon.applyBackground(style.getStyleByKey(CLUB_ICON_KEY))
        }

        fun bind(club: ClubDomain) {
            binding.clubName.text = club.name
            binding.clubAddress.text = club.address
            binding.root.setOnClickListener { onClubSelected(club) }
        }
    }

    private object ClubDiffCallback : DiffUtil.ItemCallback<ClubDomain>() {
        override fun areItemsTheSame(oldItem: ClubDomain, newItem: ClubDomain) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ClubDomain, newItem: ClubDomain) = oldItem == newItem
    }

    companion object {
        const val CLUB_NAME_KEY = "club_name"
        const val CLUB_ADDRESS_KEY = "club_address"
        const val CLUB_ICON_KEY = "club_icon"
    }
}
