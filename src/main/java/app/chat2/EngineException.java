package app.chat2;

/**
 * This is a checked exception, so callers must catch or declare it. It carries no message.
 */
public final class EngineException extends Exception {}
