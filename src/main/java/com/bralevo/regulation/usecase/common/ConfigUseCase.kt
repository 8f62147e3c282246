/*
 * Gives subclasses a shared set of per-element config mappers, all created when the subclass is
 * built with a context.
 */
package com.bralevo.regulation.usecase.common

import android.content.Context

abstract class ConfigUseCase(context: Context) {

    val viewConfig = ViewConfigUseCase()
    val viewGroupConfig = ViewGroupConfigUseCase()
    val imageConfig = ImageConfigUseCase(context)
    val textLabelConfig = TextLabelConfigUseCase(context)
    val textFieldConfig = TextFieldConfigUseCase(context)
    val buttonConfig = ButtonConfigUseCase(context)
}
