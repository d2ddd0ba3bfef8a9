/*
 * Shows one lottery's details, passed in through Intent extras, and lists its participants below
 * them. onCreate binds the views and fills the labels and image from the extras. It then calls
 * setupParticipantList, which configures the RecyclerView and calls loadParticipants to ask the
 * server for the participants of lotteryId. lotteryId is set from the extras in onCreate before
 * loadParticipants reads it, so that order must hold.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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
import java.util.Random;

public class LotteryDetailsActivity extends AppCompatActivity {

    public ArrayList<Participant> allParticipants = new ArrayList<>();
    private int counter = 0;
    /**
     * The list given to ParticipantAdapter in setupParticipantList; it is empty when the screen
     * opens.
     */
    ArrayList<Participant> participants = new ArrayList<>();
    /**
     * Read from the "lottery_id" extra in onCreate and sent as the lottery_id request parameter;
     * getInt gives 0 when the extra is absent.
     */
    private int lotteryId = 0;
    ImageView img;
    TextView lblTitle;
    TextView lblDate;
    TextView lblDetails;
    TextView lblType;
    TextView lblVersion;
    TextView lblMap;
    TextView lblWinPrice;
    TextView lblPerKill;
    TextView lblEntryFee;
    Button btnJoin;
    CardView cardEntryFees;
    RecyclerView recyclerParticipant;
    private Toolbar toolbar;
    private int entryFee;
    private int totalJoined;
    private int limit;

    private String winner;

    /**
     * Picks one of three bundled lottery drawables at random: nextInt(3) returns 0, 1 or 2, each a
     * valid index into imgs. onCreate uses it when the image path equals its fixed address.
     */
    private int randomLotteryImage() {
        int[] imgs = {R.drawable.lottery_one, R.drawable.lottery_two, R.drawable.lottery_three};
        Random random = new Random();
        int position = random.nextInt(imgs.length);
        return imgs[position];
    }

    /**
     * Sets a fixed size, a linear layout and default animations, and attaches an adapter over
     * participants before starting the request, so the adapter is in place before any reply.
     */
    private void setupParticipantList() {
        recyclerParticipant.setHasFixedSize(true);
        ParticipantAdapter adapter = new ParticipantAdapter(this, participants);
        recyclerParticipant.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerParticipant.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerParticipant.setItemAnimator(itemAnimator);
        loadParticipants();
    }

    final void loadParticipants() {
        // The dialog is shown before the request and handed to LotteryParticipantsCallback with
        // this activity; nothing here closes it.
        ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
        dialog.show();
        ApiService apiService = ApiClient.getClient(this)
                .create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        // The session token goes in the "Authorizations" header and the lottery id in the
        // parameters; the reply, success or failure, is handled by LotteryParticipantsCallback.
        headers.put("Authorizations", SessionManager.getInstance(this).getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("lottery_id", String.valueOf(lotteryId));
        apiService.getLotteryParticipants(headers, params).enqueue(new LotteryParticipantsCallback(this, dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_details);
        // ButterKnife.bind must follow setContentView because it finds
        // LotteryDetailsActivity_ViewBinding by name and looks up views in the layout just set.
        // img and the labels stay null until it runs.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extra = getIntent().getExtras();
        // Missing int extras read as 0; string extras such as title, winner and path are used as
        // given.
        lotteryId = extra.getInt("lottery_id");
        String title = extra.getString("title");
        String description = extra.getString("description");
        int winPrice = extra.getInt("winprice");
        entryFee = extra.getInt("entryfee");
        int join = extra.getInt("join");
        totalJoined = extra.getInt("totaljoin");
        limit = extra.getInt("limit");
        winner = extra.getString("winner");
        String path = extra.getString("path");
        // When path equals this one fixed address, nothing is fetched and a random bundled
        // drawable is shown. Any other path is loaded with Picasso, which shows lottery_two until
        // the image arrives.
        if (!path.equals("https://www.app-backend.example/admin/lotteryphoto/")) {
            // Load the lottery image with a placeholder
            RequestCreator requestBuilder = Picasso.with(this)
                    .load(path);
            requestBuilder.placeholder(R.drawable.lottery_two);
            requestBuilder.into(img);
        } else {
            img.setImageResource(randomLotteryImage());
        }
        lblTitle.setText(title);
        // The label names differ from their content: lblDate shows the description, lblType the
        // join value, lblVersion the total joined and lblMap the limit.
        lblDate.setText("Description : " + description);
        lblType.setText("Joined : " + join);
        lblVersion.setText("Total Joined : " + totalJoined);
        lblMap.setText("Limit : " + limit);

        // Html.fromHtml turns the &#8377; entity into the rupee sign.
        lblPerKill.setText(Html.fromHtml("Entry Fees : &#8377; " + entryFee));
        // lblPerKill holds the entry fee and lblWinPrice the win price; for example, entryFee 20
        // renders as "Entry Fees : ₹ 20".
        lblWinPrice.setText(Html.fromHtml("Win Price : &#8377; " + winPrice));

        // A non-empty winner is shown in lblEntryFee. An empty one hides its card with INVISIBLE,
        // which keeps the card's space in the layout.
        if (!winner.isEmpty()) {
            lblEntryFee.setText("Winner : " + winner);

        } else {
            cardEntryFees.setVisibility(View.INVISIBLE);
        }
        // join 0 labels the button "Not Joined"; any other value, for example 1, gives "Joined".
        if (join == 0) btnJoin.setText("Not Joined");
        else btnJoin.setText("Joined");
        setupParticipantList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen,
        // returning true; any other item returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
