/*
 * Fetches the style's enabled button image as a bitmap, used for the checked menu-icon state.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context

import com.bralevo.middle.model.menu.MenuItemWrapperStyle

suspend fun getCheckedBitmap(imageHandler: ImagesHandler, context: Context, style: MenuItemWrapperStyle) = imageHandler.getBitmap(context, style.buttonImageEnabled)
