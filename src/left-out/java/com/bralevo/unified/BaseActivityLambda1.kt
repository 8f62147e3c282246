/*
 * Wraps BaseActivity.externalLambda1 as a no-argument function object returning its result.
 */
package com.bralevo.unified

class BaseActivityLambda1 : (() -> Any?) {
    override fun invoke(): Any? = BaseActivity.externalLambda1()
}
