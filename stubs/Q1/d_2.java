// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException (name used by the app's code: Q1.d_2).
package Q1;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2() {
        super();
    }
}
