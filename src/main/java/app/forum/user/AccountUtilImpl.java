/*
 * Sends each account call as a form POST to MyApp.baseUrl plus a path, always including mark.
 * getVerificationCode, register and getUserInfo return the raw answer text. login and
 * updateUserName pass the answer through success and write the user into LocalInfoUtil only when
 * its Code is "1". A request that throws is answered with FAILURE, so callers always receive JSON
 * text. Each call blocks until the answer arrives.
 */
package app.forum.user;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import app.client.common.util.api.user.AccountUtil;
import app.client.common.util.api.user.LocalInfoUtil;
import okhttp3.Response;

/**
 * AccountUtil through the backend, for the app with this mark. A request that fails gets a failure answer.
 */
public class AccountUtilImpl implements AccountUtil {
    /**
     * Its Code is "0", so success treats it as a failure, and so does any caller that checks Code.
     */
    private static final String FAILURE = "{\"Code\":\"0\",\"Info\":\"网络错误\"}";
    private final String mark;
    private final LocalInfoUtil localInfoUtil;

    public AccountUtilImpl(String mark, LocalInfoUtil localInfoUtil) {
        this.mark = mark;
        this.localInfoUtil = localInfoUtil;
    }

    @Override
    public String getVerificationCode(String phone) {
        return post("user/code", "phone", phone, "mark", mark);
    }

    @Override
    public String register(String phone, String password, String code) {
        return post("user/register", "phone", phone, "password", password, "code", code, "mark", mark);
    }

    @Override
    public boolean login(String phone, String password) {
        JsonObject answer = success(post("user/login", "phone", phone, "password", password, "mark", mark));
        if (answer == null) return false;
        // The id, token and name are taken from data. LocalInfoUtilImpl later reads the stored
        // token as the logged-in state.
        JsonObject user = answer.getAsJsonObject("data");
        localInfoUtil.saveUser(user.get("id").getAsString(), user.get("token").getAsString(),
                user.get("name").getAsString());
        return true;
    }

    @Override
    public String getUserInfo() {
        // Sends the stored id and token. When no user is stored, both are empty strings.
        return post("user/info", "user_id", localInfoUtil.getId(), "token", localInfoUtil.getToken(), "mark", mark);
    }

    @Override
    public boolean updateUserName(String name) {
        String id = localInfoUtil.getId();
        String token = localInfoUtil.getToken();
        // The id and token are read before the request, so the same values are stored again
        // together with the new name.
        if (success(post("user/rename", "user_id", id, "token", token, "mark", mark, "name", name)) == null) return false;
        localInfoUtil.saveUser(id, token, name);
        return true;
    }

    /**
     * Posts the name/value pairs (null sent as "") and returns the answer's text.
     */
    private static String post(String path, String... params) {
        PostFormBuilder builder = OkHttpUtils.post().url(MyApp.baseUrl + path);
        // The parameters are read as name/value pairs, so they must come in pairs. For example,
        // ("phone", p, "mark", m) sends two form fields.
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        // try-with-resources closes the Response. Any exception, such as a failed connection or a
        // null body, returns FAILURE instead.
        try (Response response = builder.build().execute()) {
            return response.body().string();
        } catch (Exception e) {
            return FAILURE;
        }
    }

    /**
     * The answer when its Code is "1", else null.
     */
    private static JsonObject success(String answer) {
        // An answer that is not JSON, is not an object, or has no Code ends up in the catch and
        // counts as a failure.
        try {
            JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
            return "1".equals(json.get("Code").getAsString()) ? json : null;
        } catch (Exception e) {
            return null;
        }
    }
}
