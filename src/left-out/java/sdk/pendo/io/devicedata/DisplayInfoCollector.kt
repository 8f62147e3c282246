/*
 * Adds a nested "display" object to the JSON object passed to collect. It reads the pixel width,
 * pixel height and densityDpi from the application context's display metrics, and adds a physical
 * diagonal size derived from them.
 */
package sdk.pendo.io.devicedata

import android.util.DisplayMetrics
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt
import org.json.JSONObject
import sdk.pendo.io.PendoInternal
import sdk.pendo.io.json.JsonPutter
import sdk.pendo.io.collector.BaseJsonCollector

internal class DisplayInfoCollector : BaseJsonCollector() {

	private fun addDisplayFields(jsonObject: JSONObject) {
		val displayMetrics: DisplayMetrics =
			PendoInternal.getContext().resources.displayMetrics
		val height = displayMetrics.heightPixels
		val width = displayMetrics.widthPixels
		val density = displayMetrics.densityDpi
		// Each side in inches is pixels divided by dpi, and the diagonal is the square root of the
		// sum of squares. For example, 1080x2400 at 420 dpi gives 2.57 and 5.71 inches, and about
		// 6.27 diagonal.
		val x: Double = ((width / density.toDouble()).pow(2.0))
		val y: Double = ((height / density.toDouble()).pow(2.0))
		val size = sqrt(x + y)
		val displayJson = JSONObject()
		JsonPutter.put(displayJson, "width", width)
		JsonPutter.put(displayJson, "height", height)
		JsonPutter.put(displayJson, "density", density)
		JsonPutter.put(
			displayJson,
			"size",
			java.lang.String.format(Locale.US, "%.2f", size).toDouble()
		)
		JsonPutter.put(jsonObject, "display", displayJson)
	}

	override fun collect(json: JSONObject) {
		addDisplayFields(json)
	}
}
