/*
 * Looks up resources by name at run time, in the package that owns a given resource id, and reads
 * a typed value with a default. getResourceValueByName resolves ids through getResourceIdByName,
 * then picks a Resources getter by the requested class; any exception is logged and the default
 * kept.
 */
@file:JvmName("ResourcesKt")

package com.zennetix.sportsdk.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log

import com.zennetix.sportsdk.R

fun getResourceIdByName(context: Context, name: String?, resId: Int): Int {
    context.resources.getIdentifier(
        name,
        null,
        context.resources.getResourcePackageName(R.string.commons_res_helper)
    )
    // Delegates with a null defType, so name must include the resource type, in type/entry form,
    // to be found.
    return getResourceIdByName(context, name, resId, null)
}

fun getResourceIdByName(
    context: Context,
    name: String?,
    resId: Int,
    defType: String?
): Int {
    // Resolves name in the package that owns resId; getIdentifier returns 0 when nothing matches.
    return context.resources.getIdentifier(
        name,
        defType,
        context.resources.getResourcePackageName(resId)
    )
}

fun <T> getResourceValueByName(
    context: Context,
    name: String,
    clazz: Class<T>,
    defaultValue: T
): T {
    // Each when below replaces type only for its matching class, so classes matching no branch
    // return defaultValue.
    var type: T = defaultValue
    try {
        type = when {
            clazz == String::class.java -> context.resources.getString(
                getResourceIdByName(
                    context,
                    name,
                    R.string.commons_res_helper,
                    "string"
                )
            ) as T
            else -> type
        }
        // Looked up without a type, so drawable, colour, dimension and boolean names need their
        // type prefix.
        val resId = getResourceIdByName(context, name, R.string.commons_res_helper)
        type = when {
            clazz == Drawable::class.java -> context.resources.getDrawable(resId) as T
            else -> type
        }
        type = when {
            // Int requests are read as colours, not as integer resources.
            clazz == Int::class.java -> context.resources.getColor(resId) as T
            else -> type
        }
        type = when {
            clazz == Float::class.java -> context.resources.getDimension(resId) as T
            else -> type
        }
        type = when {
            clazz == Boolean::class.java -> context.resources.getBoolean(resId) as T
            else -> type
        }
    } catch (ex: Exception) {
        // A getter given id 0 throws Resources.NotFoundException, caught here, so type keeps
        // defaultValue.
        Log.e(
            "getResourceValueByName",
            "No resource found for name: $name. Using defaultValue instead: $defaultValue. May be the key is wrong"
        )
    }
    return type
}
