package app.showmore;

import android.view.View;

import background.BackgroundHost;
import app.model.Title;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Long-click handler that changes the host activity's background to the title's background image.
 */
public final class TitleLongClickHandler extends Lambda implements Function3 {

    public final ShowMoreFragment fragment;

    public TitleLongClickHandler(ShowMoreFragment season) {
        super(3);
        this.fragment = season;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        Title title = (Title) obj2;
        View view = (View) obj3;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 2>");
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        BackgroundHost host;
        // The background is changed only when the activity implements BackgroundHost; otherwise
        // the long click does nothing.
        if (activity instanceof BackgroundHost) {
            host = (BackgroundHost) activity;
        } else {
            host = null;
        }
        if (host != null) {
            host.updateBackground(title.backgroundUrl);
        }
        return Unit.INSTANCE;
    }
}
