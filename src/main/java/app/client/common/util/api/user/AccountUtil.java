package app.client.common.util.api.user;

/**
 * The user's account with the backend. Calls block: run them on a worker thread.
 */
public interface AccountUtil {
    /**
     * Has a verification code sent to the phone; returns the backend's JSON answer ("Code" "1" = sent).
     */
    String getVerificationCode(String phone);

    /**
     * Registers the phone with the password, or sets a new password for it; returns the backend's JSON answer.
     */
    String register(String phone, String password, String code);

    /**
     * Logs in and, when that succeeds, stores the user through LocalInfoUtil.
     */
    boolean login(String phone, String password);

    /**
     * The logged-in user's info as the backend's JSON answer; its data holds name, sex and birthday.
     */
    String getUserInfo();

    /**
     * Renames the logged-in user with the backend and, when that succeeds, stores the new name.
     */
    boolean updateUserName(String name);
}
