/*
 * Interface generic in T with two abstract members: one returns an f_2 and the other accepts an
 * Object value.
 */
package ab;

public interface Continuation<T> {
    f_2 e();

    void g(Object value);
}
