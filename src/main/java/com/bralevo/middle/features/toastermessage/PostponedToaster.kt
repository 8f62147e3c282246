/*
 * Pairs a ToasterAction with an index and removeOnAction flag, comparing by value.
 */
package com.bralevo.middle.features.toastermessage

data class PostponedToaster(
    val index: Int,
    val action: ToasterAction,
    val removeOnAction: Boolean
)
