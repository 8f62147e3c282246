package com.bralevo.unified.ui

import android.os.Bundle

open class BasePresenter<V : IView, N : INavigator>(
    val view: V,
    var navigator: N?
) : IPresenter {

    @Suppress("UNCHECKED_CAST")
    override fun attachNavigator(navigator: INavigator) {
        // The new navigator is kept only if the current one's class is assignable to its class.
        // Otherwise the navigator becomes null. This throws when the current navigator is already
        // null.
        if (navigator.javaClass.isAssignableFrom(this.navigator!!.javaClass)) {
            this.navigator = navigator as N
        } else {
            this.navigator = null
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
        // This throws if attachNavigator has cleared the navigator.
        navigator!!.showSearch()
    }
}
