package androidx.fragment.app;

/** The shrinker's outline of the data classes' toString() tail (not a fragment class). */
public final class s0_2 {
    public static String j(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
