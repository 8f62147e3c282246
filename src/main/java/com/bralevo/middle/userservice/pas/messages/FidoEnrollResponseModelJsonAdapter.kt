/*
 * Moshi adapter that turns a JSON object with the two string fields of FidoEnrollResponseModel
 * into the model and back. fromJson walks the object, matching each key by its index in options
 * and reading its value through one shared String adapter. It skips unknown keys and builds the
 * model only after endObject, throwing if either field was absent. toJson writes both fields in a
 * fixed order and rejects a null model.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FidoEnrollResponseModelJsonAdapter(
	moshi: Moshi
) : JsonAdapter<FidoEnrollResponseModel>() {

	/**
	 * selectName returns 0 for "attestationObject" and 1 for "clientDataJSON", matching the
	 * branches in fromJson, so reordering these names would swap the fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("attestationObject",
			"clientDataJSON")

	/**
	 * A single String adapter serves both fields.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"attestationObject")

	override fun toString(): String {
		return buildString(45) {
			append("GeneratedJsonAdapter(").append("FidoEnrollResponseModel").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): FidoEnrollResponseModel {
		// A null local here means the key was not seen yet; it is checked only after the whole
		// object is read.
		var attestationObject: String? = null
		var clientDataJSON: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null fails at once with unexpectedNull, while a key that
					// never appears is reported later by missingProperty.
					val attestationObjectNonNull: String = stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("attestationObject", "attestationObject", reader)
					// A duplicate key overwrites the earlier value, so the last occurrence wins.
					attestationObject = attestationObjectNonNull
				}
				1 -> {
					val clientDataJSONNonNull: String = stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("clientDataJSON", "clientDataJSON", reader)
					clientDataJSON = clientDataJSONNonNull
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return FidoEnrollResponseModel(
			attestationObject = attestationObject ?: throw Util.missingProperty("attestationObject",
			                                                                    "attestationObject",
			                                                                    reader),
			clientDataJSON = clientDataJSON ?: throw Util.missingProperty("clientDataJSON",
			                                                              "clientDataJSON", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: FidoEnrollResponseModel?) {
		// A null model is not written as JSON null; a nullSafe wrapper has to handle that case
		// instead.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("attestationObject")
		stringAdapter.toJson(writer, value_.attestationObject)
		writer.name("clientDataJSON")
		stringAdapter.toJson(writer, value_.clientDataJSON)
		writer.endObject()
	}
}
