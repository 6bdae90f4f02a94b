package search;

import app.model.Title;

import ib.l_2;

import jb.k_2;

import tracking.AnalyticsHost;

/**
 * Sends a tracking event carrying the title's background URL when the analytics host is available.
 */
public final class AddToFavoritesAction extends k_2 implements l_2 {

    public final SearchFragment fragment;

    @Override
    public final Object b(Object obj) {
        Title title = (Title) obj;
        jb.i_2.f(title, "title");
        // The host may be absent; then nothing is tracked.
        AnalyticsHost analyticsHost = (AnalyticsHost) this.fragment.host.getValue();
        if (analyticsHost != null) {
            AnalyticsHost.Analytics.trackEvent(analyticsHost, title.backgroundUrl, null, 30);
        }
        return wa.p.a;
    }

    public AddToFavoritesAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
