/*
 * Supplies the dialog fragment as the Koin parameter list for a lookup, so the presenter factory
 * can take the fragment as its view callback.
 */
package app.password;

import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<Object> implements Function0<Object> {
    public final RequestPasswordDialogFragment fragment;

    @Override
    public Object invoke() {
        return DefinitionParametersKt.parametersOf(fragment);
    }

    public OwnerProvider(RequestPasswordDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
