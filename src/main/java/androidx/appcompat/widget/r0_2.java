package androidx.appcompat.widget;

import org.koin.core.parameter.DefinitionParameters;

/** The shrinker's outlines that app code calls (not an appcompat class). */
public final class r0_2 {
    /** One step of a data class's hashCode(): folds a string into the running hash. */
    public static int a(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A Koin definition's destructuring of its first parameter. */
    public static <T> T c(Object receiver, String receiverName, DefinitionParameters parameters, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, receiverName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, parameterName);
        return parameters.component1();
    }
}
