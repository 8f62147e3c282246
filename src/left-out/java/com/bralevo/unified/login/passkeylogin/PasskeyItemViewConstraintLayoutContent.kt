/*
 * Draws one passkey row in a ConstraintLayout: a decorative passkey icon, the passkey name, a
 * localized creation-date line, and edit and delete icon buttons that pass the row's item to their
 * callbacks. invoke resets the shared scope, creates fresh references and constrains each child
 * against its neighbours. After composition, a side effect turns the scope's container into a
 * RawConstraintSet and hands it to the start and end states or the channel.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyItemViewConfig
import com.bralevo.core.model.ui.passkeylogin.PasskeyUiInfo
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.TextBase
import com.bralevo.unified.commons.localization.I18N
import kotlinx.coroutines.channels.Channel

private class PasskeyItemViewConstraintLayoutContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource?>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<RawConstraintSet>,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val itemConfig: PasskeyItemViewConfig,
  private val item: PasskeyUiInfo,
  private val onEditClick: (PasskeyUiInfo) -> Unit,
  private val onDeleteClick: (PasskeyUiInfo) -> Unit
) {
  @Composable
  operator fun invoke() {
    contentTracker.value = Unit
    // Only an Unknown source is changed to Content; a source that is already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    val innerScope = scope
    // Clearing the scope first lets createRefs and the constraint blocks below start from an empty
    // scope on every composition.
    innerScope.reset()
    with(innerScope) {
      // The five references are taken by position, in order: passkey icon, title, subtitle, edit
      // button, delete button.
      val refs = createRefs()
      val iconPasskey = refs.component1()
      val iconTitle = refs.component2()
      val iconSubTitle = refs.component3()
      val iconEdit = refs.component4()
      val iconDelete = refs.component5()
      val config = itemConfig
      val modifier = Modifier.size(24.dp).constrainAs(iconPasskey) {
        start.linkTo(parent.start, 16.dp)
        // Linking to both parent top and bottom centres the icon vertically.
        linkTo(parent.top, parent.bottom)
      }
      // The icon is decorative, so it is hidden from accessibility services.
      val iconAccessibilityModifier = modifier.semantics {
        hideFromAccessibility()
      }
      IconBase(
        iconConfig = config.passkeyIconConfig,
        modifier = iconAccessibilityModifier
      )
      // The block is remembered with the references it reads as keys, so it is rebuilt only when
      // one of them changes.
      val constraintsBlock = remember<ConstrainScope.() -> Unit>(
        iconPasskey,
        iconEdit
      ) {
        {
          // The title spans from 12dp after the icon to 12dp before the edit button. Bias 0 with
          // fillToConstraints makes it fill that whole gap, starting at its left edge.
          linkTo(
            iconPasskey.end,
            iconEdit.start,
            startMargin = 12.dp,
            endMargin = 12.dp,
            bias = 0.0f
          )
          top.linkTo(parent.top)
          width = Dimension.fillToConstraints
        }
      }
      val titlePasskey = Modifier.wrapContentHeight().constrainAs(
        iconTitle,
        constraintsBlock
      )
      val titleLabel = itemConfig.titleLabelConfig
      TextBase(
        textConfig = titleLabel,
        text = item.name,
        modifier = titlePasskey,
        horizontalAlignment = Alignment.CenterStart
      )
      val constraintsBlock2 = remember<ConstrainScope.() -> Unit>(
        iconTitle,
        iconEdit
      ) {
        {
          // The subtitle spans from the title's start to the edit button's start, 4dp below the
          // title, and bias 0 keeps it at the top of the space left.
          linkTo(iconTitle.start, iconEdit.start, bias = 0.0f)
          linkTo(iconTitle.bottom, parent.bottom, topMargin = 4.dp, bias = 0.0f)
          width = Dimension.fillToConstraints
        }
      }
      val descriptionPasskey = Modifier.wrapContentHeight().constrainAs(
        iconSubTitle,
        constraintsBlock2
      )
      // The item's creation date is inserted into the localized template text.
      val format = I18N.getFormatted(
        I18N.get("LOBBY_MENU_PASSKEYS_MANAGEMENT_CREATION_DATE_TEMPLATE"),
        item.creationDate
      )
      TextBase(
        textConfig = itemConfig.subtitleLabelConfig,
        text = format,
        modifier = descriptionPasskey,
        horizontalAlignment = Alignment.CenterStart
      )
      val constraintsBlock3 = remember<ConstrainScope.() -> Unit>(iconDelete) {
        {
          linkTo(parent.top, parent.bottom)
          // The edit button sits 8dp before the delete button, so the right side chains delete,
          // then edit, then the title's end.
          end.linkTo(iconDelete.start, 8.dp)
        }
      }
      val modifier2 = Modifier.constrainAs(
        iconEdit,
        constraintsBlock3
      )
      // The remembered lambda is rebuilt only when the callback or the item changes.
      val onClick2 = remember(
        onEditClick,
        item
      ) {
        { onEditClick.invoke(item) }
      }
      IconButton(
        onClick = onClick2,
        modifier = modifier2
      ) {
        IconBase(
          iconConfig = itemConfig.imageEditConfig,
          modifier = Modifier.size(24.dp)
        )
      }
      val modifier3 = Modifier.constrainAs(iconDelete) {
        linkTo(parent.top, parent.bottom)
        // The delete button is pinned to the parent end and anchors the chain to its left.
        end.linkTo(parent.end)
      }
      val onClick = remember(
        onDeleteClick,
        item
      ) {
        { onDeleteClick.invoke(item) }
      }
      val imageDelete = itemConfig.imageDeleteConfig
      IconButton(
        onClick = onClick,
        modifier = modifier3
      ) {
        IconBase(
          iconConfig = imageDelete,
          modifier = Modifier.size(24.dp)
        )
      }
    }
    // Sends the new constraint set once both states hold one; otherwise seeds them with it
    val effect = remember(scope, channel) {
      {
        // This runs inside SideEffect, so the set holds the constraints of a composition that has
        // completed.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
          channel.trySend(constraintSet)
        } else {
          start.value = constraintSet
          // end takes the same set as start, so both states begin equal.
          end.value = start.value
        }
      }
    }
    SideEffect(effect)
  }
}
