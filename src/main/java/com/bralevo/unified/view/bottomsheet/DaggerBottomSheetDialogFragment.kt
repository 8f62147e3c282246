/*
 * Gives bottom sheet dialogs Dagger Android injection, injecting each fragment when it attaches
 * and exposing its injector to child components.
 */
package com.bralevo.unified.view.bottomsheet

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

abstract class DaggerBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before the base class
        // and subclasses run their attach logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
