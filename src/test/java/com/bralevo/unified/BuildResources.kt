package com.bralevo.unified

import android.content.res.Resources
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * A build flavor's resources, in every context as in its built APK: its CI sets the string [id] to
 * [value]; every other resource is the base build's. getString and Context.getString go through getText.
 */
@Implements(Resources::class)
open class BuildResources(private val id: Int, private val value: String) : ShadowResources() {
    @RealObject
    private lateinit var resources: Resources

    @Implementation
    protected fun getText(id: Int): CharSequence =
        if (id == this.id) value else reflector(ResourcesReflector::class.java, resources).getText(id)

    @ForType(Resources::class)
    interface ResourcesReflector {
        @Direct
        fun getText(id: Int): CharSequence
    }
}
