/*
 * Shows one match's details, loads the user's wallet balance and the match's participant list from
 * the server, and lets the user join. onCreate copies the intent extras into gameid, totaljoin,
 * limit and entryfee. onJoin later weighs those against wallet, which the wallet call sets
 * asynchronously. Joining checks the seat limit first and then the balance: too little money opens
 * the wallet screen, and enough money shows a confirm dialog whose Join button posts the game id.
 * Each server call sends the stored token as its Authorization header and shows a progress dialog
 * until its callback runs.
 */
package com.obrevio.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.adapters.ParticipantAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.model.ParticipantResponse;
import com.obrevio.model.SuccessResponse;
import com.obrevio.model.WalletResponse;
import com.obrevio.utils.DialogUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayDetailsActivity extends AppCompatActivity {

    /**
     * Sent as game_id by both the join request and the participant request.
     */
    private int gameid;
    /**
     * Join is offered only while totaljoin is below limit. Both values come from the extras and
     * are not updated here after a successful join.
     */
    private int totaljoin;
    private int limit;
    /**
     * Kept as text for display. onJoin parses it with Integer.parseInt, so it must be a
     * whole-number string such as "20".
     */
    private String entryfee;
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.lblTitle)
    TextView lblTitle;

    @BindView(R.id.lblDate)
    TextView lblDate;

    @BindView(R.id.lblDetails)
    TextView lblDetails;

    @BindView(R.id.lblTC)
    TextView lblTC;

    @BindView(R.id.lblType)
    TextView lblType;

    @BindView(R.id.lblVersion)
    TextView lblVersion;

    @BindView(R.id.lblMap)
    TextView lblMap;

    @BindView(R.id.lblWinPrice)
    TextView lblWinPrice;

    @BindView(R.id.lblPerKill)
    TextView lblPerKill;

    @BindView(R.id.lblEntryFee)
    TextView lblEntryFee;
    /**
     * Its text and enabled state show whether the user has joined. It is disabled both when the
     * extras say so and after a successful join call.
     */
    @BindView(R.id.btnJoin)
    Button btnJoin;
    @BindView(R.id.recyclerParticipant)
    RecyclerView recyclerParticipant;


    /**
     * Collects every participant received. Each successful response appends to it, and the
     * adapter's list is rebuilt from it.
     */
    public ArrayList<ParticipantResponse.Datum> arrList = new ArrayList<>();
    /**
     * The adapter holds this very list, so it is changed in place (clear and add) rather than
     * replaced. Otherwise notifyDataSetChanged would have nothing new to show.
     */
    private ArrayList<ParticipantResponse.Datum> arrFilteredList = new ArrayList<>();

    private Toolbar toolbar;
    /**
     * Stays 0 until the wallet call succeeds with a nonzero success flag. A tap before then sends
     * the user to the wallet screen for any positive fee: fee "20" gives 0 < 20.
     */
    private int wallet=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_details);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was installed as the action bar just above, so getSupportActionBar returns
        // it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();


        String title = bundle.getString("title");
        String date = bundle.getString("date");
        String time = bundle.getString("time");
        String tc = bundle.getString("tc");
        String type = bundle.getString("type");
        String version = bundle.getString("version");
        String map = bundle.getString("map");
        String winprice = bundle.getString("winprice");
        String perkill = bundle.getString("perkill");
        entryfee = bundle.getString("entryfee");
        // 0 means the user has not joined yet. Any other value renders the button as already
        // joined.
        int join = bundle.getInt("join");
        totaljoin = bundle.getInt("totaljoin");
        limit = bundle.getInt("limit");
        gameid = bundle.getInt("gameid");
        String path = bundle.getString("path");
        // The bare photo folder means the match has no photo of its own
        if (!path.equals("https://www.matchhub.example/admin/matchphoto/")) {
            // Picasso loads the image asynchronously and shows the placeholder banner until it
            // arrives.
            Picasso.with(this).
                    load(path).placeholder(R.drawable.pubg_banner).
                    into(img);
        } else {
            // A new random banner is picked on each onCreate, so a recreated activity may show a
            // different one.
            img.setImageResource(getRandomImage());
        }

        lblTitle.setText(title);

        lblDate.setText("Date : " + date + " Time : " + time);

        // Built as HTML so that Html.fromHtml turns each <br /> into a line break and the numeric
        // entity into its currency character.
        String details = "Type : " + type + "<br />Version : " + version +
                "<br />Map : " + map + "<br />Win Price : &#8377; " + winprice + "<br />Per Kill : &#8377; " + perkill + "<br />Entry Fees : &#8377; " + entryfee;
        // toString keeps the converted text with its line breaks but drops any styling spans.
        lblDetails.setText(Html.fromHtml(details).toString());
        String terms = Html.fromHtml(tc).toString();
        lblTC.setText(terms);
        lblType.setText("Type : " + type);
        lblVersion.setText("Version : " + version);
        lblMap.setText("Map : " + map);
        // These three pass the Spanned result straight to setText rather than calling toString on
        // it.
        lblWinPrice.setText(Html.fromHtml("Win Price : &#8377; " + winprice));
        lblPerKill.setText(Html.fromHtml("Per Kill : &#8377; " + perkill));
        lblEntryFee.setText(Html.fromHtml("Entry Fees : &#8377; " + entryfee));

        if (join == 0) {
            btnJoin.setText("Join Now");
            btnJoin.setEnabled(true);
        } else {
            btnJoin.setText("Joined");
            btnJoin.setEnabled(false);
        }

        // The wallet request and the participant request are both started here. Each shows its own
        // progress dialog.
        initWalletWebservice(this);
        initRecyclerView();

    }

    /**
     * Picks a uniformly random banner from the 19 drawables below. nextInt(19) yields 0 to 18; for
     * example, 5 selects banner_seven, because the list skips banner_six.
     */
    private int getRandomImage() {
        int imageResArr[] = {R.drawable.banner_one, R.drawable.banner_two, R.drawable.banner_three, R.drawable.banner_four,
                R.drawable.banner_five, R.drawable.banner_seven, R.drawable.banner_eight, R.drawable.banner_nine, R.drawable.banner_ten,
                R.drawable.banner_eleven, R.drawable.banner_twelve, R.drawable.banner_thirteen,
                R.drawable.banner_fourteen, R.drawable.banner_fifteen, R.drawable.banner_sixteen, R.drawable.banner_seventeen,
                R.drawable.banner_eighteen, R.drawable.banner_nineteen, R.drawable.banner_twenty};

        Random rand = new Random();

        int randomListNumber = rand.nextInt(imageResArr.length);

        return imageResArr[randomListNumber];
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled: it closes this screen. Any other item returns false after
        // the superclass call.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }


    /**
     * context is used only to read the token. The dialog cannot be dismissed by a touch outside
     * it, so it stays until a callback dismisses it.
     */
    public void initWalletWebservice(Context context) {
        final ProgressDialog progress = new ProgressDialog(PlayDetailsActivity.this);
        progress.setMessage("Loading data...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", PrefsManager.getInstance(context).getToken());
        Call<WalletResponse> call = apiService.getWallet(headers);
        call.enqueue(new Callback<WalletResponse>() {
                         @Override
                         public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                             if (progress != null) {
                                 progress.dismiss();
                             }
                             // The body is read only when the handler returns true for this code
                             // and error body.
                             boolean responseHandler = ErrorResponseHandler.handleResponse(PlayDetailsActivity.this, response.code(), response.errorBody());
                             if (responseHandler) {
                                 try {
                                     WalletResponse responseData = response.body();
                                     // A zero success flag leaves wallet at its previous value. An
                                     // exception while reading the body, for example a null body,
                                     // is caught and does the same.
                                     if (responseData.getSuccess() != 0) {
                                         wallet = responseData.getWallet();
                                     }
                                 } catch (Exception err) {
                                 }
                             }

                         }

                         @Override
                         public void onFailure(Call<WalletResponse> call, Throwable t) {
                             progress.dismiss();
                         }
                     }
        );
    }


    /**
     * The order is: parse the fee, check seats, then check the balance. With totaljoin 48, limit
     * 50, fee "25": wallet 30 shows the dialog, and wallet 20 opens the wallet screen. With
     * totaljoin 50 the user gets the limit toast instead.
     */
    public void onJoin(View view) {
        int price = Integer.parseInt(entryfee);
        if (totaljoin < limit) {
            if (wallet < price) {
                startActivity(new Intent(this, MyWalletActivity.class));
            } else {
                showJoinDialog(gameid);
            }
        } else {
            Toast.makeText(this, "Limit Exceeded", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * gameId is final so that the anonymous listener can capture it. The Cancel listener is empty
     * because an AlertDialog button dismisses the dialog by itself.
     */
    private void showJoinDialog(final int gameId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Join the Game");
        builder.setMessage("You will get Room ID and Password before Start the Game");
        builder.setPositiveButton("Join", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                initJoinGameWebservice(gameId);
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    private void initJoinGameWebservice(int gameId) {
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", PrefsManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<String, String>();
        // The server receives the id as a decimal string under the form key game_id.
        params.put("game_id", String.valueOf(gameId));
        Call<SuccessResponse> call = apiService.joinGame(headers, params);
        call.enqueue(new Callback<SuccessResponse>() {
                         @Override
                         public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                             if (progressDialog != null) {
                                 progressDialog.dismiss();
                             }
                             boolean responseHandler = ErrorResponseHandler.handleResponse(PlayDetailsActivity.this, response.code(), response.errorBody());
                             if (responseHandler) {
                                 SuccessResponse responseData = response.body();
                                 // A nonzero flag puts the button into the same Joined, disabled
                                 // state that onCreate uses for join != 0. The local seat count
                                 // and balance are left unchanged.
                                 if (responseData.getSuccess() != 0) {
                                     btnJoin.setText("Joined");
                                     btnJoin.setEnabled(false);
                                 } else {
                                     Toast.makeText(PlayDetailsActivity.this, "Something Wrong", Toast.LENGTH_SHORT).show();
                                 }
                             }

                         }

                         @Override
                         public void onFailure(Call<SuccessResponse> call, Throwable t) {
                             if (progressDialog != null) {
                                 progressDialog.dismiss();
                             }
                             Toast.makeText(PlayDetailsActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                         }
                     }
        );
    }

    /**
     * The adapter is attached to the still-empty arrFilteredList before the request starts. The
     * callback then fills that list and notifies the adapter.
     */
    private void initRecyclerView() {
        recyclerParticipant.setHasFixedSize(true);
        ParticipantAdapter adapter = new ParticipantAdapter(this, arrFilteredList);
        recyclerParticipant.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerParticipant.setLayoutManager(mLayoutManager);
        recyclerParticipant.setItemAnimator(new DefaultItemAnimator());

        initParticipantWebservice();
    }

    private void initParticipantWebservice() {

        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(PlayDetailsActivity.this, "Wait a Sec...");
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", PrefsManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("game_id", String.valueOf(gameid));
        Call<ParticipantResponse> call = apiService.getGameUsers(headers, params);
        call.enqueue(new Callback<ParticipantResponse>() {
            @Override
            public void onResponse(Call<ParticipantResponse> call, Response<ParticipantResponse> response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                boolean responseHandler = ErrorResponseHandler.handleResponse(PlayDetailsActivity.this, response.code(), response.errorBody());
                if (responseHandler) {
                    ParticipantResponse responseData = response.body();
                    if (responseData.getSuccess() != 0) {
                        // Appends first and then rebuilds the adapter's list from the full
                        // arrList, so the two lists hold the same items after each success.
                        arrList.addAll(responseData.getData());
                        // The list is rebuilt and redrawn only while the RecyclerView field is
                        // still bound.
                        if (recyclerParticipant != null) {
                            arrFilteredList.clear();
                            for (int i = 0; i < arrList.size(); i++) {
                                arrFilteredList.add(arrList.get(i));
                            }
                            recyclerParticipant.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ParticipantResponse> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Asks the home activity's instance to show its no-connection UI on this screen's
                // content view. Retry re-runs this same request. Any exception thrown here is
                // ignored, so only the progress dialog is dismissed.
                try {
                    HomeActivity.getInstance()
                            .noInternetConnection(new InternetConnectionListener() {
                                @Override
                                public void onRetry() {
                                    initParticipantWebservice();
                                }
                            }, findViewById(android.R.id.content));
                } catch (Exception e) {

                }
            }
        });
    }

}
