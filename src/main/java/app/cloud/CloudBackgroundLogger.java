/*
 * Logs the cloudBg flag of a shared AppState at info level. j builds a fresh copy bound to the
 * same state through d, then runs m on that copy with Unit, so each call to j logs once and
 * returns Unit.
 */
package app.cloud;

import android.util.Log;

import app.chat2.AppState;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CloudBackgroundLogger extends W1.i_2 implements c2.e_2 {
   public final AppState state;

   public CloudBackgroundLogger(AppState state, U1.d_2 continuation) {
      super(2, continuation);
      this.state = state;
   }

   @Override
   public final U1.d_2 d(U1.d_2 continuation, Object value) {
      return new CloudBackgroundLogger(this.state, continuation);
   }

   @Override
   public final Object j(Object o1, Object o2) {
      m2.v_2 scope = (m2.v_2) o1;
      // The copy from d keeps this.state, and o2 becomes its continuation, so the log line always
      // reflects the state captured at construction.
      CloudBackgroundLogger logger = (CloudBackgroundLogger) d((U1.d_2) o2, scope);
      Unit unit = Unit.INSTANCE;
      logger.m(unit);
      return unit;
   }

   @Override
   public final Object m(Object result) {
      ResultKt.throwOnFailure(result);
      Log.i("vantrel-cloud", "cloudBg enabled=" + this.state.cloudBg);
      return Unit.INSTANCE;
   }
}
