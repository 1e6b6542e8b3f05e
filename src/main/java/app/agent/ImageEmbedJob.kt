package app.agent

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat2.ChatViewModel
import app.engine.AgentBridgeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

// Import the picked image, embed it via the bridge, and report the file name plus vector size.
private suspend fun imageEmbedJob(
  repo: ChatViewModel,
  uri: Uri?,
  imageEmbedStatus: MutableState<String?>,
  bridge: AgentBridgeClient,
  imagePreviewPath: MutableState<String?>,
) {
  val path = withContext(Dispatchers.IO) { uri?.let { repo.saveImage(it) } }
  // A failed import stops here, before embedding, and leaves the current preview untouched.
  if (path == null) {
    imageEmbedStatus.value = "Could not import that image."
    return
  }
  val out = withContext(Dispatchers.IO) { bridge.embedImageFile(path).get() }
  if (out != null && out.optBoolean("ok")) {
    // For example "/data/img/cat.png" with dim 512 gives "cat.png · 512-dim img1 vector".
    imageEmbedStatus.value = path.substringAfterLast('/') + " · ${out.optInt("dim")}-dim img1 vector"
    imagePreviewPath.value = path
  } else {
    imageEmbedStatus.value = "Image embedding failed: ${out?.optString("error") ?: "unavailable"}"
    // The preview is cleared so an earlier image is not shown beside the failure.
    imagePreviewPath.value = null
  }
}

/** The launch block UriHandler starts for a picked image: runs imageEmbedJob with its states. */
@Suppress("UNCHECKED_CAST")
class ImageEmbedJob(private val repo: ChatViewModel, private val uri: Uri?, private val status: Any?, private val bridge: AgentBridgeClient,
  private val previewPath: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    imageEmbedJob(repo, uri, status as MutableState<String?>, bridge, previewPath as MutableState<String?>)
}
