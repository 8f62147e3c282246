/*
 * Wraps BaseActivity.externalLambda2 as a no-argument function object returning its result.
 */
package com.bralevo.unified

class BaseActivityLambda2 : (() -> Any?) {
    override fun invoke(): Any? = BaseActivity.externalLambda2()
}
