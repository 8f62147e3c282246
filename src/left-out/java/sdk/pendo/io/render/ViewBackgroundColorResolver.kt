/*
 * Resolves a view's effective background color. React Native view groups are tried first. A
 * content container with no background and no tint defers to its root view. Otherwise the color
 * extracted from the background drawable is used, then a widget-specific fallback, then the
 * background tint for the current drawable state.
 */
package sdk.pendo.io.render

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ToggleButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import sdk.pendo.io.Pendo
import sdk.pendo.io.reactnative.ReactNativeViewResolver
import sdk.pendo.io.framework.FrameworkDetector

internal object ViewBackgroundColorResolver {
	/**
	 * Order matters: ToggleButton is matched before Button, and any other CompoundButton yields
	 * null.
	 */
	private fun resolveFallbackColor(view: View): Int? {
		return when (view) {
			is Chip -> (view.chipDrawable as ChipDrawable).resolvedTintColor
			is ToggleButton -> ButtonTintResolver.resolveTint(view)
			is Button -> {
				if (view is CompoundButton) {
					null
				} else {
					ButtonTintResolver.resolveTint(view)
				}
			}

			is androidx.cardview.widget.CardView -> view.cardBackgroundColor.getColorForState(
				view.drawableState,
				view.cardBackgroundColor.defaultColor
			)

			else -> null
		}
	}

	// Attempt to resolve the background color for a view
	fun resolveBackgroundColor(view: View): Int? {
		if (FrameworkDetector.getFramework() == Pendo.PendoOptions.Framework.REACT_NATIVE && view is ViewGroup) {
			val color = ReactNativeViewResolver.resolveBackgroundColor(view)
			if (color != null) return color
		}

		// The content container without its own background or tint is see-through, so the root
		// view's color is used instead.
		if (view.background == null && view.backgroundTintList == null && view.id == android.R.id.content) {
			val rootView = view.rootView
			return resolveBackgroundColor(rootView)
		} else {
			val tintStateColor = if (view.backgroundTintList != null) {
				view.backgroundTintList?.getColorForState(
					view.drawableState, 0
				)
			} else {
				null
			}
			// Main check: we first try to resolve the background.
			val drawableColor: Int? = if (view.background != null) {
				val color = DrawableColorExtractor.extractColor(view.background)
				// Transparent is ignored everywhere, white only on plain (non-container) views
				val isTransparentOrWhiteView =
					(view is ViewGroup && (color != null && color == Color.TRANSPARENT) || (view !is ViewGroup && color != null && (color == Color.WHITE || color == Color.TRANSPARENT)))
				if (isTransparentOrWhiteView) {
					null
				} else {
					color
				}
			} else {
				null
			}
			// if we did not find any background, try to find a fallback color
			val finalColor = drawableColor ?: resolveFallbackColor(view)

			// The precedence is drawable color, then widget fallback, then tint. A tint state with
			// no match yields 0 rather than null.
			return finalColor ?: tintStateColor
		}
	}


}
