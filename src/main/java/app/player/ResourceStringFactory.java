/*
 * Koin factory body that turns an Android string resource id, passed as the first definition
 * parameter, into a ResourceStringProvider that wraps the resolved text in a StringResource.
 */
package app.player;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import strings.ResourceStringProvider;
import strings.StringResource;

public final class ResourceStringFactory extends Lambda implements Function2 {
    public static final ResourceStringFactory INSTANCE = new ResourceStringFactory();

    public ResourceStringFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Any Number is accepted and narrowed with intValue; with no parameter the lookup fails.
        int resourceId = ((Number) ((DefinitionParameters) obj2).component1()).intValue();
        // getString throws when the id names no string resource.
        String string = ModuleExtKt.androidContext(scope).getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        StringResource stringResource = new StringResource(string);
        return new ResourceStringProvider(stringResource);
    }
}
