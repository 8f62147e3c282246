/*
 * Composes one benefit row inside a ConstraintLayout: an icon at the top start, a title to its
 * right filling the remaining width, and text under the title, all styled from configs. Each run
 * marks contentTracker, moves compositionSource off Unknown, resets the scope and creates three
 * refs. It then emits the children with remembered constraint blocks. Finally it registers a
 * SideEffect that snapshots the scope's container as a RawConstraintSet. The first snapshot fills
 * both start and end; later snapshots go through channel, so these three values are shared with
 * whatever reads them.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.bralevo.core.model.ui.config.passkeylogin.PasskeyBenefitConfig
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.TextBase

import kotlinx.coroutines.channels.Channel

import kotlin.jvm.internal.Lambda

class PasskeyEnrollmentViewKtPasskeyBenefitItemViewInlinedConstraintLayout1(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val configs: PasskeyBenefitConfig
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, force: Int) {
        // When the low two bits of the flags equal 2 and the composer reports skipping, the whole
        // group is skipped and nothing below runs.
        if ((force and 3) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is opt-in, and every traceEventStart here must be matched by the traceEventEnd
        // at the bottom.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                force,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // Assigned on every run of the content, before any child is emitted.
        contentTracker.value = Unit
        // Only the first run changes the source, from Unknown to Content; any other value is left
        // as it is.
        if ((compositionSource.value === CompositionSource.Unknown)) {
            compositionSource.value = CompositionSource.Content
        }
        val constraintLayoutScope = scope
        // Clears what the scope held from the previous run, so that createRefs below hands out
        // refs afresh.
        constraintLayoutScope.reset()
        val constraintLayoutScope2 = scope
        // Must be paired with endReplaceGroup after the three children.
        composer!!.startReplaceGroup(-923460659)
        // Order matters: the first ref is the icon, the second the title and the third the text.
        val refs = constraintLayoutScope2.createRefs()
        val imageView = refs.component1()
        val titleView = refs.component2()
        val textView = refs.component3()

        // Icon pinned to the parent's top start corner
        var imageConstrainBlock = composer.rememberedValue()
        // The block captures nothing that changes, so it is built on first composition, when the
        // slot is Composer.Empty, and is reused after that.
        if (imageConstrainBlock === Composer.Empty) {
            imageConstrainBlock = { constrainAs: ConstrainScope ->
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.top.linkTo(constrainAs.parent.top)
            }
            composer.updateRememberedValue(imageConstrainBlock)
        }
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock === Composer.Empty) {
            // Hides the icon from accessibility services, so only the two text views are read out.
            semanticsBlock = { semantics: SemanticsPropertyReceiver -> semantics.hideFromAccessibility() }
            composer.updateRememberedValue(semanticsBlock)
        }
        IconBase(
            configs.imageViewStyle,
            with(constraintLayoutScope2) {
                // Padding is applied outside the size, so the icon takes up 24dp plus 8dp above
                // it, 32dp in height.
                Modifier.padding(top = 8.dp).size(24.dp).constrainAs(
                    imageView,
                    imageConstrainBlock as ConstrainScope.() -> Unit
                )
            }.semantics(
                false,
                semanticsBlock as SemanticsPropertyReceiver.() -> Unit
            ),
            false,
            null,
            composer,
            0,
            12
        )

        // Title to the right of the icon, filling the remaining width
        val imageViewChanged = composer.changed(imageView)
        var titleConstrainBlock = composer.rememberedValue()
        // The block captures the imageView ref, so it is rebuilt whenever that ref changes, not
        // only on first composition.
        if (imageViewChanged || titleConstrainBlock === Composer.Empty) {
            // A bias of 0 keeps the title at its start link. With fillToConstraints its width runs
            // from 16dp after the icon's end to the parent's end.
            titleConstrainBlock = { constrainAs: ConstrainScope ->
                constrainAs.linkTo(
                    start = imageView.end,
                    end = constrainAs.parent.end,
                    startMargin = 16.dp,
                    bias = 0.0f
                )
                constrainAs.top.linkTo(constrainAs.parent.top)
                constrainAs.width = Dimension.fillToConstraints
            }
            composer.updateRememberedValue(titleConstrainBlock)
        }
        TextBase(
            with(constraintLayoutScope2) {
                Modifier.constrainAs(titleView, titleConstrainBlock as ConstrainScope.() -> Unit)
            },
            configs.titleLabelStyle,
            null,
            null,
            Alignment.TopStart,
            composer,
            24576,
            12
        )

        // Text below the title, aligned with the title's start
        val titleViewChanged = composer.changed(titleView)
        var textConstrainBlock = composer.rememberedValue()
        // Rebuilt when titleView changes, because the block links to that ref.
        if (titleViewChanged || textConstrainBlock === Composer.Empty) {
            // The text lines up with the title's start and sits 4dp below the title's bottom,
            // stretching to the parent's end.
            textConstrainBlock = { constrainAs: ConstrainScope ->
                constrainAs.linkTo(
                    start = titleView.start,
                    end = constrainAs.parent.end,
                    bias = 0.0f
                )
                constrainAs.top.linkTo(titleView.bottom, 4.dp)
                constrainAs.width = Dimension.fillToConstraints
            }
            composer.updateRememberedValue(textConstrainBlock)
        }
        TextBase(
            with(constraintLayoutScope2) {
                Modifier.constrainAs(textView, textConstrainBlock as ConstrainScope.() -> Unit)
            },
            configs.textLabelStyle,
            null,
            null,
            Alignment.TopStart,
            composer,
            24576,
            12
        )
        composer.endReplaceGroup()
        // Using or rather than || evaluates both checks on every run, so the composer sees the
        // same sequence of slot reads each time.
        val changed = composer.changedInstance(constraintLayoutScope2) or composer.changedInstance(channel)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = object : Lambda<Unit>(0), Function0<Unit> {
                override fun invoke() {
                    // Builds the set from the container's clone taken at this point.
                    val set = RawConstraintSet(constraintLayoutScope2.containerObject.clone())
                    // While either state is still null, the snapshot seeds both of them. Once both
                    // are set, each new snapshot is sent through channel instead.
                    if (start.value == null || end.value == null) {
                        start.value = set
                        // end takes start's value, so both hold the same instance.
                        end.value = start.value
                    } else {
                        // trySend returns at once rather than suspending, which suits a SideEffect
                        // body that cannot suspend.
                        channel.trySend(set)
                    }
                }
            }
            composer.updateRememberedValue(rememberedValue)
        }
        // SideEffect runs only after the composition is applied, so the snapshot reflects the
        // constraints that were committed.
        SideEffect(rememberedValue as () -> Unit, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
