/*
 * Shows a list of lobby games as rows in an alert dialog. At construction the given game codes are
 * turned into LobbyGameInfo items through the games repository, and codes with no matching game
 * are dropped. Each row shows a placeholder image on a rounded, config-coloured background, with
 * the game icon loaded over it. Clicking a row closes the dialog and then passes the game to the
 * item listener.
 */
package com.bralevo.unified.dialogs.alert.list.section

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.dialogs.alert.OnAlertDismissClickListener
import com.bralevo.unified.dialogs.alert.list.OnItemClickListener
import com.bralevo.unified.recycler.ArraySection
import com.bralevo.unified.recycler.ViewHolderWithData
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.parseColor
import java.lang.ref.WeakReference

class GameItemSection(
        context: Context,
        private val middleLayer: MiddleLayer,
        private val onAlertDismissClickListener: OnAlertDismissClickListener?,
        private val onItemClickListener: OnItemClickListener<LobbyGameInfo>?,
        private val style: Style?,
        gameCodes: List<String>
) : ArraySection<LobbyGameInfo, GameItemSection.ViewHolder>(context) {

    /**
     * Holds the context weakly, so the click handler skips the item callback once the context has
     * been cleared.
     */
    private val contextWeakReference: WeakReference<Context>

    init {
        contextWeakReference = WeakReference(context)
        // Assigned after the weak reference, so the items are in place before any row is bound.
        setData(parseLobbyGameList(middleLayer, gameCodes))
    }

    fun parseLobbyGameList(middleLayer: MiddleLayer, gameCodes: List<String>): List<LobbyGameInfo> {
        // Keeps the order of the codes but drops unknown ones; for example, codes A, B, C where B
        // has no lobby game yield two items, A and C.
        return gameCodes.mapNotNull { gameCode -> middleLayer.gamesRepository.getLobbyGame(gameCode) }
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // Inflated with a null root, so the row gets no layout params from the parent at this
        // point.
        return ViewHolder(View.inflate(parent.context, R.layout.dialog_game_item, null))
    }

    inner class ViewHolder(val viewItem: View) : ViewHolderWithData<LobbyGameInfo>(viewItem) {
        private val gameImageView = viewItem.findViewById<ImageView>(R.id.iv_game)
        private val placeholderImageView = viewItem.findViewById<ImageView>(R.id.iv_placeholder)

        private fun loadImageIcon(view: View, imageView: ImageView, iconUrlHolder: IconUrlHolder) {
            with(GlideImageProvider.ImageLoaderBuilder.forView(imageView)) {
                path(iconUrlHolder.mainUri)
                errorPath(iconUrlHolder.spareUri)
                // The dimension is converted to whole pixels by truncation, and the placeholder
                // background below uses the same resource as a float.
                radius = view.resources.getDimension(R.dimen.dialog_image_corner_radius).toInt()
                build()
            }
        }

        override fun bindItem(data: LobbyGameInfo, position: Int) {
            // Without a style the icon is shown with background and name
            val isBackgroundVisible = style?.gameIconWithBackground ?: true
            val isOverlayVisible = style?.gameIconWithName ?: true
            val isLoggedIn = middleLayer.userService.userState.isLoggedIn
            val imageIconUrl = data.getImageIcon("10x10", isBackgroundVisible, isOverlayVisible, isLoggedIn)
            // The placeholder drawable is looked up by the name in the layout config, once for
            // every bind.
            val bralevoImagePlaceHolder = viewItem.resources.getDrawable(AndroidUtils.drawableByName(viewItem.context, middleLayer.repository.configs.layoutInfo.placeholderImage), null)
            with(viewItem) {
                placeholderImageView.setImageDrawable(bralevoImagePlaceHolder)

                loadImageIcon(itemView, gameImageView, imageIconUrl)

                // Each bind replaces the listener, so the click always carries the item currently
                // bound to this row.
                setOnClickListener {
                    // The dialog is dismissed first, even when there is no item listener.
                    onAlertDismissClickListener?.dismissDialog()
                    onItemClickListener?.let {
                        contextWeakReference.get()?.let { onItemClickListener.onItemClick(contextWeakReference.get()!!, data) }
                    }
                }
            }

            // The background is rebuilt on every bind from the configured colour, with the same
            // corner radius as the icon.
            placeholderImageView.background = GradientDrawable().apply {
                setColor(parseColor(middleLayer.repository.configs.layoutInfo.placeholderBgColor))
                cornerRadius = viewItem.resources.getDimension(R.dimen.dialog_image_corner_radius)
            }
        }

    }
}
