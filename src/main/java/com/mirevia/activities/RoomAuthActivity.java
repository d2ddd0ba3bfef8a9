/*
 * Shows one upcoming match: its room ID and password (tap to copy), a countdown to the start time,
 * slot counts loaded from the server, and the flows to join or cancel. onCreate reads the
 * MatchDetails extra into fields, starts the balance request, fills the screen and starts the
 * countdown. Joining runs through a chain of dialogs and calls: onAddClick, showUsernameDialog,
 * showJoinDialog, submitJoin, then joinMatch, with the coin and wallet split carried along the
 * chain. Cancelling runs from onCancelJoin through confirmCancelAll to cancelJoinedGame. Every
 * request sends the session auth token in an "Authorizations" header.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.models.CheckMatch;
import com.mirevia.models.ParticipantsResponse;
import com.mirevia.models.Responses;
import com.mirevia.models.LoginResponse;
import com.mirevia.models.MatchData.MatchDetails;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.ProgressWheel;
import com.mirevia.utils.SessionManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomAuthActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btnRoomID) Button btnRoomID;
    @BindView(R.id.btnRoomPass) Button btnRoomPass;
    @BindView(R.id.myParticipantBtn) TextView myParticipantBtn;
    @BindView(R.id.addParticipantBtn) Button addParticipantBtn;
    @BindView(R.id.txtSlotId) Button txtSlotId;
    @BindView(R.id.lblTC1) TextView lblTC1;
    @BindView(R.id.lblTC2) TextView lblTC2;
    @BindView(R.id.btnTC) Button btnTC;


    /**
     * Match passed in the "data" extra; onCreate copies most of its values into the fields below,
     * and onViewMatch and onViewParticipants read it again later.
     */
    private MatchDetails matchDetails;
    private String entryFee;
    /**
     * Balances filled in asynchronously by loadTokenInfo; they stay 0 until that call succeeds, so
     * onAddClick treats the user as having no funds until then.
     */
    int wallet,coin;
    int gameId;
    private TextView titleLabel,dateLabel;
    /**
     * joinLimit caps joins in onAddClick and picks the slot total in loadSlotParticipants;
     * totalJoin is both the join count checked against that cap and the base for the empty-slot
     * count.
     */
    private int joinLimit,totalJoin;
    /**
     * Read in two places: onCancelJoin only allows cancelling when it is 1, and the slot view
     * offers "Book Next Slot" only when it is 0.
     */
    private int joinStatus;
    int minuteLimit = 15;
    ProgressDialog loadingDialog = null;
    int pendingCount = 0;
    int retryCount = 0;
    ProgressWheel daysWheel;
    ProgressWheel hoursWheel;
    ProgressWheel minutesWheel;
    ProgressWheel secondsWheel;
    /**
     * Placeholder values; onCreate replaces all three with the day, the zero-based month and the
     * year taken from the match date.
     */
    int day = 25;
    int month = 2;
    int year = 2019;
    RewardedVideoAd rewardedVideoAd;
    /**
     * 1 switches the screen to the slot layout in onCreate and to ManageSlotParticipantList in
     * onViewParticipants; any other value keeps the count layout.
     */
    private int mode;
    int pageIndex,pageSize,totalPages,offset;

    /**
     * Sets up the rewarded video ad object that onPause, onResume and onDestroy forward lifecycle
     * calls to; every listener callback is empty, so no ad event changes this screen.
     */
    private void initAds(){
        MobileAds.initialize(this, this.getResources().getString(R.string.ad_id));
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
    }

    /**
     * Requests the participant list for gameId and writes booked and empty counts into the two
     * buttons; empty is totalJoin minus the server count, e.g. totalJoin 40 and count 12 gives 28.
     */
    final void loadParticipants(){
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        HashMap<String, String> param = new HashMap<>();
        param.put("game_id", String.valueOf(gameId));
        apiService.getParticipants(headers,param).enqueue(new Callback<ParticipantsResponse>() {
            @Override
            public void onResponse(Call<ParticipantsResponse> call, Response<ParticipantsResponse> response){
                if(response.body() != null && response.body().getStatus()){
                    int booked = response.body().getCount();
                    int available = totalJoin - booked;
                    myParticipantBtn.setText("Booked Slots : "+booked);
                    addParticipantBtn.setText("Empty Slots : "+available);
                    // When only one join is allowed, the booked label is replaced by the first
                    // participant's username.
                    if (joinLimit == 1)
                        myParticipantBtn.setText("Booked By : " + response.body().getParticipantList().get(0).getUsername());
                }
            }

            @Override
            public void onFailure(Call<ParticipantsResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Works out how the entry fee is split between coins and wallet, then opens the first join
     * dialog with that split; e.g. fee 50, coin 20, wallet 100 gives coin_gone 20 and wallet_gone
     * 30, and coin 60 gives coin_gone 50 and wallet_gone 0.
     */
    public void onAddClick(View view) {
        // entryFee must be a plain integer string, otherwise parseInt throws.
        int fee = Integer.parseInt(entryFee);
        int coin_gone = 0, wallet_gone = 0;
        // Joining is refused once totalJoin has reached joinLimit.
        if (totalJoin < joinLimit) {
            System.out.println("coin = " + coin + "\n Wallet = " + wallet + "\n entry = " + entryFee);

            // Without enough combined balance the user is sent to the wallet screen instead of a
            // dialog.
            if (wallet + coin < fee) {
                startActivity(new Intent(this, MyWalletActivity.class));
            } else if (coin + wallet < fee) {
                SessionManager sessionManager = SessionManager.getInstance(this);
                if (sessionManager.getToken() != null)
                    startActivity(new Intent(this, MyWalletActivity.class));
                else
                    Toast.makeText(this, "Add Money from My Profile Page", Toast.LENGTH_SHORT).show();
            } else {
                // The entry fee is paid from coins first, the rest from the wallet
                if (coin >= fee) {
                    coin_gone = fee;
                } else {
                    // fee now holds only the part left after all coins are used.
                    fee -= coin;
                    coin_gone = coin;
                    if (wallet > fee) {
                        wallet_gone = fee;
                    } else if (wallet == fee) {
                        wallet_gone = wallet;
                    } else {
                        if (SessionManager.getInstance(this).getToken() != null)
                            startActivity(new Intent(this, MyWalletActivity.class));
                        else
                            Toast.makeText(this, "Add Money from My Profile Page", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for every branch above that did not leave early, with the amounts worked
                // out so far.
                showUsernameDialog(gameId, coin_gone, (wallet_gone));
            }
        } else {
            Toast.makeText(this, "Limit Exceeded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancelling goes through a confirmation dialog and is only offered while the match reports
     * joinStatus 1.
     */
    public void onCancelJoin(View view) {
        if (joinStatus == 1) {
            confirmCancelAll(gameId);
        } else {
            Toast.makeText(this, "You can only cancel match before 1 hour of Game", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The order matters: views are bound before any is touched, the balance request starts early
     * so coin and wallet are ready before the user taps Add, and the countdown views are found
     * before startCountdown uses them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_room_auth);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        loadTokenInfo(this);
        titleLabel = toolbar.findViewById(R.id.lblTitle);
        dateLabel = toolbar.findViewById(R.id.lblDate);
        // Throws if the intent has no extras or no "data" entry, so this screen needs a
        // MatchDetails to open.
        matchDetails=(MatchDetails)getIntent().getExtras().getSerializable("data");

        String room_id = matchDetails.roomId;
        String room_pass = matchDetails.roomPassword;
        String date= matchDetails.date;
        String time= matchDetails.time;
        String group =matchDetails.title;
        joinStatus =matchDetails.joinStatus;
        gameId = matchDetails.gameId;

        entryFee= matchDetails.entryFee;
        totalJoin = matchDetails.totalJoin;
        joinLimit = matchDetails.limit;
        titleLabel.setText(group);
        dateLabel.setText("Date : "+date+" Time : "+ time);

        try {
            mode = matchDetails.mode;
        } catch (Exception e) {
            mode = 0;
        }
        // Slot mode hides the terms labels and the count buttons and shows the terms button, then
        // loads per-slot data instead.
        if(mode==1){
            lblTC1.setVisibility(View.GONE);
            lblTC2.setVisibility(View.GONE);
            btnTC.setVisibility(View.VISIBLE);
            myParticipantBtn.setVisibility(View.GONE);
            addParticipantBtn.setVisibility(View.GONE);
            loadSlotParticipants();
        }

        // The date must be day-month-year separated by hyphens; fewer parts or non-numeric parts
        // throw here and stop onCreate.
        String[] dateArr = date.split("-");
        day=Integer.parseInt(dateArr[0]);
        // The month is stored zero-based, as java.util.Calendar counts months.
        month=Integer.parseInt(dateArr[1]) -1;
        year=Integer.parseInt(dateArr[2]);

        long cur = 0, fin=0;
        Date game;
        try {
            // Must match the date and time strings together, e.g. two-digit day and month,
            // four-digit year, then a 12-hour time with an AM/PM marker; on a parse failure cur
            // and fin stay 0, so the countdown length is 0.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
            game = sdf.parse(date + " " + time);
            cur = new Date().getTime();
            fin = game.getTime();

        } catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "Time Out", Toast.LENGTH_SHORT).show();
        }

        // "0" or an empty string both mean the room is not out yet, so the buttons keep their
        // plain labels and get no copy icon.
        if(room_id.trim().equals("0") || room_id.trim().equals("")) {
            btnRoomID.setText("Room ID");
            btnRoomPass.setText("Room Password");
        }
        else {
            btnRoomID.setText("  Room ID : " + room_id);
            btnRoomPass.setText("  Room Password : " + room_pass);
            btnRoomID.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_copy,0, 0, 0);
            btnRoomPass.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_copy,0, 0, 0);
        }
        btnRoomID.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are removed before copying; the copy is skipped while the ID is empty or
                // "0".
                String roomId=room_id.trim().replace(" ","");
                if(!roomId.equals("") && !(room_id.trim().equals("0")))
                    copyToClipboard(roomId);
            }
        });

        btnRoomPass.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String roomPassword = room_pass.trim().replace(" ","");
                if(!roomPassword.equals(""))
                    copyToClipboard(roomPassword);
            }
        });

        // Must run before startCountdown, whose ticks write to these views.
        bindCountdownViews();
        startCountdown(cur, fin);
        initAds();
    }

    /**
     * The countdown is cancelled here so its ticks stop writing to views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(this);
        if (countdown != null)
            countdown.cancel();
        super.onDestroy();
    }

    /**
     * Click handler that closes this screen.
     */
    public void onFinish(View view) {
        finish();
    }

    /**
     * Opens the tutorial video in whatever app handles the view intent.
     */
    public void onJoinCustomRoomTutorial(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://youtu.be/aLCDXeEnZ1g"));
        startActivity(intent);
    }

    /**
     * Opens the current user's participant list for this game, keyed "GameId".
     */
    public void onMyParticipant(View view) {
        Intent intent = new Intent(this, MyParticipantList.class);
        intent.putExtra("GameId", gameId);
        startActivity(intent);
    }

    /**
     * Up closes the screen; every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(this);
        super.onResume();
    }

    /**
     * Passes the match fields to PlayDetailsActivity one key at a time, with "tc" empty and "from"
     * set to "upcoming".
     */
    public void onViewMatch(View v) {
        //Start Another Activity
        Intent intent = new Intent(this, PlayDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",matchDetails.title);
        bundle.putString("date",matchDetails.date);
        bundle.putString("time",matchDetails.time);
        bundle.putString("tc","");
        bundle.putString("type",matchDetails.type);
        bundle.putString("version",matchDetails.version);
        bundle.putString("map",matchDetails.map);
        bundle.putString("winprice",matchDetails.winPrice);
        bundle.putString("perkill",matchDetails.perKill);
        bundle.putString("entryfee",matchDetails.entryFee);
        bundle.putInt("join",matchDetails.join);
        bundle.putInt("totaljoin",matchDetails.totalJoin);
        bundle.putInt("limit",matchDetails.limit);
        bundle.putInt("gameid",matchDetails.gameId);
        bundle.putString("path",matchDetails.path);
        bundle.putString("from","upcoming");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The target screen depends on mode, and both get the game under the key "game_id".
     */
    public void onViewParticipants(View v) {
        Intent intent = mode == 1 ? new Intent(this, ManageSlotParticipantList.class) :
                new Intent(this, ParticipantsActivity.class);
        intent.putExtra("game_id", matchDetails.gameId.intValue());
        startActivity(intent);
    }

    /**
     * Shows the fixed match rules in a dialog whose only button closes it.
     */
    public void ontcClick(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String msg ="* Room ID and Password will be displayed here 5-10mins prior to match start time\n\n* AFTER MATCH COMPLETION RESULT MAY TAKE 1-16 HRS TO REFLECT IN APP\n\n* " +
                "REACH ASAP TO ROOM AFTER GETTING ROOM ID AND PASSWORD\n\n" +
                "* ONLY SIT ON UR GIVEN SLOTS IF FOUND ON SITTING SOMEONE'S SLOT MORE THAN 30SEC YOU WILL BE KICK AND NO REFUND WILL BE GIVEN IN THAT CASE..";
        builder.setTitle("PlayZone Game T&c");
        builder.setMessage(msg);
        builder.setIcon(R.drawable.logo);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }

    /**
     * Finds the four progress wheels and their number labels that each countdown tick updates.
     */
    private void bindCountdownViews() {
        this.daysWheel = findViewById(R.id.activity_countdown_timer_days);
        this.hoursWheel = findViewById(R.id.activity_countdown_timer_hours);
        this.minutesWheel = findViewById(R.id.activity_countdown_timer_minutes);
        this.secondsWheel = findViewById(R.id.activity_countdown_timer_seconds);

        this.daysText = findViewById(R.id.activity_countdown_timer_days_text);
        this.hoursText = findViewById(R.id.activity_countdown_timer_hours_text);
        this.minutesText = findViewById(R.id.activity_countdown_timer_minutes_text);
        this.secondsText = findViewById(R.id.activity_countdown_timer_seconds_text);
    }

    /**
     * Slot-mode counterpart of loadParticipants: reads the raw JSON, counts "pending" and "booked"
     * slots and fills both buttons. Example: slots booked, pending "7", booked gives
     * availableSlots 1, slotStr "7", bookedSlots 2.
     */
    private void loadSlotParticipants(){
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        HashMap<String, String> param = new HashMap<>();
        param.put("game_id", String.valueOf(gameId));
        apiService.getSlotParticipants(headers,param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response){
                if(response.isSuccessful()){
                    // bookedSlots starts at totalJoin and is only recounted when the response has
                    // a non-null "slots" array.
                    int availableSlots=0,vacantSlots=0, bookedSlots = totalJoin;
                    String slotStr = "";

                    try {

                        String jsonData = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonData);
                        if(!jsonObject.isNull("slots")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("slots");
                            bookedSlots=0;
                            for(int i = 0 ;i<jsonArray.length(); i++) {
                                String status = jsonArray.getJSONObject(i).getString("status");
                                if (status.equals("pending")) {
                                    availableSlots++;
                                    // When several slots are pending, slotStr keeps the last one.
                                    slotStr = jsonArray.getJSONObject(i).getString("slot");
                                }
                                if (status.equals("booked")) {
                                    bookedSlots++;
                                }
                            }
                        }
                        // The total number of slots comes from "winners" first, then from
                        // joinLimit, and stays 0 for any other combination.
                        int defaultTotal = 0;
                        // getInt throws when "winners" is missing or not a number; the catch below
                        // then shows the retry toast and leaves the buttons unchanged.
                        if(jsonObject.getInt("winners")==9){
                            defaultTotal = 48;
                        }
                        else if (joinLimit==10){
                            defaultTotal = 50;
                        }
                        else if (joinLimit==15){
                            defaultTotal = 45;
                        }
                        if(joinStatus==0){
                            myParticipantBtn.setText("Book Next Slot : #"+(bookedSlots+1));
                            myParticipantBtn.setBackground(getResources().getDrawable(R.drawable.roundbtn));
                            myParticipantBtn.setClickable(true);
                        }
                        else{
                            myParticipantBtn.setText("You Book Slot : #"+slotStr);
                            myParticipantBtn.setClickable(false);
                        }

                        // Pending slots take priority over booked ones; e.g. total 48 with 1
                        // pending gives 47, and with no pending but 5 booked gives 43.
                        vacantSlots = (availableSlots>0) ? (defaultTotal - availableSlots) : (defaultTotal-bookedSlots);
                        addParticipantBtn.setText("Empty Slots : " + vacantSlots);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(RoomAuthActivity.this, "Please, Try Again", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the cancel request and shows the server message; only a success status closes the
     * screen, and a null body just removes the progress dialog.
     */
    final void cancelJoinedGame(int game_id){
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(this, "Cancelling...");
        progressDialog.show();
        ApiService apiservice = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());

        HashMap<String, String> param = new HashMap<>();
        param.put("game_id", String.valueOf(game_id));
        apiservice.cancelJoin(headers,param).enqueue(new Callback<Responses>() {
            @Override
            public void onResponse(Call<Responses> call, Response<Responses> response) {
                progressDialog.dismiss();
                if(response.body() == null)
                    return;
                Toast.makeText(RoomAuthActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                if (response.body().getStatus()) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Responses> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks for confirmation before cancelling every join for this game; dismissing the dialog
     * sends nothing.
     */
    private void confirmCancelAll(final int game_id) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Cancel All Joined");
        alertDialog.setMessage("* Are you sure to Cancel all Join this Game ? \n" +
                "* You can also cancel signle user from My Participant ");

        alertDialog.setPositiveButton("Cancel Join", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Uses the field gameId; onCancelJoin passes that same value as game_id.
                cancelJoinedGame(gameId);
            }
        });
        alertDialog.create().show();
    }

    /**
     * First join step: shows the layout_username_pic dialog, and its btnReset moves on to
     * showJoinDialog with the same game and fee split.
     */
    private void showUsernameDialog(final int gameId, final int coin, final int wallet) {
        Button cancel,reset;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_username_pic, null, false);
        alertDialog.setView(view);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
        reset = view.findViewById(R.id.btnReset);
        cancel = view.findViewById(R.id.btnCancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showJoinDialog(gameId, coin, wallet);
            }
        });
    }

    /**
     * Loads the user's current wallet and coin balances into the fields that onAddClick checks; a
     * failed call or a non-1 success flag leaves them unchanged.
     */
    public void loadTokenInfo(Context context) {
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(context).getAuthToken());
        apiService.getUserInfo(headers).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response){
                if(response.body() != null && response.body().success == 1){
                    wallet = response.body().wallet_data.getCurrentBalance();
                    coin= response.body().wallet_data.getCoinBalance();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private TextView daysText;
    private TextView hoursText;
    private TextView minutesText;
    private TextView secondsText;
    /**
     * Kept so that onDestroy can cancel it.
     */
    private CountDownTimer countdown;
    /**
     * Runs one tick per second for finTime minus curTime milliseconds; a length of 0 or less makes
     * CountDownTimer call onFinish at once, so the wheels keep their initial state.
     */
    private void startCountdown(long curTime,long finTime) {
        countdown = new CountDownTimer(finTime - curTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining seconds into units; e.g. 90061000 ms is 90061 s, giving 1
                // day, 1 hour, 1 minute and 1 second.
                int days = (int) (millisUntilFinished / 1000) / (24 * 60 * 60);
                int hours = (int) ((millisUntilFinished / 1000) - days * 24 * 60 * 60) / (60 * 60);
                int minutes = (int) ((millisUntilFinished / 1000) - days * 24 * 60 * 60 - hours * 60 * 60) / 60;
                int seconds = (int) (((millisUntilFinished / 1000) - days * 24 * 60 * 60 - hours * 60 * 60) - minutes * 60);

                // Scale factors: 24 hours times 15 and 60 minutes or seconds times 6 all reach
                // 360, while days use a factor of 2.
                daysWheel.setProgress(2 * days);
                daysText.setText(String.format("%01d", days));

                hoursWheel.setProgress(15 * hours);
                hoursText.setText(String.format("%01d", hours));

                minutesWheel.setProgress(6 * minutes);
                minutesText.setText(String.format("%01d", minutes));

                secondsWheel.setProgress(6 * seconds);
                secondsText.setText(String.format("%01d", seconds));
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Calls checkMatch and goes on to joinMatch only when it returns a body with a true status;
     * otherwise only the progress dialog is removed.
     */
    final void submitJoin(final int gameId, String username, String charId, final int coin, final int wallet) {
        ProgressDialog progressDialog=DialogUtils.createProgressDialog(this,"Wait a Sec...");
        progressDialog.show();
        ApiService apiService= ApiClient.getClient(this).create(ApiService.class);
        HashMap<String,String> headers=new HashMap<>();
        headers.put("Authorizations",SessionManager.getInstance(this).getAuthToken());
        headers.put("rTokenAuth", "test");
        apiService.checkMatch(headers).enqueue(new Callback<CheckMatch>() {
            @Override
            public void onResponse(Call<CheckMatch> call, Response<CheckMatch> response){
                progressDialog.dismiss();
                if(response.body() != null && response.body().getStatus()){
                    joinMatch(gameId,  username,  charId, coin,wallet);
                }
            }

            @Override
            public void onFailure(Call<CheckMatch> call, Throwable th) {
                progressDialog.dismiss();
                th.printStackTrace();
            }
        });
    }

    /**
     * Puts the text on the system clipboard, using the text itself as the clip label, and confirms
     * with a toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipdata = ClipData.newPlainText(text, text);
        manager.setPrimaryClip(clipdata);
        Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Second join step: pre-fills the username and character ID from the session, requires both to
     * be non-empty, then passes the edited values and the fee split on to submitJoin.
     */
    final void showJoinDialog(final int gameId,  final int coin, final int wallet) {
        Button cancel,reset;

        final String username_txt = SessionManager.getInstance(this).getUsername();
        String char_id_txt=SessionManager.getInstance(this).getCharId();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_join_username, null, false);
        alertDialog.setView(view);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
        final TextInputEditText username = view.findViewById(R.id.txtRefer);
        final TextInputEditText char_id = view.findViewById(R.id.charID);
        username.setText(username_txt);
        char_id.setText(char_id_txt);
        reset = view.findViewById(R.id.btnReset);
        cancel = view.findViewById(R.id.btnCancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String set_username = username.getText().toString();
                String set_char_id  = char_id.getText().toString();
                if (TextUtils.isEmpty(set_username)) {
                    Toast.makeText(RoomAuthActivity.this, "Require Username or (Name)", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(set_char_id)) {
                    Toast.makeText(RoomAuthActivity.this, "Require Character ID", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                submitJoin(gameId, username.getText().toString() , char_id.getText().toString(), coin, wallet);
            }
        });
    }

    /**
     * Final join step: posts the game, player names and the coin and wallet amounts chosen in
     * onAddClick; on success it goes to HomeActivity and closes this screen, otherwise it shows
     * the server message.
     */
    final void joinMatch(int gameId, String username, String char_id, int coin, int wallet) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> headers =new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        HashMap<String, String> param = new HashMap<>();
        param.put("game_id", String.valueOf(gameId));
        param.put("username", username);
        param.put("char_id", char_id);
        param.put("coin", String.valueOf(coin));
        param.put("wallet", String.valueOf(wallet));
        param.put("MASD","qwEw");
        apiService.joinMatch(headers,param).enqueue(new Callback<Responses>() {
            @Override
            public void onResponse(Call<Responses> call, Response<Responses> response) {
                progressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    Toast.makeText(RoomAuthActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(RoomAuthActivity.this, HomeActivity.class));
                    finish();
                } else {
                    Toast.makeText(RoomAuthActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Responses> call, Throwable th) {
                progressDialog.dismiss();
                th.printStackTrace();
            }
        });
    }
}
