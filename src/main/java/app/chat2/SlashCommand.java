/*
 * Command palette entry with value equality over name, arg and desc, where arg may be null.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

/** A palette entry: name, optional argument, description. */
public final class SlashCommand {
    public final String name;
    public final String arg;
    public final String desc;

    /**
     * No null checks here; equals tolerates nulls, but hashCode needs name and desc non-null.
     */
    public SlashCommand(String name, String arg, String desc) {
        this.name = name;
        this.arg = arg;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlashCommand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((SlashCommand) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arg, ((SlashCommand) obj).arg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, ((SlashCommand) obj).desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        String str = this.arg;
        // Only arg is null-guarded and counts as 0. Example: name "x", arg null, desc "y" gives
        // ("x".hashCode() * 31) * 31 + "y".hashCode().
        return this.desc.hashCode() + ((result * 31 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SlashCommand(name=" + this.name + ", arg=" + this.arg + ", desc=" + this.desc + ")";
    }
}
