/*
 * Splits a typed slash command into a name and argument text, builds the full help listing, and
 * passes all three to SlashCommandHandler. That handler is launched on the default dispatcher in
 * the view model's scope. This body finishes right after launching, so the command keeps running
 * as a separate coroutine. Input that does not match the pattern is not rejected; it runs as
 * "help".
 */
package app.chat2;

import java.util.Locale;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Parses a slash command line and launches SlashCommandHandler in the view model's scope.
 */
public final class SlashCommandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel viewModel;
   public final String text;

   public SlashCommandCoroutine(ChatViewModel viewModel, String text, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.text = text;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SlashCommandCoroutine(this.viewModel, this.text, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((SlashCommandCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ChatViewModel viewModel = this.viewModel;
      // "/name rest..." -> lower-cased command name (default "help") and trimmed arguments
      MatchResult match = new Regex("^/(\\w+)(?:\\s+([\\s\\S]*))?$").find(StringsKt.trim(this.text).toString(), 0);
      String name;
      String command;
      if (match != null && (name = match.getGroupValues().get(1)) != null) {
         command = name.toLowerCase(Locale.ROOT);
      } else {
         command = "help";
      }

      String rest;
      // With no arguments the group is empty rather than absent, so args ends up as the empty
      // string in both cases.
      if (match == null || (rest = (String) CollectionsKt.getOrNull(match.getGroupValues(), 2)) == null) {
         rest = "";
      }

      String args = StringsKt.trim(rest).toString();
      // Help text is rebuilt from SlashCommands.SLASH_COMMANDS on every call, one padded line per
      // command.
      String help = CollectionsKt.joinToString(SlashCommands.SLASH_COMMANDS, "\n", "", "", -1, "...", new LabelFormatter(0));
      // The handler gets its own coroutine, so a slow command does not hold up this body.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SlashCommandHandler(command, viewModel, help, args, null));
      return Unit.INSTANCE;
   }
}
