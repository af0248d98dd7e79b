/*
 * Finds the trusted root for a certificate by reflectively calling a trust manager's lookup
 * method, which returns a TrustAnchor, and giving back that anchor's certificate.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Finds trusted root certificates by invoking a trust manager's lookup method reflectively.
 */
data class CustomTrustRootIndex(
        @JvmField val trustManager: X509TrustManager,
        @JvmField val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    /**
     * An exception thrown inside the invoked method yields null, meaning no root was found. An
     * access failure is passed to AssertionFailures.fail, and the result is null if that call
     * returns.
     */
    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? = try {
        (findByIssuerAndSignatureMethod.invoke(trustManager, certificate) as TrustAnchor)
            .trustedCert
    } catch (e: IllegalAccessException) {
        AssertionFailures.fail("unable to get issues and signature", e)
        null
    } catch (e: InvocationTargetException) {
        null
    }
}
