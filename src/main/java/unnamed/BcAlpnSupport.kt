/*
 * Lets Bouncy Castle SSL sockets take part in ALPN. Availability follows BouncyCastleSupport, and
 * fallback is never required. Protocols are written into, and the negotiated one read from, the
 * socket's BCSSLSocket parameters.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BcAlpnSupport : SocketAdapter {

    companion object {

        @JvmField
        val instance = SocketAdapterFactory()
    }

    override fun isAvailable(): Boolean {
        return BouncyCastleSupport.isSupported
    }

    override fun requiresFallback(socket: SSLSocket): Boolean {
        return false
    }

    /**
     * The cast makes any socket that is not a BCSSLSocket throw ClassCastException, and a null or
     * empty negotiated protocol is reported as null.
     */
    override fun getApplicationProtocol(socket: SSLSocket) =
        (socket as BCSSLSocket).applicationProtocol.takeUnless { it.isNullOrEmpty() }

    override fun setApplicationProtocols(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        // requiresFallback always returns false here, so this guard never returns early.
        if (requiresFallback(socket)) return
        val sslSocket = socket as BCSSLSocket
        sslSocket.parameters = sslSocket.parameters.apply {
            applicationProtocols = ProtocolUtils.alpnProtocolNames(protocols).toTypedArray()
        }
    }
}
