/*
 * Turns incoming text messages into typed FEResponse objects and passes each to the listener
 * registered for its exact class. A custom Gson deserializer reads the "qualifier" field and looks
 * it up in handlers to pick the concrete class. Unknown or missing qualifiers yield null, so those
 * messages are dropped. At most one listener per class is kept, and subclasses supply the
 * socket-connected callback.
 */
package com.bralevo.middle.frontend.tcp

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.bralevo.middle.frontend.entity.FEResponse
import com.bralevo.middle.frontend.multidomain.entity.MultiDomainResponse
import java.lang.reflect.Type

internal abstract class TcpMessageHandler : TcpChannel.MessageHandler {

    interface ResponseListener<R : FEResponse> {
        fun onResponse(response: R)
    }

    /**
     * Maps a qualifier string to the concrete response class. Only one qualifier is registered
     * here.
     */
    private val handlers = HashMap<String, Class<out FEResponse>>()
    private val listners: MutableMap<Class<out FEResponse>, ResponseListener<out FEResponse>> = HashMap()

    private val gson: Gson

    init {
        handlers["com.pt.casino.multidomain"] = MultiDomainResponse::class.java
        val builder = GsonBuilder()
        builder.registerTypeAdapter(FEResponse::class.java, object : JsonDeserializer<FEResponse?> {
            private val gson = Gson()
            @Throws(JsonParseException::class)
            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FEResponse? {
                // For example, {"qualifier":"other"} finds no entry and returns null. A message
                // that is not a JSON object makes asJsonObject throw.
                val responseClass = handlers[json.asJsonObject["qualifier"]?.asString ?: return null] ?: return null
                return gson.fromJson(json, TypeToken.get(responseClass))
            }
        })
        gson = builder.create()
    }

    override fun onMessageReceived(message: String) {
        parse(message)?.let {
            dispatchResponse(it)
        }
    }

    fun <R : FEResponse> dispatchResponse(response: R) {
        // The lookup uses the exact runtime class, so a response whose class differs from the
        // registered key reaches no listener.
        val listener = listners[response.javaClass] as ResponseListener<R>?
        listener?.onResponse(response)
    }

    private fun parse(message: String?): FEResponse? {
        return gson.fromJson(message, object : TypeToken<FEResponse>() {}.type)
    }

    interface ListenerRegistration {
        fun unregister()
    }

    fun <R : FEResponse> registerListener(aClass : Class<R>, responseListener: ResponseListener<R>) : ListenerRegistration {
        listners[aClass] = responseListener
        return object : ListenerRegistration {
            override fun unregister() {
                // The identity check keeps an old registration from removing a newer listener for
                // the same class.
                if (listners[aClass] == responseListener) {
                    listners.remove(aClass)
                }
            }
        }
    }

    companion object {
        private const val TAG = "TcpMessageHandler"
    }
}
