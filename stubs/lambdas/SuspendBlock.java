// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (name used by the app's code: lambdas.SuspendBlock).
package lambdas;

public abstract class SuspendBlock extends suspend.SuspendLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
