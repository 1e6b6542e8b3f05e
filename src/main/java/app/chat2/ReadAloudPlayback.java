/*
 * Plays audio returned by a read-aloud request, or reports why there is none. d copies the
 * captured bytes, options, success flag and error text onto a new continuation, j runs that copy,
 * and m does the work against the host's AudioController. With audio, m replaces any previous
 * clip, writes the bytes to a cache file and starts a MediaPlayer, recording both on the
 * controller. Without audio it clears the reading marker and, when the array is null, posts a
 * system message.
 */
package app.chat2;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

import app.engine.AudioController;
import app.engine.PlaybackCompletionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ReadAloudPlayback extends W1.i_2 implements c2.e_2 {
    public final byte[] audio;
    public final String errorMessage;
    public final ChatViewModel host;
    public final boolean succeeded;
    public final JSONObject options;

    public ReadAloudPlayback(byte[] audio, ChatViewModel host, JSONObject options, boolean succeeded, String errorMessage, U1.d_2 continuation) {
        super(2, continuation);
        this.audio = audio;
        this.host = host;
        this.options = options;
        this.succeeded = succeeded;
        this.errorMessage = errorMessage;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        // The value argument is unused; each call yields a fresh instance carrying the same
        // captured fields.
        return new ReadAloudPlayback(this.audio, this.host, this.options, this.succeeded, this.errorMessage, continuation);
    }

    /**
     * Builds a copy bound to completion through d, runs its m with Unit, and returns Unit whatever
     * m produced.
     */
    @Override
    public final Object j(Object scope, Object completion) {
        ((ReadAloudPlayback) d((U1.d_2) completion, scope)).m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        // A failed incoming result is rethrown here, before any playback state is touched.
        ResultKt.throwOnFailure(result);
        byte[] bytes = this.audio;
        ChatViewModel chatViewModel = this.host;
        // Without audio nothing is read, so the message's read-aloud marker is cleared.
        if (bytes == null || bytes.length == 0) {
            chatViewModel.getAudio().reading.setValue(null);
        }
        // A non-null audio array takes precedence; succeeded and errorMessage are read only
        // when audio is null.
        if (bytes != null) {
            AudioController audioController = chatViewModel.getAudio();
            JSONObject options = this.options;
            // optString gives "" for an absent key, and a null options object also ends as "".
            // Either way the blank check below picks "mp3".
            String format = options != null ? options.optString("format") : null;
            if (format == null) {
                format = "";
            }
            if (bytes.length != 0) {
                // The previous player is stopped and its cache file deleted before the new clip is
                // written, so playbackFile only ever names the newest clip.
                audioController.stopPlayback();
                File file = audioController.playbackFile;
                if (file != null) {
                    file.delete();
                }
                audioController.playbackFile = null;
                if (StringsKt.isBlank(format)) {
                    format = "mp3";
                }
                // The extension keeps the letters and digits of the first six characters. ".wav"
                // becomes "wav", "ogg/opus" becomes "oggop", and a value with none, such as "...",
                // falls back to "mp3".
                String truncated = StringsKt.take(format, 6);
                StringBuilder sb = new StringBuilder();
                int length = truncated.length();
                for (int i = 0; i < length; i++) {
                    char ch = truncated.charAt(i);
                    if (Character.isLetterOrDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String extension = sb.toString();
                Intrinsics.checkNotNullExpressionValue(extension, "toString(...)");
                if (extension.length() == 0) {
                    extension = "mp3";
                }
                // The name embeds currentTimeMillis, so clips from separate calls get distinct
                // names unless two land in the same millisecond.
                File clipFile = new File(audioController.appContext.getCacheDir(), "rendarix-say-" + System.currentTimeMillis() + "." + extension);
                MediaPlayer mediaPlayer = null;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(clipFile);
                    try {
                        fileOutputStream.write(bytes);
                    } catch (Throwable writeError) {
                        // The write error is rethrown after this call and reaches the outer catch,
                        // which deletes the clip.
                        K1.W_2.y(fileOutputStream, writeError);
                        throw writeError;
                    }
                    fileOutputStream.close();
                    // Recorded only once the bytes are fully on disk and the stream is closed,
                    // before any player exists.
                    audioController.playbackFile = clipFile;
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(clipFile.getAbsolutePath());
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(audioController));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    // player is assigned only after start returns, so a failed prepare or start
                    // never stores a player here; the catch releases that one.
                    audioController.player = mediaPlayer;
                } catch (Throwable th) {
                    // Every failure, from the file write through start, ends here and is logged
                    // under "rendarix-voice". Nothing propagates out of m, and the reading marker
                    // is cleared.
                    Log.w("rendarix-voice", "playback failed: " + th.getMessage());
                    if (mediaPlayer != null) mediaPlayer.release();
                    clipFile.delete();
                    audioController.stopPlayback();
                    audioController.reading.setValue(null);
                }
            }
        } else if (this.succeeded) {
            chatViewModel.addSystemMessage("Read-aloud returned no audio.");
        } else {
            String error = this.errorMessage;
            // A blank error text is shown as "provider error".
            if (StringsKt.isBlank(error)) {
                error = "provider error";
            }
            chatViewModel.addSystemMessage("Read-aloud failed: " + error);
        }
        return Unit.INSTANCE;
    }
}
