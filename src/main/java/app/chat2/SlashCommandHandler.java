/*
 * Executes one chat slash command against the host ChatViewModel and reports the outcome with
 * addSystemMessage. invokeSuspend switches on the command name. Some cases only read the host's UI
 * state or config, some push a small JSONObject through applyConfig, and others run a JavaScript
 * snippet in the engine, block on the returned future and format its JSON reply. Each case that
 * returns normally posts one message, except compact, which posts a progress line first. create
 * copies the four fields onto a new instance bound to a continuation, and call builds that
 * instance and runs invokeSuspend to completion before it returns.
 */
package app.chat2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.engine.AgentBridgeClient;
import app.engine.ResultExtractor;
import app.engine.RendarixEngine;
import app.func.Func2;
import app.settings.SettingsScreens;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import composer.ComposerHelpers;
import suspend.SuspendLambda;
import ranges.RangeUtils;
import text.Strings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/** Runs one slash command typed into the chat and posts the reply as a system message. */
public final class SlashCommandHandler extends SuspendLambda implements Func2 {
    /**
     * Command name without its leading slash; replies rebuild the slash form as "/" + command, and
     * the switch matches bare names such as "help".
     */
    public final String command;
    /**
     * Receives every reply through addSystemMessage and supplies the UI state, config, engine and
     * recall fields the cases read.
     */
    public final ChatViewModel host;
    /**
     * Posted unchanged for both /help and /commands.
     */
    public final String helpText;
    /**
     * Text typed after the command name; an empty string selects the read-only branch in most
     * cases.
     */
    public final String args;

