// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher (obfuscated d.e_2): m0(input) launches.
// Made from an activity's launcher: new d.e_2(activity.registerForResult(new ResultContract(kind), callback)).
package d;

import result.ResultLauncher;

public final class e_2 {
    private final ResultLauncher launcher;

    public e_2(ResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void m0(Object input) {
        launcher.launch(input);
    }
}
