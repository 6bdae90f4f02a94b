/*
 * Binding implementation that adds no members of its own.
 */
package app.placeholder;

public final class EmptyBinding implements Binding {
}
