/*
 * Sets a menu item's icon to a drawable that switches between the unchecked and checked style
 * images; both bitmaps are requested before either is awaited.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.view.MenuItem

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.utils.coroutines.asyncIO

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setIconToMenuItem(menuItem: MenuItem, imageHandler: ImagesHandler, context: Context, style: MenuItemWrapperStyle) {
    val uncheckedBitmapDeferred = asyncIO { getUncheckedBitmap(imageHandler, context, style) }
    val checkedBitmapDeferred = asyncIO { getCheckedBitmap(imageHandler, context, style) }
    val stateListDrawable = StateListDrawable()
    // StateListDrawable uses the first added state set that matches, so the unchecked entry takes
    // precedence where both match.
    stateListDrawable.addState(uncheckedState, BitmapDrawable(context.resources, uncheckedBitmapDeferred.await()))
    stateListDrawable.addState(checkedState, BitmapDrawable(context.resources, checkedBitmapDeferred.await()))
    menuItem.setIcon(stateListDrawable)
}
