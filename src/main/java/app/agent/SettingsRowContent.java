/*
 * Builds one settings row per variant. It reads the current value from the held AppState and
 * passes it to a choice row or an input row in SettingsWidgets, together with an option list or
 * label and a change handler bound to the view model. Variants 0 to 6 produce choice rows;
 * variants 7 to 12 and every other value produce input rows. Each case follows the same order:
 * derive the displayed text, obtain a handler through the composer, then emit the row.
 */
package app.agent;

import java.util.List;

import app.chat2.RendarixConfig;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.cloud.ChatSettingsHandler;
import app.func.c_2;
import app.func.e_2;
import J.l_2;
import J.m_2;
import J.q_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * One instance renders exactly one kind of row, fixed by its variant, so the caller must construct
 * it with the variant of the row it wants.
 */
public final class SettingsRowContent implements e_2 {
   /**
    * Selects the row: 0 theme, 1 cloud background, 2 chat font size, 3 permissions, 4 brain, 5 ml,
    * 6 rlm, 7 to 11 the numeric limits, 12 embed provider, anything else embed model.
    */
   public final int variant;
   /**
    * Snapshot the displayed value is read from; it is final, so showing newer settings needs a new
    * instance built with the newer state.
    */
   public final AppState state;
   /**
    * Target of every handler the cases build, so a choice or edit reaches it only through that
    * handler.
    */
   public final ChatViewModel viewModel;

   /**
    * Variant comes last in the argument list although it is the first field.
    */
   public SettingsRowContent(AppState state, ChatViewModel viewModel, int variant) {
      this.variant = variant;
      this.state = state;
      this.viewModel = viewModel;
   }

   /**
    * Both arguments arrive untyped: the first must be an m_2 that is also a q_2, and the second a
    * Number, or the casts throw ClassCastException.
    */
   @Override
   public Object j(Object composerArg, Object changedArg) {
      m_2 composeScope = (m_2) composerArg;
      // Every case returns Unit.INSTANCE whether or not its row was built.
      switch(this.variant) {
      case 0: {
         // When the low two bits of changedArg equal 2 and composeScope.B() holds, only P() runs and
         // no row is built. Every case repeats this check.
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            // The theme string is passed through as stored; nothing here checks that it is one of
            // these three options.
            List options = CollectionsKt.listOf(new String[]{"light", "dark", "system"});
            String selected = this.state.theme;
            q_2 composer = (q_2) composeScope;
            composer.U(425565281);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            // reuse the remembered handler unless the view model changed
            if (modelChanged || handler == l_2.b) {
               // Each case passes a different second argument, 9 here and one more per case up to
               // 22 in the default case; reordering cases must keep these pairings with their
               // rows.
               handler = new ChatSettingsHandler(model, 9);
               composer.e0(handler);
            }

            c_2 onSelect = (c_2) handler;
            composer.p(false);
            // Every choice row receives the option list, the current selection, the handler and
            // the composer, in that order.
            SettingsWidgets.ChoiceRow(options, selected, onSelect, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            // Starts from "on" and drops to "off" only when cloudBg is false.
            String selected = "on";
            List options = CollectionsKt.listOf(new String[]{"on", "off"});
            if (!this.state.cloudBg) {
               selected = "off";
            }

            q_2 composer = (q_2) composeScope;
            composer.U(425572843);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 10);
               composer.e0(handler);
            }

            c_2 onSelect = (c_2) handler;
            composer.p(false);
            SettingsWidgets.ChoiceRow(options, selected, onSelect, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            List options = CollectionsKt.listOf(new String[]{"13", "15", "17", "19"});
            // String.valueOf turns the stored size into option text, so an integer size of 15
            // selects "15"; a size other than 13, 15, 17 or 19 yields text that matches no option.
            String selected = String.valueOf(this.state.chatFontSize);
            q_2 composer = (q_2) composeScope;
            composer.U(425580400);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 11);
               composer.e0(handler);
            }

            c_2 onSelect = (c_2) handler;
            composer.p(false);
            SettingsWidgets.ChoiceRow(options, selected, onSelect, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            List options = CollectionsKt.listOf(new String[]{"full", "edit", "plan", "prompt"});
            // The permissions string is used as stored, with the four modes above offered.
            String selected = this.state.permissions;
            q_2 composer = (q_2) composeScope;
            composer.U(355518375);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 12);
               composer.e0(handler);
            }

