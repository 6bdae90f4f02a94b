package app.showmore;

import android.view.View;

import background.BackgroundHost;
import app.model.Title;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Focus handler that changes the host activity's background to the title's background image.
 */
public final class TitleFocusHandler extends Lambda implements Function3 {

    /**
     * The activity is read at each focus change, so a detached fragment gives null and the
     * background stays.
     */
    public final ShowMoreFragment fragment;

    public TitleFocusHandler(ShowMoreFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position, Object item, Object focusedView) {
        ((Number) position).intValue();
        Title title = (Title) item;
        View view = (View) focusedView;
        // A null title or view throws here, before the background is touched.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 2>");
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        BackgroundHost host;
        // The background is changed only when the activity implements BackgroundHost; otherwise
        // the focus change does nothing.
        if (activity instanceof BackgroundHost) {
            host = (BackgroundHost) activity;
        } else {
            host = null;
        }
        if (host != null) {
            // The URL is passed as it stands.
            host.updateBackground(title.backgroundUrl);
        }
        // Function3 must return a value, and here it is Unit.
        return Unit.INSTANCE;
    }
}