    public SlashCommandHandler(String command, ChatViewModel host, String helpText, String args, Continuation continuation) {
        // Arity 2 matches call, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.command = command;
        this.host = host;
        this.helpText = helpText;
        this.args = args;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The incoming value is ignored; the new instance takes the same command, host, help text
        // and args, bound to the given continuation.
        return new SlashCommandHandler(command, host, helpText, args, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // invokeSuspend is called directly and blocks on engine futures, so the whole command has
        // finished by the time call returns Unit.
        SlashCommandHandler policy = (SlashCommandHandler) create((Continuation) obj2, (CoroutineScope) obj);
        policy.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the resume value carries a failure, this throws before any command runs.
            ResultKt.throwOnFailure(result);
            String str;
            String str2;
            JSONObject recall;
            String str3;
            String str4;
            int tokens;
            String reply;
            String errorSuffix;
            String errorSuffix2;
            String str5;
            switch (command) {
                case "help":
                    host.addSystemMessage(helpText);
                    return Unit.INSTANCE;
                case "new":
                case "clear":
                    host.newChat();
                    return Unit.INSTANCE;
                case "model":
                    // With an argument, the model is set for the active provider. The config's
                    // active field is used first, and provider is the fallback when active is
                    // empty or null. For example, active "" and provider "openai" selects for
                    // "openai".
                    if (args.length() != 0) {
                        RendarixConfig rendarixConfig9 = host.getUiState().config;
                        String active = rendarixConfig9 != null ? rendarixConfig9.active : null;
                        String active2 = active == null ? "" : active;
                        if (active2.length() == 0) {
                            active2 = rendarixConfig9 != null ? rendarixConfig9.provider : null;
                        }
                        String activeProvider = active2 == null ? "" : active2;
                        // With neither active nor provider set there is nothing to attach the
                        // model to, so the command stops here and selectModel is never called.
                        if (activeProvider.length() == 0) {
                            host.addSystemMessage("Model not set — no provider is active. Use /provider <name> first.");
                            return Unit.INSTANCE;
                        }
                        host.selectModel(activeProvider, args);
                        host.addSystemMessage("Model → " + args + " (" + activeProvider + ").");
                        return Unit.INSTANCE;
                    }
                    // Bare /model only reports the current provider and model, and uses
                    // placeholders for empty values.
                    RendarixConfig rendarixConfig10 = host.getUiState().config;
                    if (rendarixConfig10 != null) {
                        String provider = rendarixConfig10.provider;
                        String providerName = provider.length() == 0 ? "(no provider)" : provider;
                        String model = rendarixConfig10.model;
                        String modelName = model.length() == 0 ? "(no model)" : model;
                        reply = providerName + " · " + modelName;
                    } else {
                        reply = "Config not loaded yet.";
                    }
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "provider":
                    if (args.length() == 0) {
                        RendarixConfig providerConfig = host.getUiState().config;
                        if (providerConfig != null) {
                            String provider = providerConfig.provider;
                            String providerLabel = provider.length() == 0 ? "(none)" : provider;
                            String model = providerConfig.model;
                            String modelLabel = model.length() == 0 ? "(none)" : model;
                            reply = "Provider: " + providerLabel + " · model " + modelLabel;
                        } else {
                            reply = "Config not loaded yet.";
                        }
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // Setting a provider writes the same name to provider and active, and puts 0
                    // into ctx_window and max_output.
                    JSONObject providerChange = new JSONObject().put("provider", args).put("active", args).put("ctx_window", 0).put("max_output", 0);
                    Intrinsics.checkNotNullExpressionValue(providerChange, "put(...)");
                    host.applyConfig(providerChange);
                    // applyConfig runs first, so reloadModels runs only after the new provider
                    // values have been handed to the host.
                    host.reloadModels();
                    host.addSystemMessage("Provider → " + args + ". Pick a model in Settings → Models if turns fail.");
                    return Unit.INSTANCE;
                case "tools":
                    // The script gathers the key names of rendarix.tools.TOOLS and the mcpTools of
                    // chat state. A failure while reading chat state is swallowed and leaves mcp
                    // as an empty array. Any other error returns ok:false with the message. The
                    // call blocks for up to the 30000 timeout passed to the engine.
                    JSONObject toolsResponse = (JSONObject) RendarixEngine.unwrapResult(host.engine.evaluateWithTimeout("JSON.stringify((function(){ try { var defs = []; if (rendarix.tools && rendarix.tools.TOOLS) { for (var k in rendarix.tools.TOOLS) defs.push(k); } var mcp = []; try { if (rendarix.chat && rendarix.chat.state) { var st = rendarix.chat.state(); if (st && st.mcpTools) mcp = st.mcpTools; } } catch(e){} return {ok:true, builtin:defs, mcp:mcp}; } catch(e){ return {ok:false, error:String(e&&e.message||e)}; } })())", 30000L)).get();
                    if (toolsResponse != null && toolsResponse.optBoolean("ok")) {
                        JSONArray builtin = toolsResponse.optJSONArray("builtin");
                        // Each index from 0 to the array length is turned into text by
                        // JsonStringMapper and joined with ", ". A missing builtin array shows as
                        // a dash.
                        String builtinList = builtin != null ? CollectionUtils.joinToString(RangeUtils.range(0, builtin.length()), ", ", null, null, new JsonStringMapper(builtin, 0), 30) : "—";
                        JSONArray mcp = toolsResponse.optJSONArray("mcp");
                        // A missing or empty mcp array always produces the Android notice rather
                        // than an empty list.
                        host.addSystemMessage("Built-in: " + builtinList + "\n" + ((mcp == null || mcp.length() == 0) ? "MCP: unavailable on Android (no process spawn)" : "MCP: ".concat(CollectionUtils.joinToString(RangeUtils.range(0, mcp.length()), ", ", null, null, new JsonStringMapper(mcp, 1), 30))));
                    } else {
                        // optString on a response with no error key gives an empty string, so the
                        // message then ends right after "tools: ".
                        if (toolsResponse == null || (str4 = toolsResponse.optString("error")) == null) {
                            str4 = "unavailable";
                        }
                        host.addSystemMessage("tools: ".concat(str4));
                    }
                    return Unit.INSTANCE;
                case "agents":
                    // rendarix.agent.list is called only when it exists; otherwise the script
                    // reports ok with an empty list.
                    JSONObject agentsResponse = (JSONObject) RendarixEngine.unwrapResult(host.engine.evaluateWithTimeout("JSON.stringify((function(){ try { var list = (rendarix.agent && rendarix.agent.list) ? rendarix.agent.list() : []; return {ok:true, agents:list}; } catch(e){ return {ok:false, error:String(e&&e.message||e)}; } })())", 30000L)).get();
                    if (agentsResponse == null || !agentsResponse.optBoolean("ok")) {
                        if (agentsResponse == null || (str4 = agentsResponse.optString("error")) == null) {
                            str4 = "unavailable";
                        }
                        reply = "agents: ".concat(str4);
                    } else {
                        // The agents value is appended through string concatenation, so a JSON
                        // array is shown as its JSON text. A missing key shows as "[]".
                        Object agents = agentsResponse.opt("agents");
                        if (agents == null) {
                            agents = "[]";
                        }
                        reply = "Agents: " + agents;
                    }
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "serve":
                case "share":
                case "import":
                case "outputs":
                    // These names and the similar cases below only answer with the same fixed
                    // notice and touch nothing else.
                    host.addSystemMessage("/" + command + " is CLI-only in this version — use the terminal chat for it. Parity tracked for a later release.");
                    return Unit.INSTANCE;
                case "watch":
                    host.addSystemMessage("/" + command + " is CLI-only in this version — use the terminal chat for it. Parity tracked for a later release.");
                    return Unit.INSTANCE;
                case "permissions":
                    // The reply shows the permissions value the engine returned, not the argument
                    // as typed. A value the engine refuses is not stored.
                    if (args.length() > 0) {
                        JSONObject permissionsResponse = (JSONObject) host.engine.setChatPermissions(args).get();
                        // On failure the reply is "Failed", followed by ": " and the engine's
                        // error text when there is one. For example, error "bad mode" gives
                        // "Failed: bad mode".
                        reply = (permissionsResponse == null || !permissionsResponse.optBoolean("ok")) ? "Failed".concat((permissionsResponse == null || (errorSuffix = permissionsResponse.optString("error")) == null || (errorSuffix2 = ": ".concat(errorSuffix)) == null) ? "" : errorSuffix2) : "Permissions → " + permissionsResponse.optString("permissions");
                        host.addSystemMessage(reply);
                        if (permissionsResponse != null && permissionsResponse.optBoolean("ok")) host.setPermissions(args);
                        return Unit.INSTANCE;
                    }
                    // The current mode comes from the host's UI state. The list in parentheses is
                    // informational; the value is not checked here, and the engine decides what to
                    // accept when one is set.
                    reply = "Permissions: " + host.getUiState().permissions + " (full | edit | plan | prompt)";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "resume":
                    if (args.length() == 0) {
                        // The script accepts either a plain array or an object with a sessions
                        // array, and returns [] in every other case, including errors.
                        CompletableFuture sessionsFuture = host.engine.evaluateWithTimeout("JSON.stringify((function(){ try {   if (!rendarix.chat || !rendarix.chat.sessions) return [];   var s = rendarix.chat.sessions();   if (Array.isArray(s)) return s;   if (s && Array.isArray(s.sessions)) return s.sessions;   return []; } catch (e) { return []; } })())", 30000L).thenApply(new ResultExtractor(3));
                        Intrinsics.checkNotNullExpressionValue(sessionsFuture, "thenApply(...)");
                        JSONArray sessionsJson = (JSONArray) sessionsFuture.get();
                        // A null result from the future is treated as no sessions instead of
                        // failing.
                        List sessions = sessionsJson != null ? SettingsScreens.parseSessions(sessionsJson) : EmptyList.INSTANCE;
                        // The list is passed through CollectionUtils.take with 10 and formatted by
                        // LabelFormatter(3), then a hint on how to open one is appended.
                        String list = !sessions.isEmpty() ? CollectionUtils.joinToString(CollectionUtils.take(10, sessions), "\n", null, null, new LabelFormatter(3), 30).concat("\n/resume <id> to open one") : "No sessions in this workspace yet.";
                        host.addSystemMessage(list);
                        return Unit.INSTANCE;
                    }
                    // The argument is passed through as the session id to resumeChat, which blocks
                    // until the engine answers.
                    JSONObject resumeResponse = (JSONObject) host.engine.resumeChat(args).get();
                    reply = (resumeResponse == null || !resumeResponse.optBoolean("ok")) ? "Resume failed" + ((resumeResponse == null || (str3 = resumeResponse.optString("error")) == null || (errorSuffix = ": ".concat(str3)) == null) ? "" : errorSuffix) : ComposerHelpers.concat("Resumed ", args, ".");
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "sessions":
                    // Same session query as bare /resume, but the whole list is shown with
                    // LabelFormatter(2) and without the 10-item cut or the hint.
                    CompletableFuture allSessionsFuture = host.engine.evaluateWithTimeout("JSON.stringify((function(){ try {   if (!rendarix.chat || !rendarix.chat.sessions) return [];   var s = rendarix.chat.sessions();   if (Array.isArray(s)) return s;   if (s && Array.isArray(s.sessions)) return s.sessions;   return []; } catch (e) { return []; } })())", 30000L).thenApply(new ResultExtractor(3));
                    Intrinsics.checkNotNullExpressionValue(allSessionsFuture, "thenApply(...)");
                    JSONArray allSessionsJson = (JSONArray) allSessionsFuture.get();
                    List allSessions = allSessionsJson != null ? SettingsScreens.parseSessions(allSessionsJson) : EmptyList.INSTANCE;
                    String allList = !allSessions.isEmpty() ? CollectionUtils.joinToString(allSessions, "\n", null, null, new LabelFormatter(2), 30) : "No sessions in this workspace yet.";
                    host.addSystemMessage(allList);
                    return Unit.INSTANCE;
                case "compact":
                    // Posted before the blocking call, so the progress line always appears ahead
                    // of the result or failure message.
                    host.addSystemMessage("Compacting…");
                    // Promise.resolve lets compact return either a plain value or a promise; both
                    // are awaited the same way.
                    CompletableFuture compactFuture = host.engine.evaluateWithTimeout("Promise.resolve(rendarix.chat.compact())", 30000L).thenApply(new ResultExtractor(2));
                    Intrinsics.checkNotNullExpressionValue(compactFuture, "thenApply(...)");
                    JSONObject compactResponse = (JSONObject) compactFuture.get();
                    reply = (compactResponse == null || !compactResponse.optBoolean("ok")) ? "Compact failed" + ((compactResponse == null || (str = compactResponse.optString("error")) == null || (errorSuffix = ": ".concat(str)) == null) ? "" : errorSuffix) : "Compacted.";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "effort":
                    // Stays "off" when no config is loaded.
                    String effortLevel = "off";
                    if (args.length() == 0) {
                        RendarixConfig rendarixConfig = host.getUiState().config;
                        if (rendarixConfig != null) {
                            effortLevel = rendarixConfig.effort;
                            // An empty effort in config is shown as "off", matching how "off" is
                            // stored below.
                            if (effortLevel.length() <= 0) {
                                effortLevel = null;
                            }
                            if (effortLevel == null) {
                                effortLevel = "off";
                            }
                        }
                        reply = "Effort: " + effortLevel + " (low|medium|high|max|off).";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // Locale.ROOT keeps the lowercasing independent of the device language, so
                    // "HIGH" always becomes "high".
                    String level = args.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(level, "toLowerCase(...)");
                    if (!CollectionsKt.listOf(new String[]{"low", "medium", "high", "max", "off"}).contains(level)) {
                        reply = "Usage: /effort low|medium|high|max|off.";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // "off" is stored as an empty effort string; any other accepted level is
                    // stored as typed in lowercase.
                    JSONObject effortChange = new JSONObject().put("effort", level.equals("off") ? "" : level);
                    Intrinsics.checkNotNullExpressionValue(effortChange, "put(...)");
                    host.applyConfig(effortChange);
                    reply = "Effort → " + level + ".";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "rlm":
                    if (args.length() == 0) {
                        RendarixConfig rendarixConfig2 = host.getUiState().config;
                        // Shows "off" when no config is loaded; otherwise the stored rlm value is
                        // shown as it is.
                        reply = "RLM: " + (rendarixConfig2 != null ? rendarixConfig2.rlm : "off") + " (on|off|auto).";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    String rlmMode = args.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(rlmMode, "toLowerCase(...)");
                    // Only on, off and auto are accepted after lowercasing. "Auto" passes as
                    // "auto", while "enable" gets the usage line.
                    if (!CollectionsKt.listOf(new String[]{"on", "off", "auto"}).contains(rlmMode)) {
                        reply = "Usage: /rlm on|off|auto.";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    JSONObject rlmChange = new JSONObject().put("rlm", rlmMode);
                    Intrinsics.checkNotNullExpressionValue(rlmChange, "put(...)");
                    host.applyConfig(rlmChange);
                    reply = "RLM → " + rlmMode + ".";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "ctx":
                    if (args.length() <= 0) {
                        CtxMeter ctxMeter = host.getUiState().ctx;
                        // A missing meter or a zero window means no turn has reported usage yet,
                        // so the window from the selected model's config is shown instead, if it
                        // is positive.
                        if (ctxMeter == null || ctxMeter.window <= 0) {
                            RendarixConfig rendarixConfig3 = host.getUiState().config;
                            long j = rendarixConfig3 != null ? rendarixConfig3.ctxWindow : 0L;
                            // "%,d" groups digits by the default locale; for example, 200000
                            // prints as "200,000" in an English locale.
                            reply = j > 0 ? ComposerHelpers.concat("No live meter yet — window ", String.format("%,d", Arrays.copyOf(new Object[]{new Long(j)}, 1)), " tokens (from the selected model); the ring fills on the next turn.") : "No context meter yet — send a message first.";
                        } else {
                            StringBuilder sb2 = new StringBuilder("Context ");
                            sb2.append(String.format("%,d", Arrays.copyOf(new Object[]{new Long(ctxMeter.used)}, 1)));
                            sb2.append(" / ");
                            sb2.append(String.format("%,d", Arrays.copyOf(new Object[]{new Long(ctxMeter.window)}, 1)));
                            sb2.append(" tokens (");
                            // Percentage is rounded to the nearest whole number. For example, used
                            // 50,000 of a 200,000 window gives 25.
                            sb2.append(ctxMeter.window > 0 ? (int) Math.round((((double) ctxMeter.used) * 100.0d) / ((double) ctxMeter.window)) : 0);
                            sb2.append("%) — ");
                            sb2.append(ctxMeter.source);
                            reply = sb2.toString();
                        }
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // Every non-digit character is dropped before parsing, so "200,000" and "200k
                    // tokens" become 200000 and 200. The second falls below the minimum, and "1e6"
                    // becomes 16.
                    StringBuilder digitBuilder = new StringBuilder();
                    int length = args.length();
                    int i = 0;
                    while (i < length) {
                        char ch = args.charAt(i);
                        if (Character.isDigit((char) ch)) {
                            digitBuilder.append(ch);
                        }
                        i++;
                    }
                    String digits = digitBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    // A digit run too large for an int parses to null and gets the usage line
                    // instead of overflowing.
                    Integer ctxTokens = StringsKt.toIntOrNull(digits);
                    // Accepts 1000 through 1000000 inclusive; 1000001 and above, or 999 and below,
                    // show usage.
                    if (ctxTokens == null || 1000 > (tokens = ctxTokens.intValue()) || tokens >= 1000001) {
                        reply = "Usage: /ctx [tokens] (1000–1000000). Bare /ctx shows live usage.";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // Only the window is changed; other config keys are left as they are.
                    JSONObject ctxChange = new JSONObject().put("ctx_window", ctxTokens.intValue());
                    Intrinsics.checkNotNullExpressionValue(ctxChange, "put(...)");
                    host.applyConfig(ctxChange);
                    reply = "Context window → " + String.format("%,d", Arrays.copyOf(new Object[]{ctxTokens}, 1)) + " tokens.";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "maxout":
                    if (args.length() == 0) {
                        RendarixConfig rendarixConfig4 = host.getUiState().config;
                        // A missing config or a non-positive maxOutput is reported as the model
                        // default.
                        long j2 = rendarixConfig4 != null ? rendarixConfig4.maxOutput : 0L;
                        reply = j2 > 0 ? ComposerHelpers.concat("Max output: ", String.format("%,d", Arrays.copyOf(new Object[]{new Long(j2)}, 1)), " tokens.") : "Max output: model default (set with /maxout <tokens>).";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // Same digit filtering as /ctx. For example, "8,192" gives 8192.
                    StringBuilder maxDigitBuilder = new StringBuilder();
                    int length2 = args.length();
                    int i2 = 0;
                    while (i2 < length2) {
                        char ch2 = args.charAt(i2);
                        if (Character.isDigit((char) ch2)) {
                            maxDigitBuilder.append(ch2);
                        }
                        i2++;
                    }
                    String maxDigits = maxDigitBuilder.toString();
                    Intrinsics.checkNotNullExpressionValue(maxDigits, "toString(...)");
                    Integer maxTokens = StringsKt.toIntOrNull(maxDigits);
                    // Accepts 256 through 384000 inclusive; anything else, or no digits at all,
                    // shows usage.
                    if (maxTokens == null || 256 > (tokens = maxTokens.intValue()) || tokens >= 384001) {
                        reply = "Usage: /maxout <tokens> (256–384000).";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    JSONObject maxOutputChange = new JSONObject().put("max_output", maxTokens.intValue());
                    Intrinsics.checkNotNullExpressionValue(maxOutputChange, "put(...)");
                    host.applyConfig(maxOutputChange);
                    reply = "Max output → " + String.format("%,d", Arrays.copyOf(new Object[]{maxTokens}, 1)) + " tokens.";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "brain":
                    if (args.length() == 0) {
                        RendarixConfig rendarixConfig5 = host.getUiState().config;
                        // A missing config is reported as "on", the same as a config with brain
                        // set.
                        reply = "Brain: " + ((rendarixConfig5 == null || rendarixConfig5.brain) ? "on" : "off") + " — memories persist across sessions.";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // 66 = CASE_INSENSITIVE | UNICODE_CASE
                    boolean turnOn = Pattern.compile("^(on|1|true|yes)$", 66).matcher(args).find();
                    // With both anchors, find must match the whole argument, so "yes" turns the
                    // brain on, "nope" matches neither, and the two patterns can never both match.
                    boolean turnOff = Pattern.compile("^(off|0|false|no)$", 66).matcher(args).find();
                    if (!turnOn && !turnOff) {
                        reply = "Usage: /brain [on|off].";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // turnOn is written directly, so an off word stores false.
                    JSONObject brainChange = new JSONObject().put("brain", turnOn);
                    Intrinsics.checkNotNullExpressionValue(brainChange, "put(...)");
                    host.applyConfig(brainChange);
                    reply = turnOn ? "Brain on — memories persist across sessions" : "Brain off.";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "remember":
                    if (args.length() == 0) {
                        reply = "Usage: /remember <fact> — pin a fact to the brain.";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    // getClass on a null value throws NullPointerException, so a missing bridge
                    // fails here before any script is built.
                    AgentBridgeClient agentBridgeClient = (AgentBridgeClient) host.agentBridge.getValue();
                    agentBridgeClient.getClass();
                    // quote produces a JSON string literal with quotes and escapes, so the fact
                    // enters the script as a string value and not as code. For example, He said
                    // "hi" becomes "He said \"hi\"".
                    String quotedFact = JSONObject.quote(args);
                    Intrinsics.checkNotNullExpressionValue(quotedFact, "quote(...)");
                    // The script turns the text into a vector, returns the dimension error if
                    // there is one, stores the fact, flushes, and reports ok only when the
                    // returned id is zero or more, together with the new count. The wait is capped
                    // at 30 seconds; a timeout exception propagates out of invokeSuspend.
                    JSONObject rememberResponse = (JSONObject) agentBridgeClient.engine.enqueueScript(agentBridgeClient.buildBrainScript(Strings.trimIndent("\n            var text = " + quotedFact + ";\n            var v = vecFor(text);\n            var bad = dimError(v);\n            if (bad) return { ok:false, error: bad };\n            var id = b.cma.remember(v, text, 'user', 0);\n            b.cma.flush();\n            return { ok: id >= 0, id: id, count: b.cma.count() };\n            "))).get(30L, TimeUnit.SECONDS);
                    if (rememberResponse == null || !rememberResponse.optBoolean("ok")) {
                        if (rememberResponse == null || (str2 = rememberResponse.optString("error")) == null || (errorSuffix = ": ".concat(str2)) == null) {
                            errorSuffix = "";
                        }
                        reply = "Remember failed".concat(errorSuffix);
                    } else {
                        // count is the total the script read after flushing, not the number just
                        // added.
                        reply = "Remembered · " + rememberResponse.optLong("count") + " memories in this project's brain.";
                    }
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "hooks":
                    host.addSystemMessage("/" + command + " is CLI-only in this version — use the terminal chat for it. Parity tracked for a later release.");
                    return Unit.INSTANCE;
                case "ml":
                    // An empty argument or "info" falls through to the info query. "on" and "off"
                    // set the ml flag, and anything else gets the usage line. For example, "ON"
                    // lowercases to "on" and stores true.
                    String mlMode = args.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(mlMode, "toLowerCase(...)");
                    if (args.length() != 0 && !mlMode.equals("info")) {
                        if (mlMode.equals("on") || mlMode.equals("off")) {
                            JSONObject mlChange = new JSONObject().put("ml", mlMode.equals("on"));
                            Intrinsics.checkNotNullExpressionValue(mlChange, "put(...)");
                            host.applyConfig(mlChange);
                            reply = "ML gates " + mlMode + ".";
                            host.addSystemMessage(reply);
                        } else {
                            reply = "Usage: /ml [on|off|info] — learn/adopt/discard/reset stay CLI-only for now.";
                            host.addSystemMessage(reply);
                        }
                        return Unit.INSTANCE;
                    }
                    // rendarix.ml.info is called only when it exists; otherwise the script reports
                    // ok with null info, which is shown as "{}".
                    JSONObject mlResponse = (JSONObject) RendarixEngine.unwrapResult(host.engine.evaluateWithTimeout("JSON.stringify((function(){ try { var info = (rendarix.ml && rendarix.ml.info) ? rendarix.ml.info() : null; return {ok:true, info:info}; } catch(e){ return {ok:false, error:String(e&&e.message||e)}; } })())", 30000L)).get();
                    if (mlResponse == null || !mlResponse.optBoolean("ok")) {
                        if (mlResponse == null || (str = mlResponse.optString("error")) == null) {
                            str = "unavailable";
                        }
                        reply = "ml: ".concat(str);
                    } else {
                        Object info = mlResponse.opt("info");
                        if (info == null) {
                            info = "{}";
                        }
                        reply = "ML gates: " + info;
                    }
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "commands":
                    host.addSystemMessage(helpText);
                    return Unit.INSTANCE;
                case "ghost":
                case "notify":
                    host.addSystemMessage("/" + command + " is CLI-only in this version — use the terminal chat for it. Parity tracked for a later release.");
                    return Unit.INSTANCE;
                case "cost":
                    // No ok flag is checked here; the fields are read straight from the chat
                    // state, or from the error object when chat state is unavailable.
                    JSONObject costResponse = (JSONObject) RendarixEngine.unwrapResult(host.engine.evaluateWithTimeout("JSON.stringify((rendarix.chat && rendarix.chat.state) ? rendarix.chat.state() : {error:'chat engine unavailable'})", 30000L)).get();
                    // optDouble yields NaN for a missing key, and the format string keeps four
                    // decimals, so 0.01234 prints as "0.0123".
                    double spendUsd = costResponse != null ? costResponse.optDouble("sessionSpendUsd") : 0.0d;
                    String spend = String.format("%.4f", Arrays.copyOf(new Object[]{new Double(spendUsd)}, 1));
                    double sessionTokens = costResponse != null ? costResponse.optDouble("sessionTokens") : 0.0d;
                    // The cast to long truncates the token count, and turns a NaN from a missing
                    // key into 0. For example, 12345.0 prints as "12,345".
                    host.addSystemMessage("Session: " + spend + " USD · " + String.format("%,d", Arrays.copyOf(new Object[]{new Long((long) sessionTokens)}, 1)) + " tokens");
                    return Unit.INSTANCE;
                case "context":
                    // The whole chat state is wrapped with an ok flag; a missing state function
                    // gives an empty object rather than an error.
                    JSONObject contextResponse = (JSONObject) RendarixEngine.unwrapResult(host.engine.evaluateWithTimeout("JSON.stringify((function(){ try { var st = (rendarix.chat && rendarix.chat.state) ? rendarix.chat.state() : {}; return {ok:true, state:st}; } catch(e){ return {ok:false, error:String(e&&e.message||e)}; } })())", 30000L)).get();
                    if (contextResponse == null || !contextResponse.optBoolean("ok")) {
                        if (contextResponse == null || (str = contextResponse.optString("error")) == null) {
                            str = "unavailable";
                        }
                        // The lowercase prefix marks the error reply, and "Context: " marks the
                        // state dump.
                        str5 = "context: ";
                    } else {
                        Object state = contextResponse.opt("state");
                        if (state == null) {
                            state = "{}";
                        }
                        // The state dump goes through StringsKt.take with 2000 as the limit
                        // before it is posted.
                        str = StringsKt.take(state.toString(), 2000);
                        str5 = "Context: ";
                    }
                    reply = str5.concat(str);
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "work":
                case "done":
                case "at":
                    host.addSystemMessage("/" + command + " is CLI-only in this version — use the terminal chat for it. Parity tracked for a later release.");
                    return Unit.INSTANCE;
                case "why":
                    // A zero lastRecallAt means there is nothing to report. The JSON built
                    // here is read straight back below, so its keys must match the opt calls that
                    // follow.
                    if (host.lastRecallAt == 0) {
                        recall = new JSONObject().put("ok", true).put("none", true);
                        Intrinsics.checkNotNullExpressionValue(recall, "put(...)");
                    } else {
                        // The count, scope and dropped values come from the host's fields as they
                        // stood after the last recall.
                        recall = new JSONObject().put("ok", true).put("count", host.lastRecallCount).put("scope", host.lastRecallScope).put("dropped", host.lastRecallDropped);
                        Intrinsics.checkNotNullExpressionValue(recall, "put(...)");
                    }
                    if (recall.optBoolean("none", false)) {
                        reply = "No recalled memories shaped the last answer.";
                        host.addSystemMessage(reply);
                        return Unit.INSTANCE;
                    }
                    String optString = recall.optString("scope");
                    // "agent" maps to "private scope" and "shared" to "shared brain"; any other or
                    // missing scope is shown as plain "brain".
                    String scopeLabel = Intrinsics.areEqual(optString, "agent") ? "private scope" : Intrinsics.areEqual(optString, "shared") ? "shared brain" : "brain";
                    StringBuilder droppedSuffix = new StringBuilder();
                    // The dropped note is added only when dropped is above zero. For example, 3
                    // gives " · 3 dropped", and the sentence always ends with a period.
                    droppedSuffix.append((recall.optLong("dropped") > 0 ? 1 : (recall.optLong("dropped") == 0 ? 0 : -1)) > 0 ? " · " + recall.optLong("dropped") + " dropped" : "");
                    droppedSuffix.append(".");
                    // For example, count 1, scope shared and dropped 0 give "Last recall: 1 memory
                    // from the shared brain."
                    reply = "Last recall: " + recall.optLong("count") + " " + (recall.optLong("count") == 1 ? "memory" : "memories") + " from the " + scopeLabel + droppedSuffix.toString();
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
                case "verify":
                case "note":
                case "sync":
                    host.addSystemMessage("/" + command + " is CLI-only in this version — use the terminal chat for it. Parity tracked for a later release.");
                    return Unit.INSTANCE;
                default:
                    // Any name not matched above, including an empty one, gets this reply and
                    // changes nothing.
                    reply = "Unknown command /" + command + " — /help lists what exists.";
                    host.addSystemMessage(reply);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Exceptions from blocking on futures, such as ExecutionException or a timeout, leave
            // invokeSuspend as they are, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked ones from blocking on futures, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime because of erasure, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) as
        // a complete statement.
        throw (T) thrown;
    }
}
