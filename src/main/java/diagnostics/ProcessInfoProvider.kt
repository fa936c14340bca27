/*
 * Builds f0_2.e_2.d_2.a_2.c_2 entries that describe processes. The entries either come from
 * explicit values or from ActivityManager's running processes that share this app's uid.
 * findCurrentProcess picks the entry whose c() matches Process.myPid(). When no entry matches, it
 * builds one from the current process name.
 */
package diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import qj.f0_2

object ProcessInfoProvider {
    fun getProcessInfo(processName: String, pid: Int, importance: Int): f0_2.e_2.d_2.a_2.c_2 =
        buildProcessInfo(processName, pid, importance)

    /**
     * Used with the defaults, this gives pid 0, importance 0 and a non-default flag, as in
     * findCurrentProcess, which supplies only a name and pid.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): f0_2.e_2.d_2.a_2.c_2 =
        f0_2.e_2.d_2.a_2.c_2.a()
            .e(processName)
            .d(pid)
            .c(importance)
            .b(isDefaultProcess)
            .a()

    fun listAppProcesses(context: Context): List<f0_2.e_2.d_2.a_2.c_2> {
        val uid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        // A missing or wrongly typed service leaves activityManager null, and orEmpty then turns
        // this into an empty list instead of a crash.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return activityManager
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { processInfo -> processInfo.uid == uid }
            .map { processInfo ->
                f0_2.e_2.d_2.a_2.c_2.a()
                    .e(processInfo.processName)
                    .d(processInfo.pid)
                    .c(processInfo.importance)
                    .b(processInfo.processName == defaultProcessName)
                    .a()
            }
    }

    // Falls back to a freshly built entry when the current pid is not among the running processes
    fun findCurrentProcess(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val pid = Process.myPid()
        return listAppProcesses(context).firstOrNull { processInfo -> processInfo.c() == pid }
            ?: buildProcessInfo(currentProcessName(), pid)
    }

    private fun currentProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Process.myProcessName exists only from API 33, so older releases use
            // Application.getProcessName.
            Process.myProcessName()
        } else {
            // A null name becomes an empty string, so the built entry always gets a non-null name.
            Application.getProcessName() ?: ""
        }
}
