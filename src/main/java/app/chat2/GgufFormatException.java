package app.chat2;

/**
 * A GGUF header GgufParser cannot read (bad magic, a length or count past its caps, an unknown
 * value type). This is a checked exception, so callers must catch or declare it. It carries no
 * message.
 */
public final class GgufFormatException extends Exception {}
