package app.config

import app.analytics.AppIdentity
import app.analytics.ServiceRegistry

/** The legal info page's footer: the app's ICP filing text from its configuration (empty if it has none). */
object LegalDefaults {
    val footerText: String
        get() = (ServiceRegistry.INSTANCE.appIdentity as? AppIdentity)?.icpInfo.orEmpty()
}
