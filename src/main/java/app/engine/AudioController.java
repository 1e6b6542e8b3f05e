package app.engine;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.json.JSONObject;

/**
 * Holds the mic recorder and the audio player with their files.
 */
public final class AudioController {
   public final Application appContext;

   public MediaRecorder recorder;

   public File recordingFile;

   public MediaPlayer player;

   public File playbackFile;

   /** The id of the message being read aloud, or null: the screen sets it, the end of its clip clears it. */
   public final J.g0_2 reading = J.d_2.I(null);

   /**
    * This is {"filename":"recording.m4a"}, built once when the class loads.
    */
   public static final String recordingOptions;

   /**
    * This is {"format":"mp3"}, built once when the class loads.
    */
   public static final String encodeOptions;

   public AudioController(Application appContext) {
      this.appContext = appContext;
   }

   /** Stops and releases the player and deletes the playback file. */
   public final void stopPlayback() {
      // Each step runs even if an earlier one fails. stop() throws on a player that never started,
      // and the failure is swallowed so release and file deletion still happen. Repeated calls do
      // nothing once the fields are null.
      MediaPlayer stopping = this.player;
      if (stopping != null) {
         try {
            stopping.stop();
         } catch (Throwable t) {
            ResultKt.createFailure(t);
         }
      }
      MediaPlayer releasing = this.player;
      if (releasing != null) {
         try {
            releasing.release();
         } catch (Throwable t) {
            ResultKt.createFailure(t);
         }
      }
      this.player = null;
      File f = this.playbackFile;
      if (f != null) {
         f.delete();
      }
      this.playbackFile = null;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }

   static {
      // JSONObject.put declares a checked JSONException, which is rethrown here unchanged.
      try {
         JSONObject recording = new JSONObject().put("filename", "recording.m4a");
         String recordingText = recording.toString();
         Intrinsics.checkNotNullExpressionValue(recordingText, "toString(...)");
         recordingOptions = recordingText;
         JSONObject encode = new JSONObject().put("format", "mp3");
         String encodeText = encode.toString();
         Intrinsics.checkNotNullExpressionValue(encodeText, "toString(...)");
         encodeOptions = encodeText;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
}
