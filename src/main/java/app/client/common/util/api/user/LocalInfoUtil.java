package app.client.common.util.api.user;

/**
 * The logged-in user as kept on this device.
 */
public interface LocalInfoUtil {
    boolean getStatus();

    String getId();

    String getToken();

    String getName();

    /**
     * Stores the user that has just logged in (or a new name for the same user).
     */
    void saveUser(String id, String token, String name);

    boolean logout();
}
