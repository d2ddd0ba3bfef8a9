/*
 * Shows one match from the launching intent's extras and lets the user list its participants and
 * join it. onCreate fills the labels and banner, sets the join button from the "join" extra and
 * starts the wallet request. Tapping the load button leads through OnloadBtn, showParticipants and
 * awaitParticipants, which pick the slot or the plain participant endpoint. Joining starts in
 * onJoin: it either hands squad or duo games with managed slots to their own screens, or splits
 * the fee between coins and wallet and opens showAmountDialog. showJoinDialog, confirmEntry and
 * the two submit methods are package-visible, so the listener and callback classes in this package
 * can call them.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.adapters.ParticipantAdapter;
import com.mirevia.models.participant.Participant;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class PlayDetailsActivity extends AppCompatActivity {


    /**
     * ButterKnife.bind fills the fields from here to progressButton through
     * PlayDetailsActivity_ViewBinding, so onCreate may use them only after the bind call.
     */
    ImageView img;
    TextView lblTitle;
    TextView lblDate;
    TextView lblDetails;
    TextView lblTC;
    TextView lblType;
    TextView lblVersion;
    TextView lblMap;
    TextView lblWinPrice;
    TextView lblPerKill;
    TextView lblEntryFee;

    Button btnJoin;
    RecyclerView recyclerParticipant;
    Button loadButton;
    ProgressBar progressButton;


    public ArrayList<Participant> allParticipants = new ArrayList<Participant>();
    ArrayList<Participant> participantList = new ArrayList<>();

    /**
     * Both start at 0, and this class only reads them, in onJoin, where they are compared with the
     * entry fee.
     */
    int wallet = 0;
    int coins = 0;

    /**
     * Set from the "limit" and "totaljoin" extras. onJoin and hasSpots treat limit minus totalJoin
     * as the number of free places.
     */
    private int limit;
    private int totalJoin;

    /**
     * Kept as the extra's text. onJoin parses it, and openJoinScreen forwards it unparsed as the
     * "entry" extra.
     */
    private String entryFee;
    private int gameId;
    private Toolbar toolbar;
    /**
     * Set to 1 when the "is_manage_solt" extra marks a game with managed slots; a missing extra
     * gives 0. It picks the participant endpoint and decides whether openJoinScreen opens a
     * separate screen.
     */
    int slot;
    private String gameType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_details);
        // Must come before any use of the bound views below.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras returns null when the intent carries no extras. The "path" and "from" extras
        // must also be present, since isEmpty and equals are called on them directly.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String date = bundle.getString("date");
        String time = bundle.getString("time");
        String tc = bundle.getString("tc");
        gameType = bundle.getString("type");
        slot = bundle.getInt("is_manage_solt", 0);
        String version = bundle.getString("version");
        String map = bundle.getString("map");
        String winPrice = bundle.getString("winprice");
        String perKill = bundle.getString("perkill");
        entryFee = bundle.getString("entryfee");
        int join = bundle.getInt("join");
        totalJoin = bundle.getInt("totaljoin");
        limit = bundle.getInt("limit");
        gameId = bundle.getInt("gameid");
        String url = bundle.getString("path");

        // An empty path picks a random bundled banner. Otherwise Picasso loads the URL
        // asynchronously with pubg_banner as the placeholder. Any exception while setting that up
        // is caught and dropped, and the image is left as it was.
        if (url.isEmpty()) {
            img.setImageResource(randomBannerId());
        } else {
            try {
                RequestCreator creator = Picasso.with(this).load(url);
                creator.placeholder(R.drawable.pubg_banner);
                creator.into(img);
            } catch (Exception ex) {

            }

        }

        String fromWhere = bundle.getString("from");
        // Games opened from the ongoing list hide the join button. The match on "ongoing" is
        // case-sensitive.
        if (fromWhere.equals("ongoing")) {
            btnJoin.setVisibility(View.GONE);
        }

        lblTitle.setText(title);
        lblDate.setText("Date : " + date + " Time : " + time);
        String details = "Type : " + gameType + "<br />Version : " + version + "<br />Map : " + map + "<br />Win Price : &#8377; " + winPrice + "<br />Per Kill : &#8377; " + perKill + "<br />Entry Fees : &#8377; " + entryFee;
        // Html.fromHtml turns the <br /> tags into line breaks and resolves the character
        // references. toString then drops any styling, leaving plain text.
        lblDetails.setText(Html.fromHtml(details).toString());

        String tnc = "Please Note The Listed Entry Fee is per individual and not the squad/duo team.<br><br>Rules For ALL Entry Fee Matches<br>" +
                "* Minimum Level 45 Needed To Join Match<br>" +
                "* Emulator Banned<br>" +
                "* Headshot percentage Should Be Below 28<br>" +
                "* Your Pubg Account Should Exist From Last 2 Seasons and should have played minimum 100 Matches in " +
                " Last 2 Seasons.<br><br>Your Account will be blocked and no refund and money will be given if you are not following our guidelines<br><br>" +
                "* Asia Server<br>Make Sure to Grab Room ID and Password Before 4-6 mins of match start time.<br>" +
                "If in any way you fail to join the room or fails to enter in Match. Refund in such cases not be processed.<br>" +
                "In Case Of Room Full And Kicked Out From Room Without Screenshot no Refund Will Be Given.<br>" +
                "Griefing and teaming is against the game rules. Any Participant found doing so will be Banned From APP.<br>" +
                "The Chicken Dinner Prize Consists of All 1st Position holders.<br><br>" +
                "If any query or issue Kindly Mail Us on support@playzone.example" +
                "<br>Subscribe our YT Channel  https://videos.example/channel/playzone";
        // This uses the same conversion as lblDetails: the <br> tags become line breaks and the
        // text is set without styling.
        lblTC.setText(Html.fromHtml(tnc).toString());
        lblType.setText("Type : " + gameType);
        lblVersion.setText("Version : " + version);
        lblMap.setText("Map : " + map);
        // These three labels keep the styled result of fromHtml rather than its plain string.
        lblWinPrice.setText(Html.fromHtml("Win Price : &#8377; " + winPrice));
        lblPerKill.setText(Html.fromHtml("Per Kill : &#8377; " + perKill));
        lblEntryFee.setText(Html.fromHtml("Entry Fees : &#8377; " + entryFee));

        // A zero "join" extra, or a missing one (getInt defaults to 0), means the user has not
        // joined, so the button is enabled. Any other value shows it as already joined and
        // disabled.
        if (join == 0) {
            btnJoin.setText("Join Now");
            btnJoin.setEnabled(true);
        } else {
            btnJoin.setText("Joined");
            btnJoin.setEnabled(false);
        }

        // Runs after the labels and button are set. The request is asynchronous, so onCreate
        // returns before WalletCallback runs.
        loadWallet(PlayDetailsActivity.this);

    }

    /**
     * Hides the load button and reveals the list. The request then carries the same auth header
     * and game id as the other calls in this class.
     */
    public void OnloadBtn() {
        loadButton.setVisibility(View.GONE);
        recyclerParticipant.setVisibility(View.VISIBLE);

        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        Map<String, String> headers = new HashMap();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        Map<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));
        Call<ResponseBody> call = null;
        // Managed-slot games (slot 1) fetch from getSlotParticipants and all others from
        // getParticipantsRaw; both give a raw ResponseBody call.
        if (slot == 1) {
            call = apiService.getSlotParticipants(headers, params);
        } else {
            call = apiService.getParticipantsRaw(headers, params);
        }

        showParticipants(call);

    }


    /**
     * Builds the array of bundled banner ids anew on each call.
     */
    private int randomBannerId() {
        int[] drawables = new int[]{
                R.drawable.banner_one,
                R.drawable.banner_two,
                R.drawable.banner_three,
                R.drawable.banner_four,
                R.drawable.banner_five,
                R.drawable.banner_seven,
                R.drawable.banner_eight,
                R.drawable.banner_nine,
                R.drawable.banner_ten,
                R.drawable.banner_eleven,
                R.drawable.banner_twelve,
                R.drawable.banner_thirteen,
                R.drawable.banner_fourteen,
                R.drawable.banner_fifteen,
                R.drawable.banner_sixteen,
                R.drawable.banner_seventeen,
                R.drawable.banner_eighteen,
                R.drawable.banner_nineteen,
                R.drawable.banner_twenty
        };
        Random rand = new Random();
        // nextInt(length) returns 0 to length - 1, so every entry can be picked and no index falls
        // past the end.
        int r = rand.nextInt(drawables.length);
        return drawables[r];
    }

    public void onJoin(View view) {
        // A squad or duo game that opened its own join screen stops here. When openJoinScreen
        // returns false, even for a managed-slot game without enough free places, the single-entry
        // flow below runs.
        if (openJoinScreen()) return;

        // Throws NumberFormatException if the entry fee extra is missing or is not a whole number.
        int entryFees = Integer.parseInt(entryFee);

        // Example: limit 100 and totalJoin 100 fails this test and only shows "Limit Exceeded";
        // with totalJoin 99 the fee checks run.
        if (totalJoin < limit) {
            int remainingFee;
            int walletUsed = 0;

            // When coins and wallet together are below the fee, the user is sent to
            // MyWalletActivity and no dialog opens.
            if ((wallet + coins) < entryFees) {
                startActivity(new Intent(this, MyWalletActivity.class));
            } else if ((coins + wallet) < entryFees) {
                SessionManager sessionManager = SessionManager.getInstance(this);
                String proName = sessionManager.getProfileName();
                if (proName != null) {
                    startActivity(new Intent(this, MyWalletActivity.class));
                } else {
                    Toast.makeText(this, "Add Money from My Profile Page", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Coins are used first and the wallet covers the rest. Example: fee 50, coins 20,
                // wallet 40 gives remainingFee 30, walletUsed 30 and entryFees 20, so the dialog
                // gets 20 + 30 = 50. With coins >= fee the whole fee comes from coins and
                // walletUsed stays 0.
                if (coins < entryFees) {
                    remainingFee = entryFees - coins;
                    if (wallet > remainingFee) {
                        walletUsed = remainingFee;
                    } else if (wallet == remainingFee) {
                        // wallet will be used completely
                        walletUsed = wallet;
                    } else {
                        SessionManager sessionManager = SessionManager.getInstance(this);
                        String proName = sessionManager.getProfileName();
                        if (proName != null) {
                            startActivity(new Intent(this, MyWalletActivity.class));
                        } else {
                            Toast.makeText(this, "Add Money from My Profile Page", Toast.LENGTH_SHORT).show();
                        }
                    }
                    entryFees = coins;
                }
                // Passes the coin part as entryFees and the wallet part as walletUsed, together
                // with the game id, to the confirmation dialog.
                showAmountDialog(gameId, entryFees, walletUsed);
            }
        } else {
            Toast.makeText(this, "Limit Exceeded", Toast.LENGTH_SHORT).show();
        }


    }

    // Squad and duo games with managed slots are joined on their own screens
    private boolean openJoinScreen() {
        // Prints the slot flag and the game type to standard output on each join tap.
        System.out.println("slot = " + slot);
        System.out.println("type = " + gameType);
        // Only managed-slot games get a separate screen; every other game returns false.
        if (slot == 1) {
            Intent intent;
            // The type match ignores case, so "squad" and "SQUAD" also qualify.
            if (gameType.equalsIgnoreCase("Squad")) {
                // Example: limit 100 and totalJoin 97 leave 3 free places. A squad fails
                // hasSpots(4) and returns false, so onJoin continues with the single-entry path,
                // while a duo with the same numbers passes hasSpots(2).
                if (!hasSpots(4)) return false;
                intent = new Intent(this, JoinSquadActivity.class);
            } else if (gameType.equalsIgnoreCase("Duo")) {
                if (!hasSpots(2)) return false;
                intent = new Intent(this, JoinDuoActivity.class);
            } else {
                return false;
            }
            // The extra keys are "entry" for the fee string and "GameId" for the int id; the
            // target screens must read these exact names.
            intent.putExtra("entry", entryFee);
            intent.putExtra("GameId", gameId);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen. Other items return false after the superclass call.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }


    /**
     * Builds a dialog whose two fields are prefilled with the username and character id stored in
     * the session, and the user may edit them before confirming.
     */
    final void showJoinDialog(final int gameId, final int coinAmount, final int walletAmount) {
        String jsonUsername = SessionManager.getInstance(this).getUsername();
        String jsonCharacterId = SessionManager.getInstance(this).getCharacterId();
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayDetailsActivity.this);
        LayoutInflater inflater = LayoutInflater.from(PlayDetailsActivity.this);
        View v = inflater.inflate(R.layout.layout_join_username, null, false);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();

        TextInputEditText txtUsername = v.findViewById(R.id.txtRefer);
        TextInputEditText txtCharacterId = v.findViewById(R.id.charID);

        txtUsername.setText(jsonUsername);
        txtCharacterId.setText(jsonCharacterId);

        Button btnConfirm = v.findViewById(R.id.btnReset);
        Button btnCancel = v.findViewById(R.id.btnCancel);

        // Both listeners get this activity and the dialog. The confirm listener also gets the two
        // input fields, the game id and the amounts, so it can read the edited text at the moment
        // of the tap.
        btnCancel.setOnClickListener(new CancelJoinListener(this,dialog));

        btnConfirm.setOnClickListener(new ConfirmJoinListener(this,txtUsername,txtCharacterId,dialog,gameId,coinAmount,walletAmount));
    }

    /**
     * Sends a duo entry with the fields username_one and charid_one, the coin and wallet parts as
     * decimal strings, and a fixed extra pair. The progress dialog and the submitted name and id
     * go to DuoEntryCallback.
     */
    final void submitDuoEntry(int gameId, String username, String charID, int coins, int wallet) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        Map<String, String> headers = new HashMap();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        Map<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));
        params.put("username_one", username);
        params.put("charid_one", charID);
        params.put("coin", String.valueOf(coins));
        params.put("wallet", String.valueOf(wallet));
        params.put("MariO", "LivoE");

        apiService.joinDuo(headers, params).enqueue(new DuoEntryCallback(this,progressDialog,username,charID));
    }

    /**
     * Works like submitDuoEntry but posts to joinSquad, with the fields username and char_id, its
     * own fixed pair and SquadEntryCallback.
     */
    final void submitSquadEntry(int gameId, String username, String charID, int coins, int wallet) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        Map<String, String> headers = new HashMap();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        Map<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));
        params.put("username", username);
        params.put("char_id", charID);
        params.put("coin", String.valueOf(coins));
        params.put("wallet", String.valueOf(wallet));
        params.put("MASD", "qwEw");

        apiService.joinSquad(headers, params).enqueue(new SquadEntryCallback(this,progressDialog,username,charID));
    }


    /**
     * The client is built from this activity, while the token is read through the context
     * argument; onCreate passes the activity itself for both.
     */
    public void loadWallet(Context context) {
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        Map<String, String> headers = new HashMap();
        headers.put("Authorizations", SessionManager.getInstance(context).getAuthToken());

        // The request takes only the auth header, and WalletCallback receives the activity.
        apiService.getWalletBalance(headers).enqueue(new WalletCallback(this));
    }
    /**
     * True when the free places (limit - totalJoin) are at least count.
     */
    private boolean hasSpots(int count) {
        return limit - totalJoin >= count;
    }

    /**
     * Uses layout_username_pic. Its confirm button has the id btnReset, the same id as in
     * showJoinDialog's layout.
     */
    private void showAmountDialog(final int gameId, final int coinAmount, final int walletAmount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.layout_username_pic, null, false);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button btnConfirm = v.findViewById(R.id.btnReset);
        Button btnCancel = v.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(new CancelAmountListener(this,dialog));

        // The confirm listener receives the game id and both amounts exactly as onJoin computed
        // them.
        btnConfirm.setOnClickListener(new ConfirmAmountListener(this,dialog,gameId,coinAmount,walletAmount));

    }

    /**
     * Calls checkMatch first, with a fixed "rTokenAuth" header. The entry values travel on to
     * ConfirmEntryCallback.
     */
    final void confirmEntry(final int gameId, final String uname, final String charid, final int coinAmount, final int walletAmount) {

        ProgressDialog progressDialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        Map<String, String> headers = new HashMap();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        headers.put("rTokenAuth", "test");

        // checkMatch carries only headers. The game id, name, character id and amounts stay on the
        // client inside ConfirmEntryCallback.
        apiService.checkMatch(headers).enqueue(new ConfirmEntryCallback(this,progressDialog,gameId,uname,charid,coinAmount,walletAmount));
    }





    /**
     * Shows progressButton before enqueueing. Retrofit's enqueue returns at once, and
     * ParticipantsLoadCallback runs later.
     */
    private void awaitParticipants(Call<ResponseBody> call) {
        progressButton.setVisibility(View.VISIBLE);

        call.enqueue(new ParticipantsLoadCallback(this));
    }

    /**
     * Each call installs a fresh adapter and layout manager over the same participantList and then
     * starts the request.
     */
    private void showParticipants(Call<ResponseBody> call) {
        recyclerParticipant.setHasFixedSize(true);
        ParticipantAdapter adapter = new ParticipantAdapter(this, participantList);
        recyclerParticipant.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerParticipant.setLayoutManager(linearLayoutManager);
        recyclerParticipant.setItemAnimator(new DefaultItemAnimator());
        awaitParticipants(call);
    }



}