            c_2 onSelect = (c_2) handler;
            composer.p(false);
            SettingsWidgets.ChoiceRow(options, selected, onSelect, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            String selected = "on";
            List options = CollectionsKt.listOf(new String[]{"on", "off"});
            RendarixConfig config = this.state.config;
            // A missing config leaves "on"; only a present config whose brain flag is false shows
            // "off".
            if (config != null && !config.brain) {
               selected = "off";
            }

            q_2 composer = (q_2) composeScope;
            composer.U(355600075);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 13);
               composer.e0(handler);
            }

            c_2 onSelect = (c_2) handler;
            composer.p(false);
            SettingsWidgets.ChoiceRow(options, selected, onSelect, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            String selected = "on";
            List options = CollectionsKt.listOf(new String[]{"on", "off"});
            RendarixConfig config = this.state.config;
            // Same rule as the brain row: a null config reads as "on".
            if (config != null && !config.ml) {
               selected = "off";
            }

            q_2 composer = (q_2) composeScope;
            composer.U(355611368);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 14);
               composer.e0(handler);
            }

            c_2 onSelect = (c_2) handler;
            composer.p(false);
            SettingsWidgets.ChoiceRow(options, selected, onSelect, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            String selected = "off";
            List options = CollectionsKt.listOf(new String[]{"off", "on", "auto"});
            RendarixConfig config = this.state.config;
            // Unlike the on/off rows, the value is taken from config.rlm as is, and "off" remains
            // only when there is no config.
            if (config != null) {
               selected = config.rlm;
            }

            q_2 composer = (q_2) composeScope;
            composer.U(355621665);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 15);
               composer.e0(handler);
            }

            c_2 onSelect = (c_2) handler;
            composer.p(false);
            SettingsWidgets.ChoiceRow(options, selected, onSelect, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            RendarixConfig config = this.state.config;
            String value;
            if (config != null) {
               // The long is shown in full with no filtering, so a context window of 0 appears as
               // "0" rather than as empty text.
               value = Long.valueOf(config.ctxWindow).toString();
            } else {
               value = null;
            }

            // The null fallback fires only for a missing config here, since the text of a Long is
            // never null.
            String text = value == null ? "" : value;
            q_2 composer = (q_2) composeScope;
            composer.U(355633329);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 16);
               composer.e0(handler);
            }

            c_2 onChange = (c_2) handler;
            composer.p(false);
            SettingsWidgets.InputRow("ctx", text, "auto", onChange, composer, 390);
         }

         return Unit.INSTANCE;
      }
      case 8: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            RendarixConfig config = this.state.config;
            String value;
            if (config != null) {
               // Same as the ctx row: 65536 becomes "65536" and 0 stays "0".
               value = Long.valueOf(config.maxOutput).toString();
            } else {
               value = null;
            }

            String text = value == null ? "" : value;
            q_2 composer = (q_2) composeScope;
            composer.U(355645585);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 17);
               composer.e0(handler);
            }

            c_2 onChange = (c_2) handler;
            composer.p(false);
            SettingsWidgets.InputRow("maxout", text, "model default", onChange, composer, 390);
         }

         return Unit.INSTANCE;
      }
      case 9: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            RendarixConfig config = this.state.config;
            String value = null;
            if (config != null) {
               double budget = config.budgetUsd;
               // Boxing lets a single null stand for both a missing config and a non-positive
               // budget.
               Double positive = budget;
               // Only a strictly positive budget is shown: 2.5 gives "2.5", while 0.0, negatives
               // and NaN (NaN > 0 is false) leave the text empty.
               if (!(budget > 0.0)) {
                  positive = null;
               }

               if (positive != null) {
                  value = positive.toString();
               }
            }

            String text = value == null ? "" : value;
            q_2 composer = (q_2) composeScope;
            composer.U(355658420);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 18);
               composer.e0(handler);
            }

            c_2 onChange = (c_2) handler;
            composer.p(false);
            SettingsWidgets.InputRow("budget", text, "uncapped", onChange, composer, 390);
         }

         return Unit.INSTANCE;
      }
      case 10: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            RendarixConfig config = this.state.config;
            String value = null;
            if (config != null) {
               double recallMin = config.recallMin;
               Double positive = recallMin;
               // Same positive-only rule as the budget row, so 0.3 shows as "0.3" and 0.0 shows
               // nothing.
               if (!(recallMin > 0.0)) {
                  positive = null;
               }

               if (positive != null) {
                  value = positive.toString();
               }
            }

            String text = value == null ? "" : value;
            q_2 composer = (q_2) composeScope;
            composer.U(355683987);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 19);
               composer.e0(handler);
            }

            c_2 onChange = (c_2) handler;
            composer.p(false);
            SettingsWidgets.InputRow("recall_min", text, "default 0.30", onChange, composer, 390);
         }

         return Unit.INSTANCE;
      }
      case 11: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            RendarixConfig config = this.state.config;
            String value = null;
            if (config != null) {
               long recallBudget = config.recallBudget;
               Long positive = recallBudget;
               // Long form of the positive-only rule: 4000 gives "4000", while 0 or -1 give empty
               // text.
               if (recallBudget <= 0L) {
                  positive = null;
               }

               if (positive != null) {
                  value = positive.toString();
               }
            }

            String text = value == null ? "" : value;
            q_2 composer = (q_2) composeScope;
            composer.U(355699639);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 20);
               composer.e0(handler);
            }

            c_2 onChange = (c_2) handler;
            composer.p(false);
            SettingsWidgets.InputRow("recall_budget", text, "auto", onChange, composer, 390);
         }

         return Unit.INSTANCE;
      }
      case 12: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            RendarixConfig config = this.state.config;
            String value;
            if (config != null) {
               // A null config and a null embedProvider both fall back to empty text through the
               // check below.
               value = config.embedProvider;
            } else {
               value = null;
            }

            String text = value == null ? "" : value;
            q_2 composer = (q_2) composeScope;
            composer.U(355715671);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 21);
               composer.e0(handler);
            }

            c_2 onChange = (c_2) handler;
            composer.p(false);
            SettingsWidgets.InputRow("embed_provider", text, "bundled offline embedder", onChange, composer, 390);
         }

         return Unit.INSTANCE;
      }
      // Every variant not handled above, including negatives and values over 12, renders the
      // embed_model row.
      default: {
         if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composeScope).B()) {
            ((q_2) composeScope).P();
         } else {
            RendarixConfig config = this.state.config;
            String value;
            if (config != null) {
               value = config.embedModel;
            } else {
               value = null;
            }

            // Null from either the config or embedModel becomes empty text, so the input row never
            // receives null.
            String text = value == null ? "" : value;
            q_2 composer = (q_2) composeScope;
            composer.U(355726324);
            ChatViewModel model = this.viewModel;
            boolean modelChanged = composer.h(model);
            Object handler = composer.K();
            if (modelChanged || handler == l_2.b) {
               handler = new ChatSettingsHandler(model, 22);
               composer.e0(handler);
            }

            c_2 onChange = (c_2) handler;
            composer.p(false);
            SettingsWidgets.InputRow("embed_model", text, "default", onChange, composer, 390);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
