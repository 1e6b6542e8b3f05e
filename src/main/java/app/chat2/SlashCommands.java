/*
 * Static catalogue of the chat's slash commands. Each entry holds a name without the leading
 * slash, an argument hint or null, and a one-line description. getSlashCommands hands out this
 * same shared list instance on every call.
 */
package app.chat2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SlashCommands {
   /**
    * Hints use square brackets for optional arguments and pipes between allowed values, as in
    * effort's "[low|medium|high|max|off]". remember is the only command shown with an
    * angle-bracket argument, <fact>. The list keeps this order, with help last.
    */
   public static final List SLASH_COMMANDS = CollectionsKt.listOf(new SlashCommand[]{
      new SlashCommand("new", null, "Fresh session — clears the chat"),
      new SlashCommand("compact", null, "Fold old history into a summary"),
      new SlashCommand("ctx", "[tokens]", "Show context usage, or set window"),
      new SlashCommand("maxout", "[tokens]", "Show/set max output tokens"),
      new SlashCommand("model", "[name]", "Show or set the model"),
      new SlashCommand("provider", "[name]", "Show or set the provider"),
      new SlashCommand("effort", "[low|medium|high|max|off]", "Show or set reasoning effort"),
      new SlashCommand("brain", "[on|off]", "Show or toggle brain memory"),
      new SlashCommand("remember", "<fact>", "Pin a fact to the brain"),
      new SlashCommand("why", null, "Which memories shaped the last answer"),
      new SlashCommand("cost", null, "Session tokens + spend"),
      new SlashCommand("resume", "[id]", "List sessions, or resume one"),
      new SlashCommand("permissions", "[profile]", "Show or set tool permissions"),
      new SlashCommand("tools", null, "List built-in + MCP tools"),
      new SlashCommand("agents", null, "List loaded agents"),
      new SlashCommand("rlm", "[on|off|auto]", "Show or set long-context mode"),
      new SlashCommand("ml", "[on|off|info]", "Context-economy gates"),
      new SlashCommand("sessions", null, "List sessions in this workspace"),
      new SlashCommand("context", null, "Show current engine context"),
      new SlashCommand("help", null, "This list")
   });

   public static final List getSlashCommands() {
      return SLASH_COMMANDS;
   }
}
