package backend

import java.io.File
import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Stand-in for the app's own backend server, which can't be had here: the TLS part of the local
 * replacement. It makes a self-signed certificate for the server's host with the JDK's keytool
 * (kept in target/local-backend/ and reused), and makes this JVM trust it on every path the app's
 * clients take: the javax.net.ssl.trustStore properties (read by each SSLContext initialised with
 * default trust, as cz.msebera httpclient's SSLContexts.createDefault does), the default SSLContext
 * and the default HttpsURLConnection factory. The trust store holds the JDK's own CA certificates
 * plus this one, so other TLS use keeps working.
 *
 * Every SSLContext here comes from the first provider that serves "TLS": under Robolectric that is
 * Conscrypt, and the JDK's own TLS engine fails there (its EC setup meets Conscrypt's
 * AlgorithmParameters), so neither side may ask for SunJSSE by name.
 */
internal object LocalBackendTls {
    private const val ALIAS = "local-backend"
    private const val PASSWORD = "local-backend"

    private val dir: File
        get() = File(System.getProperty("user.dir"), "target/local-backend").apply { mkdirs() }

    fun serverContext(host: String): SSLContext {
        val keyStore = loadKeyStore(host)
        trustCertificate(keyStore.getCertificate(ALIAS))
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagers.init(keyStore, PASSWORD.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
    }

    /**
     * Run before any test starts the app (LocalBackendTrustListener): points the trust-store
     * properties at a store that holds this host's certificate. An SSL context that the app makes
     * on its own thread while a test starts the server then reads that store, and Conscrypt never
     * keeps a default trust without the certificate.
     */
    fun trustHost(host: String) = writeTrustStore(loadKeyStore(host).getCertificate(ALIAS))

    private fun loadKeyStore(host: String): KeyStore {
        val keyStoreFile = File(dir, "server-" + host.replace(Regex("[^A-Za-z0-9.-]"), "_") + ".p12")
        if (!keyStoreFile.isFile) {
            generateKeyStore(keyStoreFile, host)
        }
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStoreFile.inputStream().use { keyStore.load(it, PASSWORD.toCharArray()) }
        return keyStore
    }

    /**
     * Written to a temporary file first and renamed, so a JVM that reads it meanwhile never sees
     * half a key store.
     */
    private fun generateKeyStore(target: File, host: String) {
        val names = linkedSetOf("dns:localhost", "ip:127.0.0.1", "ip:::1")
        names += if (host.any { it.isLetter() } && !host.contains(':')) "dns:$host" else "ip:$host"
        val temp = File(target.parentFile, target.name + ".tmp" + ProcessHandle.current().pid())
        temp.delete()
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-noprompt",
            "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=$host", "-ext", "SAN=" + names.joinToString(","),
            "-keystore", temp.path, "-storetype", "PKCS12",
            "-storepass", PASSWORD, "-keypass", PASSWORD,
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0 && temp.isFile) { "keytool failed: $output" }
        check(temp.renameTo(target) || target.isFile) { "cannot write $target" }
    }

    private fun trustCertificate(certificate: Certificate) {
        val trustStore = writeTrustStore(certificate)
        val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagers.init(trustStore)
        val context = SSLContext.getInstance("TLS")
        context.init(null, trustManagers.trustManagers, null)
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        forgetConscryptDefaultTrust()
    }

    /** Renamed into place, so a thread that reads the store meanwhile sees a whole one. */
    private fun writeTrustStore(certificate: Certificate): KeyStore {
        val trustStore = KeyStore.getInstance("PKCS12")
        trustStore.load(null, null)
        // The JDK's CA certificates stay trusted; a cacerts file that can't be read leaves only
        // the local certificate.
        runCatching {
            val cacerts = File(System.getProperty("java.home"), "lib/security/cacerts")
            val jdkStore = KeyStore.getInstance(KeyStore.getDefaultType())
            cacerts.inputStream().use { jdkStore.load(it, null) }
            for (alias in jdkStore.aliases()) {
                if (jdkStore.isCertificateEntry(alias)) trustStore.setCertificateEntry(alias, jdkStore.getCertificate(alias))
            }
        }
        trustStore.setCertificateEntry(ALIAS, certificate)
        val file = File(dir, "truststore-" + ProcessHandle.current().pid() + ".p12")
        val temp = File(dir, file.name + ".tmp")
        temp.outputStream().use { trustStore.store(it, PASSWORD.toCharArray()) }
        check(temp.renameTo(file)) { "cannot write $file" }
        file.deleteOnExit()
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return trustStore
    }

    /**
     * Conscrypt copies the default trust once, on the first SSLContext it initialises without
     * trust managers, and keeps it in SSLParametersImpl. Clearing that copy makes contexts made
     * from now on (each new AsyncHttpClient makes one) read the trust store set above.
     */
    private fun forgetConscryptDefaultTrust() {
        val provider = java.security.Security.getProvider("Conscrypt") ?: return
        runCatching {
            val parameters = Class.forName("org.conscrypt.SSLParametersImpl", true, provider.javaClass.classLoader)
            for (name in listOf("defaultX509TrustManager", "defaultParameters")) {
                parameters.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }
    }
}
