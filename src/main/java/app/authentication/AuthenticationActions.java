/*
 * Operations a view asks of its presenter: device identification and code authentication.
 */
package app.authentication;

public interface AuthenticationActions {
    void authenticate(String codeType, String codeValue);

    void checkDeviceIdentity();
}
