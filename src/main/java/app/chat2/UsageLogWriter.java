package app.chat2;

import java.io.File;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Appends one UsageRecord to the usage ledger as a single JSON line.
 */
public final class UsageLogWriter extends W1.i_2 implements c2.e_2 {
    public final ChatViewModel viewModel;
    public final UsageRecord record;

    public UsageLogWriter(ChatViewModel viewModel, UsageRecord record, U1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.record = record;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new UsageLogWriter(viewModel, record, continuation);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        ((UsageLogWriter) d((U1.d_2) completion, scope)).m(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        UsageLedger ledger = (UsageLedger) viewModel.usageLedger.getValue();
        UsageRecord record = this.record;
        // Holding ledger.lock makes the size check, rotation and append one step for every writer
        // that uses the same lock.
        synchronized (ledger.lock) {
            try {
                //  Keep the ledger file under 2 MiB.
                if (ledger.file.length() > 2097152L) {
                    ledger.compact();
                }
                File file = ledger.file;
                JSONObject object = new JSONObject();
                object.put("t", record.timestamp);
                object.put("model", record.model);
                object.put("provider", record.provider);
                // pt and ct hold prompt and completion token counts. Readers of the ledger depend on
                // these short key names.
                object.put("pt", record.promptTokens);
                object.put("ct", record.completionTokens);
                object.put("cost", record.costUsd);
                String sessionId = record.sessionId;
                // A null session id is written as "", so every line carries an sid key.
                object.put("sid", sessionId == null ? "" : sessionId);
                a2.j_2.p0(file, object + "\n");
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        return Unit.INSTANCE;
    }
}
