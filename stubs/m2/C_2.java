// Stand-in for kotlinx.coroutines.Dispatchers (name used by the app's code: m2.C_2; a = Default, b = IO).
package m2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class C_2 {
    private C_2() {}

    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
