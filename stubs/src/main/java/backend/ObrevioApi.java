/*
 * Part of the backend stand-in: com.obrevio's request dialect (webservices.ApiInterface), header
 * "Authorization"; a missing or unknown token gets HTTP 401.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

class ObrevioApi implements BackendServer.Dialect {

    private final Store store;

    ObrevioApi(Store store) {
        this.store = store;
    }

    @Override
    public String tokenHeader() {
        return "Authorization";
    }

    private static BackendServer.Answer ok(Object... keysAndValues) {
        Map<String, Object> body = obj(keysAndValues);
        body.put("success", 1);
        return new BackendServer.Answer(200, body);
    }

    @Override
    public BackendServer.Answer handle(String action, BackendServer.Request r) throws Store.Refused {
        switch (action) {
            case "Login":
                return ok("token", store.login(r.get("username"), r.get("password")));
            case "Register": {
                Map<String, String> fields = new HashMap<>(r.form);
                fields.put("paytm", r.get("upi_id"));
                return ok("token", store.register(fields));
            }
            case "ForgotPassword":
                store.forgotPassword(r.get("email"));
                return ok("message", "Password sent to your e-mail");
            case "CheckUpdate":
                return ok("version", store.version.version, "changes", store.version.changes,
                        "url", store.version.url, "required", store.version.required);
            default:
        }
        Store.User u = r.user;
        if (u == null) {
            return new BackendServer.Answer(401, obj("success", 0, "message", "Please log in again"));
        }
        switch (action) {
            case "GetProfile":
                return ok("data", new ArrayList<>(Arrays.asList(obj("name", u.name, "email", u.email,
                        "balance", u.wallet, "username", u.username, "phone", u.phone,
                        "match_played", u.matchPlayed, "total_kill", u.totalKill,
                        "total_earn", String.valueOf(u.amountPaid)))));
            case "GetUserProfile":
                return ok("data", new ArrayList<>(Arrays.asList(obj("name", u.name, "username", u.username,
                        "email", u.email, "mobile", u.phone, "paytm", u.paytm))));
            case "UpdateProfile":
                store.updateProfile(u, r.form);
                return ok("message", "Profile updated");
            case "UpdateFirebase":
                u.firebaseId = r.get("firebase_id");
                return ok();
            case "GetWallet":
                return ok("wallet", u.wallet, "coins", u.coins);
            case "UpdateWallet":
                store.addMoney(u, r.getInt("balance"), "Paytm");
                return ok("wallet", u.wallet);
            case "WithdrawRequest":
                store.withdraw(u, r.getInt("balance"), r.get("paytm"));
                return ok("message", "Withdraw request sent");
            case "GetTransaction": {
                List<Object> data = new ArrayList<>();
                for (Store.Txn t : u.transactions) {
                    data.add(obj("title", t.title, "date", t.date, "amount", String.valueOf(t.amount), "type", t.type));
                }
                return ok("data", data);
            }
            case "GetUpComingGames":
                return ok("data", matches("upcoming", u, r.base));
            case "GetOnGoingGame":
                return ok("data", matches("ongoing", u, r.base));
            case "GetResults":
                return ok("data", matches("finished", u, r.base));
            case "JoinGame": {
                List<String[]> players = new ArrayList<>();
                players.add(new String[] {u.username, String.valueOf(u.id)});
                return ok("message", store.join(u, r.getInt("game_id"), players, null, null));
            }
            case "GetGamePlayer": {
                List<Object> data = new ArrayList<>();
                for (Store.Entry e : store.match(r.getInt("game_id")).entries) {
                    for (String[] p : e.players) {
                        data.add(obj("username", p[0]));
                    }
                }
                return ok("data", data);
            }
            case "Getlottery":
                return ok("data", lotteries("current", u, r.base));
            case "GetlotteryResult":
                return ok("data", lotteries("finished", u, r.base));
            case "JoinLottory":
                store.joinLottery(u, r.getInt("lottery_id"), null, null);
                return ok("message", "Lottery joined");
            case "GetlotteryUser": {
                List<Object> data = new ArrayList<>();
                for (int id : store.lottery(r.getInt("lottery_id")).members) {
                    data.add(obj("username", store.user(id).username));
                }
                return ok("data", data);
            }
            case "GetReferCode":
                return ok("refer_code", u.referCode);
            case "GetTopPlayers": {
                List<Object> data = new ArrayList<>();
                for (Store.TopPlayer p : store.topPlayers) {
                    data.add(obj("name", p.name, "kill", p.kills));
                }
                return ok("data", data);
            }
            default:
                return new BackendServer.Answer(404, obj("success", 0, "message", "Unknown action " + action));
        }
    }

    private List<Object> matches(String status, Store.User u, String base) {
        List<Object> out = new ArrayList<>();
        for (Store.Match m : store.matches(status)) {
            boolean joined = m.entryOf(u.id) != null;
            Map<String, Object> d = obj("game_id", m.id, "title", m.title, "date", m.date, "time", m.time,
                    "tc", m.tc, "type", m.type, "version", m.version, "map", m.map,
                    "win_price", String.valueOf(m.winPrice), "per_kill_price", String.valueOf(m.perKill),
                    "entry_fees", String.valueOf(m.entryFee), "total_join", m.entries.size(), "limit", m.limit,
                    "join", joined ? 1 : 0, "room_id", joined ? m.roomId : "", "password", joined ? m.roomPassword : "",
                    "path", base + m.path, "youtube_link", m.youtubeLink);
            List<Object> ranks = new ArrayList<>();
            List<Object> dinners = new ArrayList<>();
            for (Store.Result res : m.results) {
                Map<String, Object> row = obj("user_id", res.userId, "name", res.name, "kills", res.kills,
                        "amount", res.prize);
                ranks.add(row);
                if (res.rank == 1) {
                    dinners.add(row);
                }
            }
            d.put("rank", ranks);
            d.put("chicken_dinner", dinners);
            out.add(d);
        }
        return out;
    }

    private List<Object> lotteries(String status, Store.User u, String base) {
        List<Object> out = new ArrayList<>();
        for (Store.Lottery l : store.lotteries(status)) {
            out.add(obj("lottery_id", l.id, "title", l.title, "description", l.description,
                    "win_price", l.winPrice, "entry_fees", l.entryFee, "join", l.members.contains(u.id) ? 1 : 0,
                    "total_join", l.members.size(), "join_limit", l.joinLimit, "winner", l.winner,
                    "path", base + l.path));
        }
        return out;
    }
}
