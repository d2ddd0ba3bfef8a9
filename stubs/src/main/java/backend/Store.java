/*
 * Part of the backend stand-in (the app's own server is not in the repository): the in-memory
 * store, seeded from backend/seed.json, and the rules every request rests on. Both request
 * dialects (BackendServer) read and change this one store.
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A refused request; its message goes back to the app. */
    public static class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    public static class User {
        int id;
        String name = "", username = "", email = "", phone = "", password = "", paytm = "", photo = "";
        String googleId = "", firebaseId = "", referCode = "", referredBy = "";
        int wallet, coins, matchPlayed, totalKill, chickenDinner, lotteryWon, amountPaid;
        boolean blocked;
        List<Txn> transactions = new ArrayList<>();
    }

    public static class Txn {
        String title, date;
        int amount, type, closingBalance;
    }

    /** One joined team or player of a match; players holds [username, character id] pairs. */
    public static class Entry {
        int userId, paidCoins, paidWallet, slot;
        List<String[]> players = new ArrayList<>();
    }

    public static class Result {
        int userId, rank;
        String name;
        double kills, prize;
    }

    public static class Match {
        int id, limit, mode, winners;
        String title = "", date = "", time = "", type = "Solo", version = "TPP", map = "Erangel", tc = "";
        String status = "upcoming", roomId = "", roomPassword = "", path = "", youtubeLink = "";
        int winPrice, perKill, entryFee;
        List<Entry> entries = new ArrayList<>();
        List<Result> results = new ArrayList<>();

        Entry entryOf(int userId) {
            for (Entry e : entries) {
                if (e.userId == userId) {
                    return e;
                }
            }
            return null;
        }
    }

    public static class Lottery {
        int id, winPrice, entryFee, joinLimit;
        String title = "", description = "", status = "current", winner = "", path = "";
        List<Integer> members = new ArrayList<>();
    }

    public static class Banner {
        String image, path;
    }

    public static class TopPlayer {
        String name;
        double kills;
    }

    public static class Version {
        String version, changes, url, required;
        int maintenance;
    }

    List<User> users = new ArrayList<>();
    List<Match> matches = new ArrayList<>();
    List<Lottery> lotteries = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Banner> earnBanners = new ArrayList<>();
    List<TopPlayer> topPlayers = new ArrayList<>();
    Version version;
    String marquee = "";

    private final transient Map<String, User> tokens = new HashMap<>();

    public static Store seeded() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"),
                StandardCharsets.UTF_8)) {
            Store store = new Gson().fromJson(in, Store.class);
            for (User u : store.users) {
                if (u.referCode.isEmpty()) {
                    u.referCode = "GMZ" + (1000 + u.id);
                }
            }
            return store;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read the seed data", e);
        }
    }

    // ---- accounts ----

    public synchronized User userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized String login(String usernameOrEmail, String password) throws Refused {
        for (User u : users) {
            if ((u.username.equalsIgnoreCase(usernameOrEmail) || u.email.equalsIgnoreCase(usernameOrEmail))
                    && u.password.equals(password)) {
                return tokenFor(u);
            }
        }
        throw new Refused("Wrong username or password");
    }

    public synchronized String googleLogin(String email, String googleId) throws Refused {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email) && !googleId.isEmpty()
                    && (u.googleId.equals(googleId) || u.googleId.isEmpty())) {
                u.googleId = googleId;
                return tokenFor(u);
            }
        }
        throw new Refused("Account not registered");
    }

    private String tokenFor(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    public synchronized String register(Map<String, String> fields) throws Refused {
        String username = fields.getOrDefault("username", "").trim();
        String email = fields.getOrDefault("email", "").trim();
        if (email.isEmpty() || fields.getOrDefault("password", "").isEmpty()) {
            throw new Refused("E-mail and password are required");
        }
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email) || (!username.isEmpty() && u.username.equalsIgnoreCase(username))) {
                throw new Refused("Username or e-mail already registered");
            }
        }
        User u = new User();
        u.id = users.isEmpty() ? 1 : users.get(users.size() - 1).id + 1;
        u.name = fields.getOrDefault("name", "");
        u.username = username;
        u.email = email;
        u.phone = fields.getOrDefault("phone", "");
        u.password = fields.get("password");
        u.paytm = fields.getOrDefault("paytm", "");
        u.photo = fields.getOrDefault("photo", "");
        u.googleId = fields.getOrDefault("google_id", "");
        u.referCode = "GMZ" + (1000 + u.id);
        String refer = fields.getOrDefault("refer", "");
        for (User other : users) {
            if (!refer.isEmpty() && other.referCode.equalsIgnoreCase(refer)) {
                u.referredBy = other.referCode;
            }
        }
        users.add(u);
        return tokenFor(u);
    }

    public synchronized void forgotPassword(String email) throws Refused {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) {
                return;
            }
        }
        throw new Refused("No account with this e-mail");
    }

    public synchronized void updateProfile(User u, Map<String, String> fields) throws Refused {
        if (!fields.getOrDefault("password", "").isEmpty() && !u.password.equals(fields.get("old_password"))) {
            throw new Refused("Old password does not match");
        }
        String username = fields.getOrDefault("username", u.username);
        String email = fields.getOrDefault("email", u.email);
        for (User other : users) {
            if (other != u && (other.email.equalsIgnoreCase(email)
                    || (!username.isEmpty() && other.username.equalsIgnoreCase(username)))) {
                throw new Refused("Username or e-mail already registered");
            }
        }
        u.name = fields.getOrDefault("name", u.name);
        u.username = username;
        u.email = email;
        u.phone = fields.getOrDefault("phone", u.phone);
        u.paytm = fields.getOrDefault("paytm", u.paytm);
        u.photo = fields.getOrDefault("photo", u.photo);
        if (!fields.getOrDefault("password", "").isEmpty()) {
            u.password = fields.get("password");
        }
    }

    // ---- wallet ----

    private static void record(User u, String title, int amount, int type) {
        Txn t = new Txn();
        t.title = title;
        t.date = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date());
        t.amount = amount;
        t.type = type;
        t.closingBalance = u.wallet + u.coins;
        u.transactions.add(0, t);
    }

    public synchronized void addMoney(User u, int amount, String via) throws Refused {
        if (amount <= 0) {
            throw new Refused("Enter a valid amount");
        }
        u.wallet += amount;
        record(u, "Money added (" + via + ")", amount, 1);
    }

    public synchronized void withdraw(User u, int amount, String paytm) throws Refused {
        if (amount <= 0) {
            throw new Refused("Enter a valid amount");
        }
        if (amount > u.wallet) {
            throw new Refused("Not enough balance");
        }
        u.wallet -= amount;
        record(u, "Withdraw to " + paytm, amount, 2);
    }

    /** Takes a fee: the coin/wallet split the app asks for, or coins first when it names none. */
    private static int[] charge(User u, int fee, Integer coin, Integer wallet, String title) throws Refused {
        int fromCoins = coin == null ? Math.min(u.coins, fee) : coin;
        int fromWallet = wallet == null ? fee - fromCoins : wallet;
        if (fromCoins < 0 || fromWallet < 0 || fromCoins + fromWallet < fee) {
            throw new Refused("Entry fee not covered");
        }
        if (fromCoins > u.coins || fromWallet > u.wallet) {
            throw new Refused("Not enough balance");
        }
        u.coins -= fromCoins;
        u.wallet -= fromWallet;
        if (fee > 0) {
            record(u, title, fee, 2);
        }
        return new int[] {fromCoins, fromWallet};
    }

    // ---- matches ----

    public synchronized Match match(int id) throws Refused {
        for (Match m : matches) {
            if (m.id == id) {
                return m;
            }
        }
        throw new Refused("No such match");
    }

    /** Joins a match for one team; players are [username, character id] pairs. */
    public synchronized String join(User u, int gameId, List<String[]> players, Integer coin, Integer wallet)
            throws Refused {
        Match m = match(gameId);
        if (!m.status.equals("upcoming")) {
            throw new Refused("Joining is closed");
        }
        if (m.entryOf(u.id) != null) {
            throw new Refused("Already joined");
        }
        if (m.entries.size() >= m.limit) {
            throw new Refused("Match is full");
        }
        for (String[] p : players) {
            if (p[0].trim().isEmpty() || p[1].trim().isEmpty()) {
                throw new Refused("Username and character id are required");
            }
        }
        int fee = m.entryFee * Math.max(1, players.size());
        Entry e = new Entry();
        e.userId = u.id;
        e.players.addAll(players);
        e.slot = m.entries.size() + 1;
        int[] paid = charge(u, fee, coin, wallet, "Joined " + m.title);
        e.paidCoins = paid[0];
        e.paidWallet = paid[1];
        m.entries.add(e);
        u.matchPlayed++;
        return "Joined " + m.title + ", slot #" + e.slot;
    }

    /** Leaves a match before it starts; the fee goes back the way it came. */
    public synchronized void cancel(User u, int gameId) throws Refused {
        Match m = match(gameId);
        Entry e = m.entryOf(u.id);
        if (e == null) {
            throw new Refused("Not joined");
        }
        if (!m.status.equals("upcoming")) {
            throw new Refused("The match has started");
        }
        m.entries.remove(e);
        u.coins += e.paidCoins;
        u.wallet += e.paidWallet;
        u.matchPlayed--;
        record(u, "Refund " + m.title, e.paidCoins + e.paidWallet, 1);
    }

    /** Removes one player of the user's team; the last one leaving cancels the join. */
    public synchronized void cancelPlayer(User u, int gameId, String username) throws Refused {
        Match m = match(gameId);
        Entry e = m.entryOf(u.id);
        if (e == null) {
            throw new Refused("Not joined");
        }
        for (String[] p : e.players) {
            if (p[0].equals(username)) {
                if (e.players.size() == 1) {
                    cancel(u, gameId);
                } else {
                    e.players.remove(p);
                }
                return;
            }
        }
        throw new Refused("No such participant");
    }

    public synchronized List<Match> matches(String status) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) {
            if (m.status.equals(status)) {
                out.add(m);
            }
        }
        return out;
    }

    // ---- lotteries ----

    public synchronized Lottery lottery(int id) throws Refused {
        for (Lottery l : lotteries) {
            if (l.id == id) {
                return l;
            }
        }
        throw new Refused("No such lottery");
    }

    public synchronized void joinLottery(User u, int id, Integer coin, Integer wallet) throws Refused {
        Lottery l = lottery(id);
        if (!l.status.equals("current")) {
            throw new Refused("Lottery is closed");
        }
        if (l.members.contains(u.id)) {
            throw new Refused("Already joined");
        }
        if (l.members.size() >= l.joinLimit) {
            throw new Refused("Lottery is full");
        }
        charge(u, l.entryFee, coin, wallet, "Joined " + l.title);
        l.members.add(u.id);
    }

    public synchronized List<Lottery> lotteries(String status) {
        List<Lottery> out = new ArrayList<>();
        for (Lottery l : lotteries) {
            if (l.status.equals(status)) {
                out.add(l);
            }
        }
        return out;
    }

    public synchronized User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }
}
