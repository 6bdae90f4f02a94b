package parentcontrol.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the presenter factory against the PasswordCallback type, so callers that request the
 * callback receive a PasswordPresenter.
 */
public final class PasswordModuleDefinition extends Lambda implements Function1 {
    public static final PasswordModuleDefinition INSTANCE = new PasswordModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        bf.a_2 $this$module = (bf.a_2) obj;
        Intrinsics.f($this$module, "$this$module");
        PasswordPresenterFactory passwordPresenterFactory = PasswordPresenterFactory.INSTANCE;
        ef.c_2 rootScope = $this$module.a;
        ye.c_2 options = $this$module.a(false);
        // A new presenter is built on each request, because the view is supplied as a parameter.
        ef.c_2.a(rootScope, new ye.a_2<>(rootScope, Reflection.a(PasswordCallback.class), null, passwordPresenterFactory, 2, options));
        return Unit.INSTANCE;
    }

    public PasswordModuleDefinition() {
        super(1);
    }
}
