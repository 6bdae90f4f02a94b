package search;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.model.Title;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import background.BackgroundHost;

/**
 * Shows the focused title's background on the screen's background host, when there is one.
 */
public final class ShowBackgroundAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        Title title = (Title) obj;
        // A null title throws here, before the host is read.
        Intrinsics.checkNotNullParameter(title, "title");
        // The host may be absent; then the background stays.
        BackgroundHost backgroundHost = this.fragment.host.getValue();
        if (backgroundHost != null) {
            // Passed as is; the host decides what a null or blank url shows.
            backgroundHost.updateBackground(title.backgroundUrl);
        }
        return Unit.INSTANCE;
    }

    public ShowBackgroundAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
