/*
 * Wraps one blocking call to the bridge client's embedImageFile as a coroutine body. It waits up
 * to 30 seconds on the returned future and yields the JSONObject it completes with. It yields null
 * if the call fails, times out, or completes with something other than a JSONObject.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.engine.AgentBridgeClient;
import app.func.Func2;
import suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class AwaitJsonResult extends SuspendLambda implements Func2 {
    public final AgentBridgeClient client;
    public Object scope;
    public final String payload;

    public AwaitJsonResult(AgentBridgeClient client, String payload, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        AwaitJsonResult awaitJsonResult = new AwaitJsonResult(client, payload, continuation);
        // create keeps the coroutine scope value here, but invokeSuspend never reads it.
        awaitJsonResult.scope = value;
        return awaitJsonResult;
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        return ((AwaitJsonResult) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object success;
        ResultKt.throwOnFailure($result);
        try {
            success = (JSONObject) client.embedImageFile(payload).get(30L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            success = ResultKt.createFailure(th);
        }
        if (success instanceof kotlin.Result.Failure) {
            return null;
        }
        return success;
    }
}
