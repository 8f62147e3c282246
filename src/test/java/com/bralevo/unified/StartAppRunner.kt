package com.bralevo.unified

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs the start test under Robolectric with what the device would give the app before its
 * Application is created: the AndroidKeyStore ([SoftwareKeyStore]) and the manifest's content
 * providers (Firebase's init provider, androidx startup), which Android creates before onCreate. HTTP(S) to any host but this
 * machine is sent to a closed local port, so the libraries that report home on start (Crashlytics
 * settings, Firebase sessions and installations) fail at once instead of calling an outside host;
 * the default port of a host that a running stand-in serves (system property standin.route.HOST:
 * PAS, which the app reaches on its scheme's default port) goes to that stand-in.
 */
class StartAppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        SoftwareKeyStore.install()
        // bound services are created and bound as Android does (DownloadService, Firebase sessions)
        System.setProperty("robolectric.bindRealServices", "true")
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.port == -1 && standInRoute(uri.host) != null) listOf(Proxy(Proxy.Type.HTTP, standInRoute(uri.host)))
                else if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
                else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", CLOSED_PORT)))

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun standInRoute(host: String?): InetSocketAddress? =
        System.getProperty("standin.route.$host")?.split(':')?.let { InetSocketAddress(it[0], it[1].toInt()) }

    private companion object {
        // the discard port, which nothing on this machine listens on
        const val CLOSED_PORT = 9
    }
}
