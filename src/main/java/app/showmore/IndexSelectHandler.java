package app.showmore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a selected position to the fragment's selectIndex.
 */
public final class IndexSelectHandler extends Lambda implements Function1 {

    public final ShowMoreFragment fragment;

    public IndexSelectHandler(ShowMoreFragment season) {
        super(1);
        this.fragment = season;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        int i = ShowMoreFragment.NO_VALUE;
        this.fragment.selectIndex(position);
        return Unit.INSTANCE;
    }
}
