/*
 * Supplies the shared object from PasskeyManagerImpl.getInstance() each time it is invoked.
 */
package com.bralevo.middle

import com.bralevo.middle.passkeylogin.PasskeyManagerImpl

class MiddleLayerExternalSyntheticLambda23() : () -> PasskeyManagerImpl {
  /**
   * The Int argument is ignored, so both constructors build the same object.
   */
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

  public override fun invoke(): PasskeyManagerImpl = PasskeyManagerImpl.getInstance()
}
