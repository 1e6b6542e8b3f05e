/*
 * Three fixed chat roles, whose declaration order USER, ASSISTANT, SYSTEM sets the ordinals 0, 1
 * and 2.
 */
package app.chat2;

public enum ChatRole { USER, ASSISTANT, SYSTEM }
