/*
 * Builds an OkHttp client builder whose TLS layer uses the platform's default X509 trust manager,
 * wrapped in one that logs each certificate chain through Timber before delegating every check to
 * it. The default trust manager is fetched first and then wrapped. The wrapper is installed both
 * in the SSLContext and as the builder's trust manager, so the socket factory and OkHttp's own
 * certificate handling use the same object.
 */
package com.syvorio.mathpid.manager.restful

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import timber.log.Timber

/**
 * 플랫폼 기본 인증서 검증을 사용하는 client builder
 * */
@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun unSafeOkHttpClient(): OkHttpClient.Builder
{
    val trustManagerFactory: TrustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    try {
        // A null KeyStore makes the factory load the system's default trusted certificates; a
        // KeyStoreException is rethrown as KeyManagementException to fit the declared throws.
        trustManagerFactory.init(null as KeyStore?)
    } catch (e: KeyStoreException) {
        throw KeyManagementException(e)
    }
    // first() throws NoSuchElementException if the factory offers no X509 trust manager.
    val defaultTrustManager: X509TrustManager =
        trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

    val trustAllCerts: Array<TrustManager> = arrayOf(object: X509TrustManager {
        override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
            Timber.d(chain.toString())
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {
            Timber.d(chain.toString())
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    })

    val sslContext: SSLContext = SSLContext.getInstance("TLS")
    sslContext.init(
        null,
        trustAllCerts,
        SecureRandom()
    )

    val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
    return OkHttpClient.Builder().apply {
        // The cast yields the wrapper object itself, the only element of the array.
        this.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
    }
}
