/*
 * Fills a LazyColumn scope with one row per element of the captured list. invoke reads the list
 * size, builds a content-type lambda and a row content over the same list together with the title,
 * subtitle, state, view model and header callback, and registers them on the scope as a single
 * interval.
 */
package app.cloud;

import markdown.ListIndexLambda;

import app.chat2.AppState;

import app.chat2.ChatViewModel;

import app.func.Function0;

import app.func.Function1;



import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LazyListContent implements Function1 {
    public final ArrayList items;
    public final String title;
    public final String subtitle;
    public final AppState rowState;
    public final ChatViewModel session;
    public final Function0 headerContent;

    public LazyListContent(ArrayList items, String title, String subtitle, AppState appState, ChatViewModel chatViewModel, Function0 headerContent) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.rowState = appState;
        this.session = chatViewModel;
        this.headerContent = headerContent;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        t.f_2 scope = (t.f_2) obj;
        // A null receiver throws here, before any row is registered.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ArrayList arrayList = this.items;
        // The count is fixed at the moment invoke runs; an empty list passes a count of 0.
        int size = arrayList.size();
        ListIndexLambda contentType = new ListIndexLambda(1, arrayList);
        ModelListEntryContent row = new ModelListEntryContent(arrayList, this.title, this.subtitle, this.rowState, this.session, this.headerContent);
        R.a_2 itemContent = new R.a_2(-632812321, true, row);
        A1.a_2 interval = new A1.a_2(null, contentType, itemContent);
        // one interval of size items, each drawn by the row content
        scope.a.a(size, interval);
        return Unit.INSTANCE;
    }
}
