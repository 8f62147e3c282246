package com.bralevo.unified

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.robolectric.RobolectricTestRunner

/**
 * Runs the start test under Robolectric with what the device would give the app before its
 * Application is created: the AndroidKeyStore ([SoftwareKeyStore]). HTTP(S) to any host but this
 * machine is sent to a closed local port, so the libraries that report home on start (Crashlytics
 * settings, Firebase sessions and installations) fail at once instead of calling an outside host.
 */
class StartAppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        SoftwareKeyStore.install()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
                else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", CLOSED_PORT)))

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    private companion object {
        // the discard port, which nothing on this machine listens on
        const val CLOSED_PORT = 9
    }
}
