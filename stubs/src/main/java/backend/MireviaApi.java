/*
 * Part of the backend stand-in: com.mirevia's request dialect (network.ApiService), header
 * "Authorizations". Its callers read failure from flags in the body, so a refused request or a
 * missing or unknown token answers HTTP 200 with the failure flags of that call's response type.
 */
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.obj;

class MireviaApi implements BackendServer.Dialect {

    private static final int PAGE = 10;

    private final BackendServer server;
    private final Store store;

    MireviaApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    @Override
    public String tokenHeader() {
        return "Authorizations";
    }

    /** The failure flags of each response type, by action. */
    private static Map<String, Object> failure(String action, String message) {
        switch (action) {
            case "Login": case "GoogleLogin": case "Register": case "GetUserInfo": case "GetWallet":
                return obj("success", 0, "message", message);
            case "GetProfile": case "UploadPicture":
                return obj("detail", "error", "message", message);
            case "UpdateFcmToken": case "CheckFile":
                return obj("success", false, "status", "Failed", "message", message);
            case "WithdrawRequest": case "GetTransaction": case "GetUpComingGames": case "GetOnGoingGame":
            case "GetResults": case "GetMyResults": case "GetMyParticipants": case "Getlottery":
            case "GetlotteryResult": case "GetMyLotteryResult":
                return obj("err", "1", "message", message, "data", new ArrayList<>());
            case "CheckToken": case "GetGamePlayer": case "GetSlotPlayer": case "GetSlots": case "GetlotteryUser":
            case "CancelParticipant": case "CancelJoin": case "JoinGame": case "GetTopPlayers":
                return obj("status", false, "err", "1", "message", message, "count", 0,
                        "data", new ArrayList<>());
            case "GetGameResult": case "GetSlotGameResult":
                return obj("message", message);
            default:
                return obj("success", false, "message", message);
        }
    }

    @Override
    public BackendServer.Answer handle(String action, BackendServer.Request r) {
        try {
            return new BackendServer.Answer(200, answer(action, r));
        } catch (Store.Refused refused) {
            return new BackendServer.Answer(200, failure(action, refused.getMessage()));
        }
    }

