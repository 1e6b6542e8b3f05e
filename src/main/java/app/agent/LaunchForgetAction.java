package app.agent;

/**
 * Click callback that passes a new FetchWithCodeAndCount, built from the stored key and the three
 * states, to m2.w_2.q with scope, then returns unit.
 */
public final class LaunchForgetAction implements c2.a_2 {
    public final r2.d_2 scope;
    public final app.engine.AgentBridgeClient jsRuntime;
    public final int cacheKey;
    public final J.g0_2 imageState;
    public final J.g0_2 queryState;
    public final J.g0_2 resultState;

    public LaunchForgetAction(int cacheKey, app.engine.AgentBridgeClient jsRuntime, J.g0_2 imageState, J.g0_2 queryState, J.g0_2 resultState, r2.d_2 scope) {
        this.scope = scope;
        this.jsRuntime = jsRuntime;
        this.cacheKey = cacheKey;
        this.imageState = imageState;
        this.queryState = queryState;
        this.resultState = resultState;
    }

    @Override // c2.a_2
    public final Object a() {
        m2.w_2.q(this.scope, null, 0, new FetchWithCodeAndCount(this.jsRuntime, this.cacheKey, this.imageState, this.queryState, this.resultState, null), 3);
        return Q1.o_2.a;
    }
}
