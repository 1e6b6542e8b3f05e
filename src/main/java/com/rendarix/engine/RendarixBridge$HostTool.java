/*
 * Empty marker type accepted by the native host-tool registration method.
 */
package com.rendarix.engine;

public interface RendarixBridge$HostTool {
}
