/*
 * Imports a picked model file and then proves that it loads, reporting each stage to the chat as
 * system messages. The copy runs on Dispatchers.IO through ModelImportJob, and a null result ends
 * with an error message. Otherwise it announces the name and size, runs ModelLoadCheck on IO, and
 * rescans the workspace with the new path only when the result's ok flag is true.
 */
package app.chat2

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** Import the picked file, then check that it loads. */
class ModelImportTask(private val host: ChatViewModel, private val uri: Uri, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    /** Import the picked file, then check that it loads. */
    suspend fun run() {
        val imported = withContext(Dispatchers.IO, ModelImportJob(host, uri, null) as suspend CoroutineScope.() -> File?)
        if (imported == null) {
            host.addSystemMessage(
                "Could not import that file — it needs to be a readable .gguf model.",
            )
            return
        }
        // Converts bytes to mebibytes: a 524,288,000-byte file gives 500.0, which %.0f prints as
        // 500.
        val mb = imported.length() / 1_048_576.0
        val label = ModelLabeler.displayName(imported)
        host.addSystemMessage("Imported $label (${"%.0f".format(mb)} MB) — checking it…")

        // Prove it before reporting success.
        val result = try {
            withContext(Dispatchers.IO, ModelLoadCheck(host, imported, null))
        } catch (e: Exception) {
            // Any exception from the check becomes null, which the else branch reports as engine
            // timed out.
            null
        }
        if (result?.optBoolean("ok") == true) {
            host.scanWorkspace(imported.absolutePath)
            host.addSystemMessage(
                "Model → ${ModelLabeler.displayName(imported)} · running on this device, no network.",
            )
        } else {
            host.addSystemMessage(
                "${ModelLabeler.displayName(imported)} did not load: ${result?.optString("error") ?: "engine timed out"}. " +
                    "The file is still in Settings → Models.",
            )
        }
    }
}
