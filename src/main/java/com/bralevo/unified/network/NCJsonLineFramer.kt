/*
 * Splits a socket byte stream into newline-delimited text frames and sends each one two ways: as
 * bytes to a SocketWorker on the executor, and as a string straight to the connector. The stream
 * is read on the calling thread.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.socket.IEventDispatcherCallback
import com.bralevo.core.client.socket.SocketWorker
import com.bralevo.core.client.socket.json.LineDelimiterFramerDecoder
import com.bralevo.core.client.socket.json.StringDecoder
import com.bralevo.gateway.protocols.json.GsonMessageDeserializer
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService

// Reads the socket stream line by line, decoding each line on the executor and reporting it to the connector
class NCJsonLineFramer constructor(val executor: ExecutorService, val decoder: StringDecoder,
                           val deserializer: GsonMessageDeserializer, val connector: NCJsonSocketConnector) :
    LineDelimiterFramerDecoder(executor, decoder, deserializer) {

    /**
     * Blocks until readLine returns null at end of stream, and only then returns false.
     */
    override fun frame(inputStream: InputStream, callback: IEventDispatcherCallback): Boolean {
        val inputReader = InputStreamReader(inputStream)
        val bufferedReader = BufferedReader(inputReader)
        try {
            var line: String?
            while ((bufferedReader.readLine().apply { line = this }) != null) {
                // The worker is only queued here, so it may finish after the connector call below
                // or after later lines.
                executor.execute(SocketWorker(line!!.toByteArray(Charsets.UTF_8), deserializer, decoder, callback))
                connector.fireStringMessage(line!!)
            }
            // Closing the BufferedReader also closes the wrapped InputStream.
            bufferedReader.close()
        } catch (e: IOException) {
            // Read failures surface unchecked, with the IOException kept as the cause.
            throw RuntimeException("Failed to read message from stream ", e)
        }
        return false
    }
}
