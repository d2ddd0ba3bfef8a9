/*
 * Keeps one static server for the tests and reads or changes its store directly, so a test can set
 * up state and check what the app sent. restart must run before any other call here, because every
 * lookup goes through server.
 */
package backend;

/**
 * Test access to the backend stand-in: a fresh server on the port BuildConfig.BASE_API names, and
 * its store's values for the checks.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static void restart() throws Exception {
        // Stopping first means no earlier server stays bound to the port, and each test starts
        // with a new store.
        stop();
        server = new BackendServer(BackendServer.DEFAULT_PORT).start();
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * A linear search by exact username that returns null when none matches.
     */
    static Store.User user(String username) {
        for (Store.User u : server.store.users) {
            if (u.username.equals(username)) {
                return u;
            }
        }
        return null;
    }

    /**
     * Only name tolerates an unknown user; the other lookups dereference the result and throw
     * NullPointerException for a username the store lacks.
     */
    public static String name(String username) {
        return user(username) == null ? null : user(username).name;
    }

    public static String password(String username) {
        return user(username).password;
    }

    public static String firebaseId(String username) {
        return user(username).firebaseId;
    }

    public static String photo(String username) {
        return user(username).photo;
    }

    public static int wallet(String username) {
        return user(username).wallet;
    }

    public static int coins(String username) {
        return user(username).coins;
    }

    /**
     * Logs in through the store with the stored password, so the token matches one the app would
     * receive; a refusal propagates as Store.Refused.
     */
    public static String token(String username) throws Store.Refused {
        return server.store.login(username, user(username).password);
    }

    /**
     * Writes straight into the store, so the next answer from the server already shows the new
     * amounts.
     */
    public static void setWallet(String username, int wallet, int coins) {
        user(username).wallet = wallet;
        user(username).coins = coins;
    }

    public static void setVersion(String version, String required, int maintenance) {
        server.store.version.version = version;
        server.store.version.required = required;
        server.store.version.maintenance = maintenance;
    }

    /**
     * match throws Store.Refused for an unknown game, and entryOf returns null when the user has
     * no entry.
     */
    public static boolean joined(String username, int gameId) throws Store.Refused {
        return server.store.match(gameId).entryOf(user(username).id) != null;
    }

    public static boolean inLottery(String username, int lotteryId) throws Store.Refused {
        return server.store.lottery(lotteryId).members.contains(user(username).id);
    }
}
