/*
 * Function object that forwards each script string to the fragment's executeJs.
 */
package com.bralevo.unified.externalpage

private class ExecuteJsReference(
    private val fragment: ExternalPageFragment
) : (String) -> Unit {
    override fun invoke(script: String) {
        fragment.executeJs(script)
    }
}
