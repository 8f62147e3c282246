/*
 * Invoking asks the held fragment to refresh its back-press callback state.
 */
package com.bralevo.unified.externalpage

class ExternalPageBackPressLambda(
    private val fragment: ExternalPageFragment
) : () -> Unit {

    override fun invoke() {
        fragment.refreshBackPressCallbackState()
    }

}
