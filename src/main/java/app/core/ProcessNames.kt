package app.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** The name of the process this code runs in, or null when the system does not tell it. */
object ProcessNames {
    fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()?.takeIf { it.isNotBlank() }?.let { return it }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
