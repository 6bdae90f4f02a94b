package app.showmore;

import app.profile2.ProfileDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Definition that builds a presenter; the view comes from the call's parameters, not from the
 * container.
 */
public final class PresenterFactory extends Lambda implements Function2 {

    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ef.b_2 factory = (ef.b_2) obj;
        cf.a_2 dstr$view = (cf.a_2) obj2;
        ShowMoreView showMoreView = (ShowMoreView) androidx.appcompat.widget.r0_2.c(factory, "$this$factory", dstr$view, "<name for destructuring parameter 0>");
        // Each presenter gets its own new disposable container, so destroy clears only its own
        // subscriptions.
        return new ShowMorePresenterImpl(showMoreView, new ia.a_2(), (ProfileDataSource) factory.a(null, Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null));
    }
}
