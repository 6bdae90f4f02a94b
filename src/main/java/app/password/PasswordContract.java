package app.password;

/** The password dialog's presenter: checks an entered password against the parental-control one. */
public interface PasswordContract {
    /**
     * Returns nothing, so the result of the check is reported by the implementation.
     */
    void validatePassword(String password);
}
