package app.placeholder;

/** What the About page's presenter is handed besides its view; it has no members. */
public interface Binding {
}
