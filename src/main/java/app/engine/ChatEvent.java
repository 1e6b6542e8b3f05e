package app.engine;

/**
 * Base of the events the engine emits on its event channel (Ready, BootError, TurnStarted,
 * ApprovalRequested, ApprovalResolved, ContextInfo, Warn, Step, TurnFinished).
 */
public abstract class ChatEvent {
}
