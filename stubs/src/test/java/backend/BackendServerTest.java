/*
 * Each test runs against a fresh BackendServer, started before and stopped after, and calls it
 * over HTTP in two dialects: obrevio paths send the token in an Authorization header, mirevia
 * paths in Authorizations. post reads the error stream for codes of 400 and up, keeps the code in
 * lastCode, and parses the JSON into a Map with Gson, whose numbers come back as Double, hence 1.0
 * and 145.0.
 */
package backend;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/** The rules the app's jobs rest on, through HTTP in both dialects. */
public class BackendServerTest {

    private BackendServer server;
    private int lastCode;

    @Before
    public void start() throws Exception {
        server = new BackendServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String path, String header, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty(header, token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        lastCode = c.getResponseCode();
        try (InputStream in = lastCode < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new Gson().fromJson(s.next(), Map.class);
        }
    }

    private String obrevioLogin(String user, String password) throws Exception {
        return (String) post("obrevio/Login", null, null, "username=" + user + "&password=" + password).get("token");
    }

    private double wallet(String token) throws Exception {
        return (Double) post("obrevio/GetWallet", "Authorization", token, "").get("wallet");
    }

    @Test
    public void joinTakesTheFeeOnceAndCancelGivesItBack() throws Exception {
        String t = obrevioLogin("arjun", "secret1");
        // 20 coins pay the 25 fee first, the wallet the rest
        assertEquals(1.0, post("obrevio/JoinGame", "Authorization", t, "game_id=102").get("success"));
        assertEquals(145.0, wallet(t), 0);
        assertEquals("Already joined", post("obrevio/JoinGame", "Authorization", t, "game_id=102").get("message"));

        String m = (String) post("mirevia/Login", null, null, "IP=arjun&COMMAND=secret1").get("token");
        assertEquals(true, post("mirevia/CancelJoin", "Authorizations", m, "game_id=102").get("status"));
        Map<String, Object> info = post("mirevia/GetWallet", "Authorizations", m, "");
        // Cancelling returns both parts of the 25 fee: the 5 taken from the wallet (145 back to
        // 150) and the 20 coins.
        assertEquals(150.0, ((Map<?, ?>) info.get("wallet_data")).get("current_balance"));
        assertEquals(20.0, ((Map<?, ?>) info.get("wallet_data")).get("coin_balance"));
    }

    @Test
    public void fullMatchAndShortBalanceAreRefused() throws Exception {
        String t = obrevioLogin("arjun", "secret1");
        assertEquals("Match is full", post("obrevio/JoinGame", "Authorization", t, "game_id=104").get("message"));
        String poor = obrevioLogin("meera", "secret2");
        assertEquals("Not enough balance", post("obrevio/JoinGame", "Authorization", poor, "game_id=101").get("message"));
        assertEquals(5.0, wallet(poor), 0);
    }

    @Test
    public void withdrawRefusesMoreThanTheBalance() throws Exception {
        String m = (String) post("mirevia/Login", null, null, "IP=meera&COMMAND=secret2").get("token");
        assertEquals("1", post("mirevia/WithdrawRequest", "Authorizations", m, "4NthW=6&qarRT=98").get("err"));
        assertEquals("0", post("mirevia/WithdrawRequest", "Authorizations", m, "4NthW=5&qarRT=98").get("err"));
        assertEquals(0.0, wallet(obrevioLogin("meera", "secret2")), 0);
    }

    @Test
    public void wrongPasswordAndUnknownTokenAreRefused() throws Exception {
        assertEquals(0.0, post("obrevio/Login", null, null, "username=arjun&password=nope").get("success"));
        assertEquals(0.0, post("mirevia/Login", null, null, "IP=arjun&COMMAND=nope").get("success"));
        post("obrevio/GetWallet", "Authorization", "unknown", "");
        assertEquals(401, lastCode);
        assertEquals("1", post("mirevia/GetUpComingGames", "Authorizations", "unknown", "").get("err"));
    }

    @Test
    public void profileHoldsNoPasswordAndANewOneNeedsTheOldOne() throws Exception {
        String t = obrevioLogin("arjun", "secret1");
        Map<?, ?> profile = (Map<?, ?>) ((java.util.List<?>) post("obrevio/GetUserProfile", "Authorization", t, "").get("data")).get(0);
        assertEquals(false, profile.containsKey("password"));
        String m = (String) post("mirevia/Login", null, null, "IP=arjun&COMMAND=secret1").get("token");
        assertEquals(false, ((Map<?, ?>) post("mirevia/GetProfile", "Authorizations", m, "").get("profile_data")).containsKey("password"));

        assertEquals(0.0, post("obrevio/UpdateProfile", "Authorization", t, "password=pw9&old_password=nope").get("success"));
        assertEquals(1.0, post("obrevio/UpdateProfile", "Authorization", t, "password=&old_password=").get("success"));
        assertEquals(1.0, post("obrevio/UpdateProfile", "Authorization", t, "password=pw9&old_password=secret1").get("success"));
        assertEquals(null, obrevioLogin("arjun", "secret1"));
        assertEquals(true, obrevioLogin("arjun", "pw9") != null);
    }
}
