/*
 * Fills a lazy column with a card followed by one row per turn of the session preview. The card is
 * a single unkeyed item whose content wraps a CardContentLambda over the session and colours. The
 * rows form a second interval whose type comes from ListIndexLambda and whose body is a
 * TitledRowItem sharing the turns list, index and colours.
 */
package markdown;

import app.chat2.SessionPreview;

import theme.AgentColors;

import app.func.Func1;


import lazylist.ListBuilderScope;

import lazyitems.ItemContentLambda;
import lazyitems.LazyListBuilder;

import composable.ComposableBlock;

import itemtype.ItemTypeSpec;

import lazyspec.LazyItemSpec;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TitledListContent implements Func1 {

    public final SessionPreview session;
    public final AgentColors colors;
    public final int index;

    public TitledListContent(SessionPreview session, AgentColors colors, int index) {
        this.session = session;
        this.colors = colors;
        this.index = index;
    }

    @Override
    public final Object call(Object scopeArg) {
        ListBuilderScope scope = (ListBuilderScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        CardContentLambda cardContent = new CardContentLambda(this.session, this.colors, 0);
        ComposableBlock cardBlock = new ComposableBlock(-807958214, true, cardContent);
        ItemTypeSpec itemTypeSpec = new ItemTypeSpec(1, null);
        ItemContentLambda cardItemContent = new ItemContentLambda(2, cardBlock);
        ComposableBlock cardItemBlock = new ComposableBlock(-1010194746, true, cardItemContent);
        LazyItemSpec cardItem = new LazyItemSpec(null, itemTypeSpec, cardItemBlock);
        LazyListBuilder intervals = scope.intervals;
        // The card interval of size 1 is added before the row interval of turns.size() entries, so
        // three turns give four items across the two intervals.
        intervals.addInterval(1, cardItem);
        List turns = this.session.turns;
        int size = turns.size();
        ListIndexLambda rowType = new ListIndexLambda(0, turns);
        TitledRowItem rowItem = new TitledRowItem(turns, this.index, this.colors);
        ComposableBlock rowBlock = new ComposableBlock(-632812321, true, rowItem);
        // The row count is read once from turns.size(), so an empty session adds zero rows next to
        // the card.
        intervals.addInterval(size, new LazyItemSpec(null, rowType, rowBlock));
        return Unit.INSTANCE;
    }
}
