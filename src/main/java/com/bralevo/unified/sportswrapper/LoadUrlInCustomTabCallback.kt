/*
 * Forwards each string it is invoked with to the fragment's executeJs method.
 */
package com.bralevo.unified.sportswrapper

private class LoadUrlInCustomTabCallback(private val fragment: BaseSportsWrapperFragment) : (String) -> Unit
{
    override fun invoke(url: String) = fragment.executeJs(url)
}
