/*
 * Fetches the style's disabled button image as a bitmap, used for the unchecked menu-icon state.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context

import com.bralevo.middle.model.menu.MenuItemWrapperStyle

suspend fun getUncheckedBitmap(imageHandler: ImagesHandler, context: Context, style: MenuItemWrapperStyle) = imageHandler.getBitmap(context, style.buttonImageDisabled)
