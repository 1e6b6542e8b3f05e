/*
 * Produces a usage summary object, first from the engine's live usage call and, when that gives no
 * turns, by folding the local ledger into per-model, per-day and per-session totals. The live
 * reply is kept only if its totals report at least one turn. Otherwise ledger entries are copied
 * under the ledger's lock and summed in one pass. The rebuilt summary wins whenever it counts a
 * turn, and the live reply, which may be null or an error object, is returned as a last resort.
 */
package app.agent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.chat2.ChatViewModel;
import app.chat2.UsageLedger;
import app.engine.RendarixEngine;
import collections.CollectionUtils;
import comparators.KeyedComparator;
import app.func.Func2;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import suspend.SuspendLambda;

/**
 * Loads the token-usage summary: prefers the engine's live chat.usage(); falls back to totals rebuilt from the local
 * usage ledger.
 */
public final class UsageSummaryLoader extends SuspendLambda implements Func2 {
    public final ChatViewModel viewModel;

    public UsageSummaryLoader(ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; each run reads the view model afresh.
        return new UsageSummaryLoader(viewModel, completion);
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((UsageSummaryLoader) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object response;
            String model;
            String sid;
            double cost;
            ResultKt.throwOnFailure(value);
            ChatViewModel viewModel = this.viewModel;
            viewModel.getClass();
            try {
                RendarixEngine engine = viewModel.engine;
                engine.getClass();
                // The script returns an error object instead of throwing when chat.usage is
                // absent. Evaluation is capped at 30000 ms and the wait on the result at 10 s. Any
                // throw, including a timeout or a failed cast, becomes a Result.Failure.
                response = (JSONObject) RendarixEngine.unwrapResult(engine.evaluateWithTimeout("JSON.stringify((rendarix.chat && rendarix.chat.usage) ? rendarix.chat.usage() : {error:'chat engine unavailable'})", 30000L)).get(10L, TimeUnit.SECONDS);
            } catch (Throwable t) {
                response = ResultKt.createFailure(t);
            }

            // A failure becomes null here, so the checks below treat it like a reply without
            // totals.
            JSONObject usage = (JSONObject) (response instanceof Result.Failure ? null : response);
            // A reply such as {error:'chat engine unavailable'} has no totals, so it counts 0
            // turns and falls through to the ledger.
            long totalTurns = usage == null ? 0L : usage.optJSONObject("totals") != null ? usage.optJSONObject("totals").optLong("turns") : 0L;
            if (usage != null && totalTurns > 0) {
                return usage;
            }

            List<JSONObject> entries;
            UsageLedger ledger = (UsageLedger) viewModel.usageLedger.getValue();
            // Only the read is held under the ledger's lock; the summing below runs after it is
            // released.
            synchronized (ledger.lock) {
                entries = ledger.readEntries();
            }

            java.util.Locale locale = java.util.Locale.US;
            // The US locale keeps the digits ASCII; the day is formatted in the default time zone,
            // so the same timestamp can fall on different days in other zones.
            java.text.DateFormat dayFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", locale);
            // Linked maps keep first-seen order, which the models list keeps as is; days and
            // sessions are re-sorted below.
            Map<String, JSONObject> models = new LinkedHashMap<>();
            Map<String, JSONObject> days = new LinkedHashMap<>();
            Map<String, JSONObject> sessions = new LinkedHashMap<>();
            long ptTotal = 0L;
            long ctTotal = 0L;
            long turnsTotal = 0L;
            double costTotal = 0.0;

            for (JSONObject entry : entries) {
                long pt = entry.optLong("pt");
                long ct = entry.optLong("ct");
                cost = entry.optDouble("cost", 0.0);
                // Entries with no positive token count are dropped entirely and add no turn and no
                // cost.
                if (pt <= 0L && ct <= 0L) {
                    continue;
                }
                model = entry.optString("model");
                if (model.length() == 0) {
                    model = "unknown";
                }

                sid = entry.optString("sid");
                // t holds seconds, so t=90 becomes 90000 ms before it is formatted as a day.
                long timeMs = entry.optLong("t") * 1000L;
                JSONObject modelOut = models.get(model);
                if (modelOut == null) {
                    // cr and cw start at 0 and are never added to, so the rebuilt summary always
                    // reports them as 0.
                    modelOut = new JSONObject().put("model", model).put("pt", 0L).put("ct", 0L).put("cr", 0L).put("cw", 0L).put("turns", 0L).put("cost", 0.0);
                    Intrinsics.checkNotNullExpressionValue(modelOut, "put(...)");
                    models.put(model, modelOut);
                }
                modelOut.put("pt", modelOut.optLong("pt") + pt);
                modelOut.put("ct", modelOut.optLong("ct") + ct);
                modelOut.put("turns", modelOut.optLong("turns") + 1L);
                modelOut.put("cost", modelOut.optDouble("cost", 0.0) + cost);
                String day = dayFormat.format(new java.util.Date(timeMs));
                JSONObject dayOut = days.get(day);
                if (dayOut == null) {
                    dayOut = new JSONObject().put("day", day).put("pt", 0L).put("ct", 0L).put("turns", 0L);
                    Intrinsics.checkNotNullExpressionValue(dayOut, "put(...)");
                    days.put(day, dayOut);
                }
                dayOut.put("pt", dayOut.optLong("pt") + pt);
                dayOut.put("ct", dayOut.optLong("ct") + ct);
                dayOut.put("turns", dayOut.optLong("turns") + 1L);
                // optString returns an empty string, not null, for a missing sid, so such entries
                // still count toward models and days but form no session.
                Intrinsics.checkNotNull(sid);
                if (sid.length() > 0) {
                    JSONObject sessionOut = sessions.get(sid);
                    if (sessionOut == null) {
                        // A session's model and started_at come from its first entry in ledger
                        // order; last_seen is overwritten by each later entry, so it ends as the
                        // last entry's t, not the largest.
                        sessionOut = new JSONObject().put("id", sid).put("model", model).put("started_at", entry.optLong("t")).put("pt", 0L).put("ct", 0L).put("turns", 0L).put("cost", 0.0);
                        Intrinsics.checkNotNullExpressionValue(sessionOut, "put(...)");
                        sessions.put(sid, sessionOut);
                    }
                    sessionOut.put("pt", sessionOut.optLong("pt") + pt);
                    sessionOut.put("ct", sessionOut.optLong("ct") + ct);
                    sessionOut.put("turns", sessionOut.optLong("turns") + 1L);
                    sessionOut.put("cost", sessionOut.optDouble("cost", 0.0) + cost);
                    sessionOut.put("last_seen", entry.optLong("t"));
                }
                ptTotal += pt;
                ctTotal += ct;
                costTotal += cost;
                turnsTotal += 1L;
            }

            // Only the grand cost is rounded to six decimals: 0.1234567 becomes 123456.7, rounds
            // to 123457 and returns 0.123457; per-model and per-session costs keep full precision.
            JSONObject result = new JSONObject()
                    .put("ok", true)
                    .put("source", "app")
                    .put("version", 1)
                    .put("models", new org.json.JSONArray(CollectionUtils.toList(models.values())))
                    .put("days", new org.json.JSONArray(CollectionUtils.sortedWith(days.values(), new KeyedComparator(3))))
                    .put("sessions", new org.json.JSONArray(CollectionUtils.sortedWith(sessions.values(), new KeyedComparator(4))))
                    .put("totals", new JSONObject().put("pt", ptTotal).put("ct", ctTotal).put("cr", 0L).put("cw", 0L).put("turns", turnsTotal).put("cost", Math.round(costTotal * 1000000.0) / 1000000.0).put("sessions", sessions.size()));
            Intrinsics.checkNotNullExpressionValue(result, "put(...)");
            JSONObject resultTotals = result.optJSONObject("totals");
            // totalTurns is reused here to check whether the ledger supplied any turn.
            totalTurns = resultTotals == null ? 0L : resultTotals.optLong("turns");

            // With no usable ledger entries, the live reply is returned unchanged, even when it is
            // null or the error object.
            return totalTurns > 0L ? result : usage;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
