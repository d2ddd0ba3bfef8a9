/*
 * Shows one lottery's details and its participant list. Every displayed value arrives as an intent
 * extra and is written into ButterKnife-bound views in onCreate. The lottery id is then sent with
 * the stored auth token in a participant request, whose results fill a RecyclerView. The adapter
 * shares arrFilteredList, so a successful response refills that list and notifies the adapter,
 * while a network failure offers a retry that repeats the request.
 */
package com.obrevio.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevio.R;
import com.obrevio.adapters.ParticipantAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.model.ParticipantResponse;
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

public class LotteryDetailsActivity extends AppCompatActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.lblTitle)
    TextView lblTitle;
    @BindView(R.id.lblDate)
    TextView lblDate;
    @BindView(R.id.lblDetails)
    TextView lblDetails;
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
    @BindView(R.id.btnJoin)
    Button btnJoin;
    @BindView(R.id.cardEntryFees)
    CardView cardEntryFees;
    @BindView(R.id.recyclerParticipant)
    RecyclerView recyclerParticipant;
    /**
     * Accumulates every participant received; the adapter's list is rebuilt from it.
     */
    public ArrayList<ParticipantResponse.Datum> arrList = new ArrayList<>();
    private int wallet = 0;
    /**
     * Passed to ParticipantAdapter by reference, so it is changed in place rather than reassigned.
     */
    private ArrayList<ParticipantResponse.Datum> arrFilteredList = new ArrayList<>();
    private Toolbar toolbar;
    private int entryfee;
    private int totaljoin;
    private int limit;
    private String winner;
    /**
     * Read from the intent and sent as the lottery_id parameter of the participant request.
     */
    private int lottery_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_details);
        // Must run after setContentView so that the annotated fields are found in the inflated
        // layout.
        ButterKnife.bind(LotteryDetailsActivity.this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Bundle.getInt returns 0 when a numeric extra is missing, so absent counts and fees show
        // as 0.
        lottery_id = extras.getInt("lottery_id");
        String title = extras.getString("title");
        String description = extras.getString("description");
        int win_price = extras.getInt("winprice");
        entryfee = extras.getInt("entryfee");
        int join = extras.getInt("join");
        totaljoin = extras.getInt("totaljoin");
        limit = extras.getInt("limit");
        winner = extras.getString("winner");
        String path = extras.getString("path");

        // a bare photo folder path means no image was uploaded
        if (path.equals("https://www.arena.example/admin/lotteryphoto/")) {
            // In that case one of three bundled drawables is shown. Otherwise Picasso loads the
            // URL and shows lottery_two until the image arrives.
            int image = getRandomImage();
            img.setImageResource(image);
        } else {
            Picasso.with(this).load(path).placeholder(R.drawable.lottery_two).into(img);
        }
        lblTitle.setText(title);
        // The labels carry other data than their names suggest: lblDate shows the description,
        // lblType the join value, lblVersion the total joined, lblMap the limit and lblPerKill the
        // entry fee.
        lblDate.setText("Description : " + description);
        lblType.setText("Joined : " + join);
        lblVersion.setText("Total Joined : " + totaljoin);
        lblMap.setText("Limit : " + limit);
        String entryFeeString = "Entry Fees : &#8377; " + entryfee;
        // Html.fromHtml renders the numeric character reference as one character, so an entry fee
        // of 10 shows that character, a space and 10.
        lblPerKill.setText(Html.fromHtml(entryFeeString));
        String winPriceString = "Win Price : &#8377; " + win_price;
        lblWinPrice.setText(Html.fromHtml(winPriceString));

        // An empty winner hides the card with INVISIBLE, which keeps its space in the layout.
        if (!winner.isEmpty()) {
            lblEntryFee.setText("Winner : " + winner);
        } else {
            cardEntryFees.setVisibility(View.INVISIBLE);
        }

        // Any non-zero join value counts as joined.
        if (join == 0) {
            btnJoin.setText("Not Joined");
        } else {
            btnJoin.setText("Joined");
        }


        initRecyclerView();

    }

    /**
     * nextInt(3) yields 0, 1 or 2, so each of the three drawables is equally likely.
     */
    private int getRandomImage() {
        int[] cardViewImageArray = new int[]{R.drawable.lottery_one, R.drawable.lottery_two, R.drawable.lottery_three};

        Random random = new Random();
        int cardViewImageArrayIndex = random.nextInt(cardViewImageArray.length);

        return cardViewImageArray[cardViewImageArrayIndex];
    }

    private void initRecyclerView() {
        // The adapter is attached before any data arrives, so the list starts empty and fills when
        // the request succeeds.
        recyclerParticipant.setHasFixedSize(true);
        final ParticipantAdapter participantAdapter = new ParticipantAdapter(this, arrFilteredList);
        recyclerParticipant.setAdapter(participantAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerParticipant.setLayoutManager(layoutManager);
        recyclerParticipant.setItemAnimator(new DefaultItemAnimator());
        initParticipantWebservice();

    }

    private void initParticipantWebservice() {
        // The dialog is shown before the request and dismissed first in both callbacks, so it
        // closes whatever the outcome.
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(this, "Wait a Sec...");
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", PrefsManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("lottery_id", String.valueOf(lottery_id));
        Call<ParticipantResponse> participantResponseCall = apiInterface.getLotteryUser(header, params);
        participantResponseCall.enqueue(new Callback<ParticipantResponse>() {
            @Override
            public void onResponse(Call<ParticipantResponse> call, Response<ParticipantResponse> response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (!ErrorResponseHandler.handleResponse(LotteryDetailsActivity.this, response.code(), response.errorBody()))
                    return;
                ParticipantResponse participantResponse = response.body();
                // A success value of 0 leaves the list as it is.
                if (participantResponse.getSuccess() == 0) {

                } else {
                    arrList.addAll(participantResponse.getData());
                    if (recyclerParticipant != null) {
                        // The adapter's list is cleared and refilled with every item of the full
                        // list, then the adapter is told that all data changed.
                        arrFilteredList.clear();

                        for (int j = 0; j < arrList.size(); j++) {
                            arrFilteredList.add(arrList.get(j));
                        }
                        recyclerParticipant.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ParticipantResponse> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    // The retry listener calls this same method again, so each retry sends a fresh
                    // request and shows a new progress dialog. An exception while showing the
                    // prompt is caught and ignored.
                    HomeActivity.getInstance().noInternetConnection(new InternetConnectionListener() {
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
