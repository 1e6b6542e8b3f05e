// Stand-in for kotlinx.coroutines.Job as the code's callers hold it (name used by the app's code: m2.d0_2;
// a = cancel). It hands on to the Job it wraps.
package m2;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class d0_2 {
    public final Job job;

    public d0_2(Job job) {
        this.job = job;
    }

    public void a(CancellationException cause) {
        job.cancel(cause);
    }
}
