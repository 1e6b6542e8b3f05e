/*
 * Serves as a no-argument UI callback whose behaviour is fixed by the constructor that built it.
 * In mode 0 it passes the agent form's states and the bridge client to a RegisterAgentJob and
 * launches that job on the runner. In mode 1 it checks the provider form and rewrites the config's
 * provider list as JSON with the new entry appended. It then applies that update through the view
 * model, stores any API key and clears the form. Both modes reuse the same ten fields with a
 * different meaning for each mode, and both return Unit.
 */
package app.agent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.ProviderEntry;
import app.chat2.RendarixConfig;
import app.engine.AgentBridgeClient;
import app.func.Function0;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.runner.AgentRunner;
import coroutines.Coroutines;
import text.Strings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

/**
 * A single action with two behaviours, chosen by mode. Mode 0 launches a RegisterAgentJob on the
 * runner. Mode 1 appends a provider built from the form fields to the config.
 */
public final class AddProviderAction implements Function0 {
    /**
     * Selects the branch in invoke. The value 0 runs the agent-registration launch, and any other
     * value (the second constructor sets 1) adds a provider.
     */
    public final int mode;
    public final Object scope;

    /**
     * In mode 1 this is the ChatViewModel that applies the config update and stores the API key.
     */
    public final Object repository;
    public final MutableState nameField;
    public final MutableState endpointField;
    public final Object defaultProfile;
    public final MutableState modelField;
    public final MutableState statusField;
    public final MutableState errorField;
    public final MutableState profileField;
    public final MutableState apiKeyField;

    /**
     * Mode 0 (the agent form's Register): the fields named for mode 1 hold the agent form's states in
     * parameter order, defaultProfile holds the bridge client and repository the agents tick, so each
     * field's type depends on the mode.
     */
    public AddProviderAction(AgentRunner scope, MutableState webTools, MutableState codingTools, MutableState maxSteps, AgentBridgeClient bridge, MutableState name, MutableState systemPrompt, MutableState approvalMode, MutableState status, MutableState agentsTick) {
        mode = 0;
        this.scope = scope;
        this.nameField = webTools;
        this.endpointField = codingTools;
        this.modelField = maxSteps;
        this.defaultProfile = bridge;
        this.statusField = name;
        this.errorField = systemPrompt;
        this.profileField = approvalMode;
        this.apiKeyField = status;
        this.repository = agentsTick;
    }

    /**
     * Mode 1: defaultProfile holds the endpoint hint, which serves as the endpoint when the endpoint field
     * is blank.
     */
    public AddProviderAction(AppState appState, ChatViewModel viewModel, MutableState nameField, MutableState endpointField, String defaultProfile, MutableState modelField, MutableState statusField, MutableState errorField, MutableState profileField, MutableState apiKeyField) {
        mode = 1;
        this.scope = appState;
        this.repository = viewModel;
        this.nameField = nameField;
        this.endpointField = endpointField;
        this.defaultProfile = defaultProfile;
        this.modelField = modelField;
        this.statusField = statusField;
        this.errorField = errorField;
        this.profileField = profileField;
        this.apiKeyField = apiKeyField;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0: {
                    MutableState mutableState = (MutableState) repository;
                    // The job receives the states in the order the mode 0 constructor took them,
                    // then the tick state, then a null last argument.
                    RegisterAgentJob registerAgentJob = new RegisterAgentJob(nameField, endpointField, modelField, (AgentBridgeClient) defaultProfile, statusField, errorField, profileField, apiKeyField, mutableState, null);
                    // invoke reads no result from the launch and returns Unit once the job has
                    // been handed to the runner.
                    Coroutines.launch((AgentRunner) scope, null, 0, registerAgentJob, 3);
                    break;
                }
                default: {
                    // Name and endpoint are trimmed first, so a field of only spaces counts as
                    // empty. For example, an endpoint of three spaces falls back to the endpoint
                    // hint.
                    String providerName = Strings.trim((String) nameField.getValue()).toString();
                    String name = Strings.trim((String) endpointField.getValue()).toString();
                    if (name.length() == 0) {
                        name = (String) defaultProfile;
                    }
                    String model = Strings.trim((String) modelField.getValue()).toString();
                    statusField.setValue(null);
                    // The check fails when the provider name is empty, or when the endpoint is
                    // still empty after the hint fallback. Both cases show the same message and
                    // leave the form and config unchanged, apart from the cleared status.
                    if (!(!providerName.isEmpty() && !name.isEmpty())) {
                        errorField.setValue("Name is required.");
                        break;
                    } else {
                        RendarixConfig rendarixConfig = ((AppState) scope).config;
                        Object providers = rendarixConfig != null ? rendarixConfig.providers : EmptyList.INSTANCE;
                        // Each existing ProviderEntry is turned back into JSON so the whole list
                        // can be rewritten. A missing config gives an empty list, so the new
                        // provider becomes the only entry.
                        ArrayList existing = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) providers, 10));
                        Iterator it = ((Iterable) providers).iterator();
                        while (it.hasNext()) {
                            existing.add(((ProviderEntry) it.next()).toJson());
                        }
                        List providerList = CollectionUtils.toMutableList(existing);
                        // No existing names are checked, so adding a name that is already present
                        // leaves two entries with that name. The profile value is stored as is,
                        // without trimming.
                        providerList.add(new JSONObject().put("name", providerName).put("endpoint", name).put("model", model).put("profile", (String) profileField.getValue()));
                        JSONObject update = new JSONObject().put("providers", new JSONArray(providerList));
                        // A model makes the new provider active at once. For example, name "Local"
                        // with model "m1" sends active and provider as "Local" and model as "m1".
                        // Without a model only the providers list changes, and the status message
                        // says how to activate it.
                        if (model.length() > 0) {
                            update.put("active", providerName).put("provider", providerName).put("model", model);
                            statusField.setValue(null);
                        } else {
                            statusField.setValue("Added " + providerName + " (" + (String) profileField.getValue() + ") — open the model sheet in the composer, pick one of its models, and it becomes active.");
                        }
                        ChatViewModel chatViewModel = (ChatViewModel) repository;
                        chatViewModel.applyConfig(update);
                        // A blank key is skipped, so this call never replaces a stored key for the
                        // provider with an empty one.
                        if (!Strings.isBlank((String) apiKeyField.getValue())) {
                            chatViewModel.setApiKey(providerName, Strings.trim((String) apiKeyField.getValue()).toString());
                        }
                        // Fields are cleared only after the config and key have been applied. The
                        // profile selection and any status message are kept.
                        nameField.setValue("");
                        endpointField.setValue("");
                        modelField.setValue("");
                        apiKeyField.setValue("");
                        errorField.setValue(null);
                        break;
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
