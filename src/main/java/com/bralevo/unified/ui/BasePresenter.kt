package com.bralevo.unified.ui

import android.os.Bundle

open class BasePresenter<V : IView, N : INavigator>(
    val view: V,
    var navigator: N?
) : IPresenter {

    @Suppress("UNCHECKED_CAST")
    override fun attachNavigator(navigator: INavigator) {
        // The new navigator is kept if there is no current navigator or the current one's class
        // is assignable to its class. Otherwise the current navigator stays in place.
        val current = this.navigator
        if (current == null || navigator.javaClass.isAssignableFrom(current.javaClass)) {
            this.navigator = navigator as N
        }
    }

    override fun onCreate() {}
    override fun onContentUp() {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {}
    override fun onViewCreated() {}

    override fun onSearchClicked() {
        // This throws if no navigator has been set.
        navigator!!.showSearch()
    }
}