    private Object answer(String action, BackendServer.Request r) throws Store.Refused {
        switch (action) {
            case "Login":
                return loggedIn(store.login(r.get("IP"), r.get("COMMAND")));
            case "GoogleLogin":
                return loggedIn(store.googleLogin(r.get("email"), r.get("google_id")));
            case "Register": {
                Map<String, String> fields = new HashMap<>(r.form);
                fields.put("phone", r.get("jio"));
                fields.put("username", r.get("marsh"));
                fields.put("password", r.get("pwd"));
                fields.put("paytm", r.get("upi_id"));
                fields.put("photo", r.get("photo_path"));
                return loggedIn(store.register(fields));
            }
            case "ForgotPassword":
                store.forgotPassword(r.get("email"));
                return obj("success", true, "message", "Password sent to your e-mail");
            case "UploadPicture":
                return obj("detail", "success", "profile_data", obj("photo", upload(r)));
            case "CheckUpdate":
                return obj("version", store.version.version, "changes", store.version.changes,
                        "url", store.version.url, "required", store.version.required,
                        "maintenance", store.version.maintenance);
            case "GetBanners":
                return obj("banners", banners(store.banners, r.base));
            default:
        }
        Store.User u = r.user;
        if (u == null) {
            throw new Store.Refused("Please log in again");
        }
        switch (action) {
            case "GetUserInfo": case "GetWallet":
                return obj("success", 1, "wallet_data", wallet(u), "profile_data", profile(u));
            case "GetProfile":
                return obj("detail", u.blocked ? "blocked" : "success", "profile_data", profile(u),
                        "wallet_data", wallet(u));
            case "UpdateProfile": {
                Map<String, String> fields = new HashMap<>(r.form);
                fields.put("photo", r.get("photo_path"));
                store.updateProfile(u, fields);
                return obj("success", true, "message", "Profile updated");
            }
            case "UpdateProfilePicture":
                u.photo = r.get("path");
                return obj("success", true, "message", "Picture updated");
            case "UpdateFirebase":
                u.firebaseId = r.get("firebase_id");
                return obj("success", true, "message", "Saved");
            case "UpdateFcmToken":
                u.firebaseId = r.get("FCMToken");
                return obj("success", true, "status", "Success");
            case "CheckFile":
                if (!server.hasFile(r.get("path"))) {
                    throw new Store.Refused("No such file");
                }
                return obj("success", true, "status", "Success");
            case "PlayBanner":
                return obj("success", true, "message", "OK");
            case "GetEarnBanners":
                return obj("banners", banners(store.earnBanners, r.base));
            case "GetMarquee":
                return obj("success", true, "message", store.marquee);
            case "AddMoney":
                store.addMoney(u, r.getInt("iFooD"), "LLB".equals(r.get("VODKa")) ? "Razorpay" : "Paytm");
                return obj("success", true, "message", "Money added");
            case "WithdrawRequest":
                store.withdraw(u, r.getInt("4NthW"), r.get("qarRT"));
                return obj("err", "0", "message", "Withdraw request sent");
            case "CheckToken":
                return obj("status", true, "err", "0");
            case "GetTransaction": {
                List<Object> data = new ArrayList<>();
                // the transaction list pages by 20
                for (Store.Txn t : page(u.transactions, r.getInt("start"), 2 * PAGE)) {
                    data.add(obj("title", t.title, "date", t.date, "bonus", 0, "amount", t.amount,
                            "closing_balance", String.valueOf(t.closingBalance), "type", t.type));
                }
                return obj("err", "0", "data", data);
            }
            case "GetUpComingGames":
                return obj("err", "0", "data", matches("upcoming", u, r.base));
            case "GetOnGoingGame":
                return obj("err", "0", "data", matches("ongoing", u, r.base));
            case "GetResults":
                return obj("err", "0", "data", page(results(u, false, r.base), r.getInt("start")));
            case "GetMyResults":
                return obj("err", "0", "data", page(results(u, true, r.base), r.getInt("start")));
            case "GetGameResult": case "GetSlotGameResult":
                return winners(store.match(r.getInt("game_id")));
            case "GetGamePlayer": case "GetSlotPlayer":
                return participants(store.match(r.getInt("game_id")), u);
            case "GetSlots":
                return slots(store.match(r.getInt("game_id")), u);
            case "GetMyParticipants": {
                Store.Entry e = store.match(r.getInt("game_id")).entryOf(u.id);
                List<Object> data = new ArrayList<>();
                for (String[] p : e == null ? Collections.<String[]>emptyList() : e.players) {
                    data.add(obj("name", p[0], "char_id", p[1]));
                }
                return obj("err", "0", "data", data);
            }
            case "CancelParticipant":
                store.cancelPlayer(u, r.getInt("game_id"), r.get("username"));
                return obj("status", true, "message", "Participant removed");
            case "CancelJoin":
                store.cancel(u, r.getInt("game_id"));
                return obj("status", true, "message", "Join cancelled, fee returned");
            case "JoinGame":
                return obj("status", true, "message", store.join(u, r.getInt("game_id"),
                        players(r, "username", "char_id"), r.optInt("coin"), r.optInt("wallet")));
            case "JoinDuo": case "JoinSquad": {
                List<String[]> players = r.form.containsKey("username_one")
                        ? players(r, "username_one", "charid_one", "username_two", "charid_two",
                        "username_three", "charid_three", "username_four", "charid_four")
                        : players(r, "username", "char_id");
                return obj("success", true, "message", store.join(u, r.getInt("game_id"), players,
                        r.optInt("coin"), r.optInt("wallet")));
            }
            case "Getlottery":
                return obj("err", "0", "data", lotteries(store.lotteries("current"), u, r.base));
            case "JoinLottory":
                store.joinLottery(u, r.getInt("lottery_id"), r.optInt("coin"), r.optInt("wallet"));
                return obj("success", true, "message", "Lottery joined");
            case "GetlotteryUser": {
                List<Object> data = new ArrayList<>();
                for (int id : store.lottery(r.getInt("lottery_id")).members) {
                    data.add(obj("name", store.user(id).username, "rank", 0, "highlight", id == u.id ? 1 : 0));
                }
                return obj("status", true, "count", data.size(), "data", data);
            }
            case "GetlotteryResult":
                return obj("err", "0", "data", page(lotteries(store.lotteries("finished"), u, r.base),
                        r.getInt("start")));
            case "GetMyLotteryResult": {
                List<Store.Lottery> mine = new ArrayList<>();
                for (Store.Lottery l : store.lotteries("finished")) {
                    if (l.members.contains(u.id)) {
                        mine.add(l);
                    }
                }
                return obj("err", "0", "data", page(lotteries(mine, u, r.base), r.getInt("start")));
            }
            case "GetReferCode":
                return obj("success", true, "refer_code", u.referCode);
            case "GetTopPlayers": {
                List<Object> players = new ArrayList<>();
                for (Store.TopPlayer p : page(store.topPlayers, r.getInt("start"))) {
                    players.add(obj("name", p.name, "kills", p.kills));
                }
                return obj("status", true, "players", players);
            }
            default:
                throw new Store.Refused("Unknown action " + action);
        }
    }

    private Map<String, Object> loggedIn(String token) {
        Store.User u = store.userOf(token);
        return obj("success", 1, "token", token, "message", "Welcome", "wallet_data", wallet(u),
                "profile_data", profile(u));
    }

    private static <T> List<T> page(List<T> all, int start) {
        return page(all, start, PAGE);
    }

    private static <T> List<T> page(List<T> all, int start, int size) {
        return start >= all.size() ? new ArrayList<T>()
                : new ArrayList<>(all.subList(Math.max(0, start), Math.min(all.size(), start + size)));
    }

