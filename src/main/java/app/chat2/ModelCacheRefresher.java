/*
 * Each pass walks the configured providers in order. For each one it picks a models URL from the
 * profile and endpoint, waits on the engine future, turns the reply into a cache entry and
 * publishes a new UI state at once, so entries appear one provider at a time. The cache map is
 * re-read from the UI state before every publish, so each provider's entry builds on the previous
 * one. A thrown failure ends the pass, and entries already published for earlier providers stay.
 */
package app.chat2;

import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.json.JSONArray;
import org.json.JSONObject;

import app.engine.RendarixEngine;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

// Coroutine worker that refreshes the models cache for every configured
// provider: reads the provider's API key from preferences, derives its models
// URL (`/api/tags` for local endpoints, `/models` for OpenAI-style ones, none
// for Anthropic), lists the models through a fetch evaluated in the engine and
// stores the result under the provider's name in the UI state.
public final class ModelCacheRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;

   public ModelCacheRefresher(ChatViewModel vm, Continuation completion) {
      super(2, completion);
      this.host = vm;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ModelCacheRefresher(this.host, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((ModelCacheRefresher) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         ResultKt.throwOnFailure($result);
         ChatViewModel host = this.host;
         RendarixConfig config = host.getUiState().config;
         List empty = CollectionsKt.emptyList();
         // With no config the list is empty and nothing is published.
         for (Iterator providers = ((List)(config != null ? config.getProviders() : empty)).iterator(); providers.hasNext();) {
            ProviderEntry provider = (ProviderEntry)providers.next();
            // Keys are stored per provider name as "key:" plus the name. A missing key becomes an
            // empty string, which the script treats as false, so no Authorization header is sent.
            String key = ((SharedPreferences)((Lazy)host.config.keyPrefs).getValue()).getString("key:".concat(provider.getName()), null);
            if (key == null) {
               key = "";
            }

            RendarixEngine engine = host.engine;
            String id = provider.getName();
            String endpoint = provider.endpoint;
            String profile = provider.profile;
            String profileKey = StringsKt.trim(profile).toString().toLowerCase(Locale.ROOT);
            String endpointKey = endpoint.toLowerCase(Locale.ROOT);
            String modelsUrl;
            // Anthropic is chosen by a profile of "anthropic" after trimming and lower-casing, or
            // by an empty profile with "anthropic" or "claude" in the endpoint. A non-empty
            // profile such as "openai" skips the endpoint check.
            if (!profileKey.equals("anthropic") && (profileKey.length() != 0 || !StringsKt.contains(endpointKey, "anthropic", false) && !StringsKt.contains(endpointKey, "claude", false))) {
               profileKey = StringsKt.trim(profile).toString().toLowerCase(Locale.ROOT);
               endpointKey = endpoint.toLowerCase(Locale.ROOT);
               if (profileKey.equals("local") || profileKey.length() == 0 && (StringsKt.contains(endpointKey, "11434", false) || StringsKt.contains(endpointKey, "localhost", false) || StringsKt.contains(endpointKey, "127.0.0.1", false))) {
                  modelsUrl = (StringsKt.trim(endpoint).toString().length() == 0 ? "http://127.0.0.1:11434" : StringsKt.trimEnd(StringsKt.trim(endpoint).toString(), '/')) + "/api/tags";
               } else {
                  String base = StringsKt.trimEnd(StringsKt.trim(endpoint).toString(), '/');
                  if (base.length() != 0) {
                     for (String marker : CollectionsKt.listOf(new String[]{"/chat/completions", "/completions"})) {
                        int index = StringsKt.indexOf(base, marker, 0, false);
                        if (index > 0) {
                           base = base.substring(0, index);
                           break;
                        }
                     }

                     modelsUrl = base.concat("/models");
                  } else {
                     // A blank endpoint gives no URL, which is recorded as a failed entry rather
                     // than skipped.
                     modelsUrl = null;
                  }
               }
            } else {
               modelsUrl = null;
            }

            CompletableFuture future;
            if (modelsUrl == null) {
               // Providers with no URL still get a cache entry, with ok false, this error text and
               // an empty model list.
               future = CompletableFuture.completedFuture(new JSONObject().put("ok", false).put("error", "no models URL"));
            } else {
               // Quoting turns the URL and key into JavaScript string literals before they are
               // spliced into the script.
               String urlLiteral = JSONObject.quote(modelsUrl);
               String keyLiteral = JSONObject.quote(key);
               // The script races the fetch against its own 12-second timer, and the engine gets
               // 30000 ms. List items come from `data` or `models`; each is reduced to its `id`,
               // then `name`, then itself, and blank ones are dropped.
               future = RendarixEngine.unwrapResult(engine.evaluateWithTimeout(StringsKt.trimIndent("\n            (function(){ var url = " + urlLiteral + "; var key = " + keyLiteral + ";\n              var headers = key ? { 'Authorization': 'Bearer ' + key } : {};\n              var timeout = new Promise(function (res) {\n                setTimeout(function () { res({ok:false, error:'timeout', models:[]}); }, 12000);\n              });\n              var listing = fetch(url, { headers: headers }).then(function (res) {\n                if (!res.ok) throw new Error('HTTP ' + res.status);\n                return res.json();\n              }).then(function (j) {\n                var raw = (j && j.data && Array.isArray(j.data)) ? j.data\n                        : (j && j.models && Array.isArray(j.models)) ? j.models : [];\n                var arr = raw.map(function (m) { return (m && (m.id || m.name)) || m; })\n                               .filter(function (x) { return x && String(x).trim(); });\n                return { ok: true, models: arr };\n              }).catch(function (e) {\n                return { ok: false, error: String(e && e.message || e), models: [] };\n              });\n              return Promise.race([listing, timeout]);\n            })()\n            "), 30000L));
            }

            // This blocks the coroutine's thread until the engine answers, and an exception here
            // aborts the loop for the remaining providers.
            JSONObject response = (JSONObject)future.get();
            ModelCacheEntry entry;
            if (response == null) {
               // A null reply stores an empty list with the fifth argument false, where a parsed
               // reply passes true.
               entry = new ModelCacheEntry(empty, false, "no cache yet", null, false, System.currentTimeMillis() / 1000);
            } else {
               JSONArray models = response.optJSONArray("models");
               List list;
               if (models != null) {
                  IntRange indices = RangesKt.until(0, models.length());
                  ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                  IntIterator iterator = indices.iterator();
                  while (iterator.hasNext()) {
                     // Each element is read with optString, so a missing element becomes an empty
                     // string.
                     names.add(models.optString(iterator.nextInt()));
                  }

                  list = names;
               } else {
                  list = empty;
               }

               boolean ok = response.optBoolean("ok");
               String error = response.optString("error");
               // optString yields an empty string for an absent key, which is mapped to null here
               // and for the note.
               String err = error.length() == 0 ? null : error;
               String noteText = response.optString("note");
               String note = noteText.length() == 0 ? null : noteText;
               // Time is stored in whole seconds, e.g. 12345678 ms gives 12345.
               long fetchedAt = System.currentTimeMillis() / 1000;
               entry = new ModelCacheEntry(list, ok, err, note, true, fetchedAt);
            }

            AppState state = host.getUiState();
            Map cache = host.getUiState().modelsCache;
            Map updated;
            // An empty cache gets an immutable one-entry map. Otherwise an insertion-ordered copy
            // is made, so the published map is a new object, and a provider with the same name
            // replaces its earlier entry.
            if (cache.isEmpty()) {
               updated = Collections.singletonMap(id, entry);
            } else {
               AbstractMap copy = new LinkedHashMap<>(cache);
               copy.put(id, entry);
               updated = copy;
            }

            host.publish(AppState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, null, null, false,
                    null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, updated,
                    null, null, -536870913));
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Lets checked exceptions from the engine future propagate unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
