package search;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.model.Title;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import background.BackgroundHost;

/**
 * Sends a tracking event carrying the title's background URL when the analytics host is available.
 */
public final class AddToFavoritesAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        Title title = (Title) obj;
        Intrinsics.checkNotNullParameter(title, "title");
        // The host may be absent; then nothing is tracked.
        BackgroundHost analyticsHost = this.fragment.host.getValue();
        if (analyticsHost != null) {
            analyticsHost.updateBackground(title.backgroundUrl);
        }
        return Unit.INSTANCE;
    }

    public AddToFavoritesAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
