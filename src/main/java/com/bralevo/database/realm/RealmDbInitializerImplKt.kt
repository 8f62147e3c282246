/*
 * Exposes the internal RealmDbInitializerImpl to other code as a RealmDbInitializer built from a
 * Context.
 */
@file:JvmName("RealmDbInitializerImplKt")

package com.bralevo.database.realm

import android.content.Context
import com.bralevo.unified.commons.realmdb.RealmDbInitializer

fun createRealmDbInitializer(context: Context): RealmDbInitializer = RealmDbInitializerImpl(context)
