package backend

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire runs this in each test JVM before the first test, so before any app starts: the
 * local backend's certificate is trusted from the outset (see LocalBackendTls.trustHost).
 */
class LocalBackendTrustListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        val domain = System.getProperty(LocalBackend.DOMAIN_PROPERTY)?.takeIf { it.isNotBlank() } ?: LocalBackend.DEFAULT_DOMAIN
        LocalBackendTls.trustHost(domain.substringBeforeLast(':'))
    }
}
