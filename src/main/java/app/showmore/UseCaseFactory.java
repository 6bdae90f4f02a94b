/*
 * Koin factory function that creates a ProfileDataSourceImpl from two dependencies resolved in the
 * calling scope: SubcategoryTitlesApi and Rating. Both must be registered in a loaded module, or
 * the lookup fails when the data source is first requested. ShowMoreModule registers this function
 * as a factory, so each lookup builds a new instance.
 */
package app.showmore;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import api.SubcategoryTitlesApi;

import app.model3.Rating;
import app.profile2.ProfileDataSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UseCaseFactory extends Lambda implements Function2 {

    public static final UseCaseFactory INSTANCE = new UseCaseFactory();

    public UseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileDataSourceImpl((SubcategoryTitlesApi) factory.get(Reflection.getOrCreateKotlinClass(SubcategoryTitlesApi.class), null, null), (Rating) factory.get(Reflection.getOrCreateKotlinClass(Rating.class), null, null));
    }
}
