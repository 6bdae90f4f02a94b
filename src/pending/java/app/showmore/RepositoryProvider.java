/*
 * Two-argument function that produces a SubcategoryTitlesApi. It calls a on its first argument
 * with the b0_2 class and ApiQualifier, then calls b on the returned b0_2 with the
 * SubcategoryTitlesApi class, and casts the result.
 */
package app.showmore;

import api.SubcategoryTitlesApi;

import app.di.Qualifiers;

import hf.b0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryProvider extends Lambda implements Function2 {

    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ef.b_2 single = (ef.b_2) obj;
        cf.a_2 it = (cf.a_2) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // Both arguments must be non-null, though the second one is not used further.
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifiers.ApiQualifier qualifier = Qualifiers.ApiQualifier.INSTANCE;
        return (SubcategoryTitlesApi) ((b0_2) single.a(null, Reflection.getOrCreateKotlinClass(b0_2.class), qualifier)).b(SubcategoryTitlesApi.class);
    }
}
