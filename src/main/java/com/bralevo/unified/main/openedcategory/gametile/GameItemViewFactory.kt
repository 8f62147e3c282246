/*
 * Hides how game tile views are built behind a factory interface with one default implementation
 * and a shared provider. Callers ask Provider.get() for a factory. getFactory returns a new
 * DefaultGameItemViewFactory whatever tile type it is given. That factory calls
 * GameItemView.newInstance and casts the result to the caller's requested type V.
 */
package com.bralevo.unified.main.openedcategory.gametile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.view.GameItemView

interface GameItemViewFactory {

    /**
     * V must be both a View and an IGameItemView; the caller picks V at the call site.
     */
    fun <V> createGameItemView(
        context: Context,
        parent: ViewGroup,
        middleLayer: IMiddleLayer,
        type: IGameItemView.Type,
        style: Style,
        columns: Float,
        sectionId: String): V where V : View, V : IGameItemView

    class DefaultGameItemViewFactory : GameItemViewFactory {

        override fun <V> createGameItemView(
            context: Context,
            parent: ViewGroup,
            middleLayer: IMiddleLayer,
            type: IGameItemView.Type,
            style: Style,
            columns: Float,
            sectionId: String
        ): V where V : View, V : IGameItemView {
            // Only a positive column count selects the overload that takes columns and sectionId;
            // for 0 or a negative value, sectionId is not passed.
            return if (columns > 0f) {
                // The cast is unchecked, so V must be a type GameItemView satisfies, or a
                // ClassCastException occurs where the result is used.
                GameItemView.newInstance(context, parent, type, style, middleLayer, columns, sectionId) as V
            } else {
                GameItemView.newInstance(context, parent, type, style, middleLayer) as V
            }
        }
    }

    class Provider {

        fun getFactory(gameTileType: GameTileType): GameItemViewFactory {
            return DefaultGameItemViewFactory()
        }

        companion object {

            /**
             * One shared Provider; get() always returns this same instance.
             */
            val instance = Provider()

            fun get(): Provider {
                return instance
            }
        }
    }
}
