/*
 * Kotlin function object of one argument. It forwards a selected index, received as any Number, to
 * the fragment's selectIndex and returns Unit.
 */
package app.showmore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexSelectHandler extends Lambda implements Function1 {

    public final ShowMoreFragment fragment;

    public IndexSelectHandler(ShowMoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        this.fragment.selectIndex(position);
        return Unit.INSTANCE;
    }
}
