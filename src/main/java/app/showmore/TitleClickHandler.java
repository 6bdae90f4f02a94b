/*
 * Kotlin two-argument function that opens the title details screen for a clicked title. The
 * position is unboxed but not used, and the title's id is passed to the fragment's openScreen.
 */
package app.showmore;

import app.model.Title;

import navigation.ScreenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleClickHandler extends Lambda implements Function2 {

    public final ShowMoreFragment fragment;

    public TitleClickHandler(ShowMoreFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        Title title = (Title) item;
        // A null title fails here, before any navigation happens.
        Intrinsics.checkNotNullParameter(title, "title");
        ScreenType screenType = ScreenType.SCREEN_TITLE_DETAILS;
        this.fragment.openScreen(screenType, title.id);
        return Unit.INSTANCE;
    }
}
