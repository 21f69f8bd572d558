package binding

import android.app.Application
import com.drarinex.base.app.BaseApplication

/**
 * Binds the components of the older View-based screens to the running Application: they take
 * their context, and the dialog libraries they show, from the legacy BaseApplication.
 */
object ComponentBinder {
    fun bind(app: Application) {
        BaseApplication.attach(app)
    }
}
