package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/** The wallets' backups (which wallet, what was backed up, when), in the SharedPreferences file "backups". */
class BackupStore(context: Context) {

    class Backup(val scope: String, val phrase: String, val updatedAt: Long)

    private val prefs = context.getSharedPreferences("backups", Context.MODE_PRIVATE)

    private val state = MutableStateFlow(read())

    val backups: StateFlow<List<Backup>> get() = state

    fun addBackup(walletId: String, phrase: String, updatedAt: Long) {
        val list = state.value + Backup(walletId, phrase, updatedAt)
        val json = JSONArray()
        list.forEach { json.put(JSONObject().put("scope", it.scope).put("phrase", it.phrase).put("updatedAt", it.updatedAt)) }
        prefs.edit().putString("list", json.toString()).commit()
        state.value = list
    }

    private fun read(): List<Backup> {
        val json = JSONArray(prefs.getString("list", "[]"))
        return List(json.length()) { json.getJSONObject(it).run { Backup(getString("scope"), getString("phrase"), getLong("updatedAt")) } }
    }
}
