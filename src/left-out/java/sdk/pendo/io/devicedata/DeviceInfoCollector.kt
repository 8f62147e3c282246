/*
 * Adds OS and hardware identity fields from android.os.Build to the JSON object passed to collect.
 * The puts share one try block, so a JSONException is logged and the remaining fields are skipped.
 */
package sdk.pendo.io.devicedata

import android.os.Build
import org.json.JSONException
import org.json.JSONObject
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.collector.BaseJsonCollector

internal class DeviceInfoCollector : BaseJsonCollector() {

	private fun addOsFields(jsonObject: JSONObject) {
		try {
			jsonObject.put("os", "Android")
			// The API level is stored as a string, so level 34 becomes "34".
			jsonObject.put("osVersion", Build.VERSION.SDK_INT.toString())
			jsonObject.put("brand", Build.BRAND)
			jsonObject.put("manufacturer", Build.MANUFACTURER)
			jsonObject.put("model", Build.MODEL)
			jsonObject.put("board", Build.BOARD)
		} catch (e: JSONException) {
			PendoLogger.e(e, e.message.toString())
		}
	}

	override fun collect(json: JSONObject) {
		addOsFields(json)
	}
}
