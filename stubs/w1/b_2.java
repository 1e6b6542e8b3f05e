// Stand-in for Tink's TinkFipsUtil state (obfuscated w1.b_2.b): true when only FIPS algorithms may be used. Never
// set here, so AES-SIV is allowed.
package w1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private b_2() {
    }
}
