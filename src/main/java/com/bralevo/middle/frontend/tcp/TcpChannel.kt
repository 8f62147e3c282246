/*
 * A thread that opens a plain or TLS socket in its initializer, starts itself, and then reads
 * length-prefixed UTF-8 messages until stopped. Each frame is a 4-byte big-endian length followed
 * by that many bytes, and write sends frames the same way. The handler is told once when the read
 * loop begins, then receives each non-empty message while the channel is running. kill clears the
 * running flag and closes the socket. It is called on a short read, an IOException while reading,
 * or a failed write.
 */
package com.bralevo.middle.frontend.tcp

import android.os.SystemClock
import android.text.TextUtils
import com.bralevo.unified.utils.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.nio.ByteBuffer
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlin.text.Charsets

internal class TcpChannel(private val address: String?, port: Int, private val useSSL: Boolean,
                          private val listener: MessageHandler) : Thread() {
    var isRunning = false
        private set
    /**
     * Assigned by getConnection in init before start(), so run() always has a socket.
     */
    private var socket: Socket
    override fun run() {
        isRunning = true
        listener.onSocketConnected()
        while (isRunning && socket.isConnected && !socket.isClosed) {
            val buf = ByteArray(4)
            try {
                val header = readPayload(socket.getInputStream(), buf.size)
                // A short header means the stream ended mid-read, so this is treated as the end of
                // the connection.
                if (header.size < buf.size) {
                    kill()
                    break
                }
                header.copyInto(buf)
                val buffer = ByteBuffer.wrap(buf)
                // ByteBuffer defaults to big-endian: bytes 00 00 00 05 give a length of 5.
                val packetLength = buffer.int
                // A zero or negative length carries no payload, so the loop pauses for 10 ms and
                // reads the next header.
                if (packetLength > 0) {
                    val data = readPayload(socket.getInputStream(), packetLength)
                    if (data.size < packetLength) {
                        kill()
                        break
                    }
                    val message = String(data, Charsets.UTF_8)
                    Logger.i(toString(), "Received message: $message, exited readLoop: $isRunning")

                    if (!TextUtils.isEmpty(message)) {
                        // Messages read after kill() has cleared the flag are dropped rather than
                        // delivered.
                        if (isRunning) {
                            listener.onMessageReceived(message)
                        }
                    } else {
                        SystemClock.sleep(10)
                    }
                } else {
                    SystemClock.sleep(10)
                }
            } catch (e: IOException) {
                Logger.e(toString(), String.format("IOException: %s", e.message))
                // Closing a socket that is already closed has no effect, so a repeated kill() is
                // harmless.
                kill()
            }
        }
    }

    fun write(message: String) {
        Logger.i(toString(), "Writing data: $message")

        try {
            // Length prefix is the UTF-8 byte count, matching how run() reads packets
            val bytes = message.toByteArray(Charsets.UTF_8)
            // For "hello" this gives 5 bytes, so the prefix is 00 00 00 05.
            val lengthPrefix = ByteBuffer.allocate(4).putInt(bytes.size).array()
            if (socket.isConnected) {
                socket.getOutputStream().write(lengthPrefix)
                socket.getOutputStream().write(bytes)
                socket.getOutputStream().flush()
            }
        } catch (e: Exception) {
            Logger.e(toString(), "Write failed: ${e.message}")
            // A write failure tears down the whole channel, which also ends the read loop.
            kill()
        }
    }

    fun kill() {
        isRunning = false
        try {
            // Closing the socket makes a blocked read in run() fail with an IOException, so the
            // loop exits.
            socket.close()
        } catch (e: IOException) {
            Logger.e(toString(), "Close failed: ${e.message}")
        }
    }

    /**
     * Reads up to length bytes in chunks of at most 8192 and stops early if the stream ends. For
     * example, a length of 20000 reads 8192, 8192, then 3616 bytes. A shorter array signals end of
     * stream to the caller.
     */
    private fun readPayload(input: InputStream, length: Int): ByteArray {
        val chunk = ByteArray(minOf(length, READ_CHUNK_SIZE))
        val out = ByteArrayOutputStream(chunk.size)
        var remaining = length
        while (remaining > 0) {
            val count = input.read(chunk, 0, minOf(remaining, chunk.size))
            if (count < 0) break
            out.write(chunk, 0, count)
            remaining -= count
        }
        return out.toByteArray()
    }

    @Throws(IOException::class)
    private fun getConnection(address: String?, port: Int): Socket {
        try {
            socket = if (useSSL) {
                // TLS uses the platform default socket factory.
                val sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                sslSocketFactory.createSocket(address, port) as SSLSocket
            } else {
                Socket(this.address, port)
            }
            return socket
        } catch (e: Exception) {
            Logger.e(TcpChannel::class.java.toString(), "Couldn't connect: ${e.message}")
            // Any failure is rethrown as an IOException, so the constructor throws and the thread
            // is never started.
            throw IOException("Could not connect to SSL Server", e)
        }
    }

    internal interface MessageHandler {
        fun onMessageReceived(message: String)
        fun onSocketConnected()
    }

    companion object {
        private val TAG = "FETcpChannel"
        private const val READ_CHUNK_SIZE = 8192
    }

    // Start channel
    init {
        // The socket is connected before start() so that run() never sees it unset.
        socket = getConnection(address, port)
        this.start()
    }
}