    private static List<String[]> players(BackendServer.Request r, String... keys) {
        List<String[]> players = new ArrayList<>();
        for (int i = 0; i < keys.length; i += 2) {
            if (r.form.containsKey(keys[i])) {
                players.add(new String[] {r.get(keys[i]), r.get(keys[i + 1])});
            }
        }
        return players;
    }

    private String upload(BackendServer.Request r) throws Store.Refused {
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(r.get("picture"));
        } catch (IllegalArgumentException e) {
            throw new Store.Refused("The picture cannot be read");
        }
        if (picture.length == 0) {
            throw new Store.Refused("No picture");
        }
        String name = "uploads/" + UUID.randomUUID() + ".jpg";
        server.uploads.put(name, picture);
        return r.base + "files/" + name;
    }

    private static Map<String, Object> wallet(Store.User u) {
        return obj("coins_from", (double) (u.wallet + u.coins), "current_balance", u.wallet, "coin_balance", u.coins);
    }

    private static Map<String, Object> profile(Store.User u) {
        return obj("name", u.name, "phone", u.phone, "email", u.email, "photo", u.photo, "username", u.username,
                "paytm", u.paytm, "promo_code", u.referCode, "referral_code", u.referCode,
                "share_text", "Join me on Gamerz Area with my code " + u.referCode, "important", "", "file", "",
                "new_file", "", "match_played", u.matchPlayed, "total_kill", u.totalKill,
                "chicken_dinner", u.chickenDinner, "lottery_won", u.lotteryWon, "amount_paid", String.valueOf(u.amountPaid));
    }

    private static List<Object> banners(List<Store.Banner> banners, String base) {
        List<Object> out = new ArrayList<>();
        for (Store.Banner b : banners) {
            out.add(obj("image", base + b.image, "path", b.path));
        }
        return out;
    }

    private List<Object> matches(String status, Store.User u, String base) {
        List<Object> out = new ArrayList<>();
        for (Store.Match m : store.matches(status)) {
            boolean joined = m.entryOf(u.id) != null;
            out.add(obj("game_id", m.id, "title", m.title, "date", m.date, "time", m.time, "type", m.type,
                    "map", m.map, "version", m.version, "per_kill", String.valueOf(m.perKill),
                    "entry_fee", String.valueOf(m.entryFee), "win_price", String.valueOf(m.winPrice),
                    "limit", m.limit, "total_join", m.entries.size(), "join_status", joined ? 1 : 0,
                    "join", joined ? 1 : 0, "mode", m.mode, "room_id", joined ? m.roomId : "",
                    "room_password", joined ? m.roomPassword : "", "path", base + m.path, "tc", m.tc,
                    "message", "", "youtube_link", m.youtubeLink));
        }
        return out;
    }

    private List<Object> results(Store.User u, boolean mine, String base) {
        List<Object> out = new ArrayList<>();
        for (Store.Match m : store.matches("finished")) {
            boolean joined = m.entryOf(u.id) != null;
            if (!mine || joined) {
                out.add(obj("id", m.id, "title", m.title, "date", m.date, "time", m.time,
                        "win_price", String.valueOf(m.winPrice), "per_kill", String.valueOf(m.perKill),
                        "entry_fee", String.valueOf(m.entryFee), "type", m.type, "map", m.map, "version", m.version,
                        "joined", joined ? 1 : 0, "game_mode", m.mode, "youtube_link", m.youtubeLink,
                        "path", base + m.path, "winners", winners(m)));
            }
        }
        return out;
    }

    private static List<Object> winners(Store.Match m) {
        List<Object> out = new ArrayList<>();
        for (Store.Result res : m.results) {
            out.add(obj("user_id", String.valueOf(res.userId), "name", res.name, "rank", res.rank,
                    "kills", res.kills, "prize", res.prize));
        }
        return out;
    }

    private static Map<String, Object> participants(Store.Match m, Store.User u) {
        List<Object> data = new ArrayList<>();
        for (Store.Entry e : m.entries) {
            for (String[] p : e.players) {
                data.add(obj("name", p[0], "rank", 0, "highlight", e.userId == u.id ? 1 : 0));
            }
        }
        return obj("status", true, "count", data.size(), "data", data);
    }

    private static Map<String, Object> slots(Store.Match m, Store.User u) {
        Map<String, Object> body = participants(m, u);
        List<Object> slots = new ArrayList<>();
        for (Store.Entry e : m.entries) {
            slots.add(obj("slot", String.valueOf(e.slot), "status", "booked", "name", e.players.get(0)[0]));
        }
        body.put("slots", slots);
        body.put("winners", m.winners);
        return body;
    }

    private List<Object> lotteries(List<Store.Lottery> lotteries, Store.User u, String base) {
        List<Object> out = new ArrayList<>();
        for (Store.Lottery l : lotteries) {
            out.add(obj("lottery_id", l.id, "title", l.title, "description", l.description,
                    "win_price", l.winPrice, "entry_fee", String.valueOf(l.entryFee),
                    "join_count", l.members.size(), "max_join", l.joinLimit,
                    "joined_status", l.members.contains(u.id) ? 1 : 0, "winner", l.winner, "path", base + l.path));
        }
        return out;
    }
}
