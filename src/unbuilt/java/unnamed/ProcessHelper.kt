/*
 * Lists the processes running under this app's uid as ProcessDetails and finds the calling one
 * among them. getCurrentProcess builds on getSameUidProcesses and falls back to a locally built
 * entry when its pid is not in the list.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

internal object ProcessHelper {
    fun getSameUidProcesses(context: Context): List<ProcessDetails>? {
        val uid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName

        return ((context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses ?: emptyList())
            .filterNotNull()
            .filter { it.uid == uid }
            .map { process ->
                val name = process.processName ?: run {
                    XLogger.error("Null processName")
                    // This return leaves getSameUidProcesses itself, so a single unnamed process
                    // makes the whole result null instead of skipping that entry.
                    return null
                }
                ProcessDetailsBuilder().apply {
                    this.processName = name
                    pid = process.pid
                    // By the end of this block, setBits has 1, 2 and 4 all ORed in.
                    val bits = (setBits.toInt() or 1).toByte()
                    importance = process.importance
                    setBits = (bits.toInt() or 2).toByte()
                    isMainProcess = name == myProcessName
                    setBits = (setBits.toInt() or 4).toByte()
                }.build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        return getSameUidProcesses(context)!!.find { it.pid == pid } ?: run {
            // For the fallback name, API 34 and above asks Process and 28 to 33 asks Application,
            // with null becoming empty. Older versions use an empty name, and the entry gets
            // importance 0 and is not the main process.
            val name = when {
                Build.VERSION.SDK_INT > 33 -> Process.myProcessName()
                Build.VERSION.SDK_INT >= 28 -> Application.getProcessName() ?: ""
                else -> ""
            }

            ProcessDetailsBuilder().apply {
                processName = name
                this.pid = pid
                val bits = (setBits.toInt() or 1).toByte()
                importance = 0
                isMainProcess = false
                setBits = (bits.toInt() or 2 or 4).toByte()
            }.build()
        }
    }
}
