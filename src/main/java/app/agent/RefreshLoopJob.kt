package app.agent

import androidx.compose.runtime.MutableState
import app.chat2.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Read the engine state once, then refresh it every two seconds.
private suspend fun refreshLoopJob(
  repo: ChatViewModel,
  modelState: MutableState<JSONObject?>,
) {
  // The first read happens at once, so state shows up without waiting two seconds.
  modelState.value = withContext(Dispatchers.IO) { repo.engineInfo() }
  while (true) {
    // Each later read waits first; the loop ends only when cancelled.
    delay(2000)
    modelState.value = withContext(Dispatchers.IO) { repo.engineInfo() }
  }
}
