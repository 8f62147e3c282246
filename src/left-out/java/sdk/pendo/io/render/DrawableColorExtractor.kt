/*
 * Finds a representative color for a drawable. It first flattens nested container and wrapper
 * drawables depth-first into a list of leaf drawables, then asks each leaf in turn for a color.
 * Known Android wrapper types are unwrapped directly, and unknown wrappers are probed by
 * reflection. Only the current child of state and level lists is followed, so the result reflects
 * the drawable's present state. The first leaf that yields a color decides the result.
 */
package sdk.pendo.io.render

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.widget.CompoundButton
import com.google.android.material.chip.ChipDrawable
import sdk.pendo.io.views.custom.MarginDrawable

internal object DrawableColorExtractor {
	// Get the button drawable for a CompoundButton
	fun buttonDrawableOf(view: CompoundButton): Drawable? = view.buttonDrawable

	// Unwrap a wrapped drawable
	private fun unwrapDrawable(drawable: Drawable): Drawable? {
		try {
			// This looks up a public getWrappedDrawable method. A failure of any kind is swallowed
			// so that the field probe below can still run.
			val getWrappedDrawable = drawable.javaClass.getMethod("getWrappedDrawable")
			val wrapped = getWrappedDrawable.invoke(drawable) as? Drawable
			if (wrapped != null) return wrapped
		} catch (_: Throwable) {
		}

		try {
			// getDeclaredField searches only the runtime class itself, so an mDrawable field
			// declared in a superclass is not found.
			val mDrawableField = drawable.javaClass.getDeclaredField("mDrawable")
			mDrawableField.isAccessible = true
			val inner = mDrawableField.get(drawable) as? Drawable
			if (inner != null) return inner
		} catch (_: Throwable) {
		}
		// A null result tells the caller to treat the drawable as a leaf.
		return null
	}

	// Recursively flatten a drawable into a list of leaf drawables
	fun flattenDrawables(root: Drawable?): List<Drawable> {
		if (root == null) return emptyList()
		val out = ArrayList<Drawable>(4)
		collectLeafDrawables(out, root)
		return out
	}

	/**
	 * Leaves are appended in layer order. extractColor stops at the first colored leaf, so lower
	 * layers take precedence.
	 */
	private fun collectLeafDrawables(out: ArrayList<Drawable>, drawable: Drawable) {
		when (drawable) {
			is android.graphics.drawable.LayerDrawable -> {
				if (drawable is RippleDrawable) {
					for (i in 0 until (drawable as RippleDrawable).numberOfLayers) {
						val layerId = (drawable as android.graphics.drawable.LayerDrawable).getId(i)
						// The ripple mask layer only defines the ripple's bounds, so it is skipped
						// to keep its color out of the result.
						if (layerId == android.R.id.mask) continue
						val child = (drawable as android.graphics.drawable.LayerDrawable).getDrawable(i)
						collectLeafDrawables(out, child)
					}
				} else {
					val ld = drawable as android.graphics.drawable.LayerDrawable
					for (i in 0 until ld.numberOfLayers) {
						val child = ld.getDrawable(i)
						collectLeafDrawables(out, child)
					}
				}
			}

			is android.graphics.drawable.StateListDrawable -> collectLeafDrawables(
				out,
				drawable.current
			)

			is android.graphics.drawable.InsetDrawable -> drawable.drawable?.let {
				collectLeafDrawables(
					out,
					it
				)
			} ?: out.add(drawable)

			is android.graphics.drawable.RotateDrawable -> drawable.drawable?.let {
				collectLeafDrawables(
					out,
					it
				)
			} ?: out.add(drawable)

			is android.graphics.drawable.ScaleDrawable -> drawable.drawable?.let {
				collectLeafDrawables(
					out,
					it
				)
			} ?: out.add(drawable)

			is android.graphics.drawable.ClipDrawable -> drawable.drawable?.let {
				collectLeafDrawables(
					out,
					it
				)
			} ?: out.add(drawable)

			is android.graphics.drawable.LevelListDrawable -> collectLeafDrawables(
				out,
				drawable.current
			)

			is MarginDrawable -> drawable.drawable?.let { collectLeafDrawables(out, it) }
				?: out.add(drawable)

			is android.graphics.drawable.AdaptiveIconDrawable -> {
				// The background is visited before the foreground, so the background's color wins
				// when both have one.
				collectLeafDrawables(out, drawable.background)
				collectLeafDrawables(out, drawable.foreground)
			}

			else -> {
				// Unwrap wrapped drawables
				val inner = unwrapDrawable(drawable)
				// The identity check stops a drawable whose wrapped reference points to itself
				// from recursing forever.
				if (inner != null && inner !== drawable) {
					collectLeafDrawables(out, inner)
				} else {
					out.add(drawable)
				}
			}
		}
	}


	// Extract the primary color from a drawable
	fun extractColor(drawable: Drawable?): Int? {
		if (drawable == null) return null
		val leaves = flattenDrawables(drawable)
		for (leaf in leaves) {
			val color = when (leaf) {
				is ColorDrawable -> leaf.color
				is GradientDrawable -> {
					// A solid color uses the default of its color state list. Otherwise the middle
					// gradient stop is taken, for example index 1 of three colors or index 1 of
					// two.
					leaf.color?.defaultColor ?: run {
						val colors = leaf.colors
						if (!colors.isNullOrEmpty()) colors[colors.size / 2] else null
					}
				}

				is ChipDrawable -> leaf.resolvedTintColor
				is com.google.android.material.shape.MaterialShapeDrawable -> leaf.resolvedTintColor
				is ShapeDrawable -> if (leaf.paint.style == android.graphics.Paint.Style.FILL) leaf.paint.color else null
				else -> null
			}
			if (color != null) return color
		}
		return null
	}
}
