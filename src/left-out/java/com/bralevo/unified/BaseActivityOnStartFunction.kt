/*
 * Bound reference to handleBackPress; invoke casts the receiver, which must be a BaseActivity.
 */
package com.bralevo.unified

import kotlin.jvm.internal.FunctionReferenceImpl

class BaseActivityOnStartFunction(receiver: Any?)
  : FunctionReferenceImpl(0, receiver, BaseActivity::class.java, "handleBackPress", "handleBackPress()V", 0),
  (() -> Unit) {
  override fun invoke() {
    (receiver as BaseActivity).handleBackPress()
  }
}
