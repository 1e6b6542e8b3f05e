/*
 * Chat event for one tool approval request, holding the request id, the tool name, its JSON
 * arguments and a risky flag. Two instances are equal when all four fields match.
 */
package app.engine;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalRequested extends ChatEvent {
    public final JSONObject args;
    public final String requestId;
    public final boolean risky;
    public final String tool;

    public ApprovalRequested(String requestId, String tool, JSONObject args, boolean risky) {
        this.requestId = requestId;
        this.tool = tool;
        this.args = args;
        this.risky = risky;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovalRequested)) {
            return false;
        }
        ApprovalRequested approvalRequested = (ApprovalRequested) other;
        // Two requests are equal only when id, tool, args and risky all match, and args are
        // compared with JSONObject's own equals. A null id or tool equals only another null.
        if (!Intrinsics.areEqual(this.requestId, approvalRequested.requestId) || !Intrinsics.areEqual(this.tool, approvalRequested.tool) || !Intrinsics.areEqual(this.args, approvalRequested.args) || this.risky != approvalRequested.risky) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the four fields equals compares. The id hash times 31 and the tool
        // go to the helper, that result plus args' hash is multiplied by 31, and risky's hash is
        // added last. A null id or args throws here.
        return Boolean.hashCode(this.risky) + ((this.args.hashCode() + B.s_2.d(this.requestId.hashCode() * 31, 31, this.tool)) * 31);
    }

    @Override
    public final String toString() {
        // Labels the id as id rather than requestId, so log lines stay short.
        return "ApprovalRequested(id=" + this.requestId + ", tool=" + this.tool + ", args=" + this.args + ", risky=" + this.risky + ")";
    }
}
