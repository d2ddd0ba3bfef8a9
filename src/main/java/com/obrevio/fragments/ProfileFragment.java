/*
 * Fills the profile screen from a single server request made when the view is created, not on
 * resume. A successful response sets the name, username, balance, match and kill counts and total
 * earned labels. It caches the name, email and phone through PrefsManager and asks HomeActivity to
 * refresh its wallet. Each card either starts another activity, opens a fixed web address through
 * openURL, or shares a plain-text message. Logging out stores an empty token, which
 * initProfileInfoWebservice treats as having no session.
 */
package com.obrevio.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrevio.LoginActivity;
import com.obrevio.R;
import com.obrevio.activities.EditProfileActivity;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.InstagramPageActivity;
import com.obrevio.activities.MyWalletActivity;
import com.obrevio.activities.ReferActivity;
import com.obrevio.activities.TopPlayerActivity;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.model.ProfileResponse;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {
    @BindView(R.id.lblName)
    TextView lblName;
    @BindView(R.id.lblEmail)
    TextView lblEmail;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.lblMatchPlayed)
    TextView lblMatchPlayed;
    @BindView(R.id.lblChikenDinner)
    TextView lblChikenDinner;
    @BindView(R.id.lblAmountPaid)
    TextView lblAmountPaid;
    private Unbinder unbinder;
    /**
     * Assigned in onCreateView before the profile request, and used by the response handler and by
     * cardLogOut.
     */
    PrefsManager prefsManager;

    /**
     * Last values read from the profile response. They are written to PrefsManager; email and
     * phone are not shown on screen.
     */
    private String name = null, email = null, phone = null;

    public static Fragment newInstance(Context context) {
        return Fragment.instantiate(context, ProfileFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        prefsManager = PrefsManager.getInstance(getActivity());
        initProfileInfoWebservice();
        return view;
    }

    /**
     * Makes no request when no token can be read or the stored one is empty (logged out).
     */
    private void initProfileInfoWebservice() {
        String token = null;
        try {
            token = PrefsManager.getInstance(getActivity()).getToken();
        } catch (Exception e) {
        }
        if (token == null || token.isEmpty()) {
            return;
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", token);

        Call<ProfileResponse> profileData = apiService.getProfileData(header);
        profileData.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // The body is read only when ErrorResponseHandler.handleResponse returns true.
                boolean responded = ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody());
                if (responded) {
                    ProfileResponse model = response.body();
                    if (model.getSuccess() != 0) {
                        // Only the first record of the data list is shown.
                        ProfileResponse.Datum data = model.getData().get(0);
                        // Label updates come before the PrefsManager writes. If a label update
                        // throws, for example because the views were unbound, the exception is
                        // printed and the prefs and wallet refresh are skipped.
                        try {
                            name = data.getName();
                            lblName.setText(name);
                            email = data.getEmail();
                            int wallet = data.getBalance();
                            // &#8377; is the HTML entity for the rupee sign, which Html.fromHtml
                            // renders.
                            lblBalance.setText(Html.fromHtml("Balance : &#8377; " + wallet));
                            // lblEmail shows the username; the email goes only to prefs.
                            String pubgUserName = data.getUsername();
                            lblEmail.setText("PUBG Username : " + pubgUserName);
                            phone = data.getPhone();
                            // getMatchPlayed and getTotal_kill return boxed numbers; a null
                            // (a new user) shows as 0.
                            lblMatchPlayed.setText("" + (data.getMatchPlayed() == null ? 0 : data.getMatchPlayed()));
                            lblChikenDinner.setText("" + (data.getTotal_kill() == null ? 0 : data.getTotal_kill()));
                            String earning = data.getTotalEarn();

                            prefsManager.setUserName(name);
                            prefsManager.setUserEmail(email);
                            prefsManager.setPhone(phone);

                            // A missing total earned shows as "0".
                            if (earning == null) {
                                earning = "0";
                            }
                            lblAmountPaid.setText(earning);
                            // Runs only after all labels and prefs have been updated without an
                            // exception.
                            HomeActivity.getInstance().initWalletWebservice(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                try {
                    // HomeActivity shows its no-connection UI with a retry that repeats this
                    // request. Exceptions, such as when getActivity returns null, are ignored.
                    HomeActivity.getInstance().noInternetConnection(new InternetConnectionListener() {
                        @Override
                        public void onRetry() {
                            initProfileInfoWebservice();
                        }
                    }, getActivity().findViewById(android.R.id.content));
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound labels are null.
        unbinder.unbind();
    }

    @OnClick(R.id.cardReferEarn)
    public void cardReferEarn() {
        startActivity(new Intent(getActivity(), ReferActivity.class));
    }

    @OnClick(R.id.cardMyProfile)
    public void cardMyProfile() {
        startActivity(new Intent(getActivity(), EditProfileActivity.class));
    }

    @OnClick(R.id.cardMyWallet)
    public void cardMyWallet() {
        startActivity(new Intent(getActivity(), MyWalletActivity.class));
    }

    @OnClick(R.id.cardMyStatistics)
    public void cardMyStatistics() {
        openURL("https://www.google.co.in");
    }

    @OnClick(R.id.cardYoutube)
    public void cardYoutube() {
        openURL("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
    }


    @OnClick(R.id.cardInstagram)
    public void cardInstagram() {
        openURL("https://www.instagram.com/example_account/");
    }

    @OnClick(R.id.cardTopPlayer)
    public void cardTopPlayer() {
        startActivity(new Intent(getActivity(), TopPlayerActivity.class));
    }

    @OnClick(R.id.cardAboutUs)
    public void cardAboutUs() {
        openURL("http://company.example/#aboutas");
    }

    private void openURL(String url) {
        // Uses an implicit ACTION_VIEW intent with the parsed URI, so the system picks the app
        // that opens the address.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    @OnClick(R.id.cardCustomerSupport)
    public void cardCustomerSupport() {
        startActivity(new Intent(getActivity(), InstagramPageActivity.class));
    }

    @OnClick(R.id.cardShareApp)
    public void cardShareApp() {
        Intent sendIntent = new Intent();
        // A plain-text ACTION_SEND, so any app that accepts shared text can receive the message.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Now Earn Money with Playing PUBG Game \n" +
                "Download now PLAYHUB app\n" +
                "Join Now and Play Game\n\n" +
                "Check out the App at: https://play.google.com/store/apps/details?id=com.example.app");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @OnClick(R.id.cardLogOut)
    public void cardLogOut() {
        // The token is set to empty rather than removed. initProfileInfoWebservice treats an empty
        // token like a missing one and makes no request. The current activity is not finished
        // here.
        prefsManager.setToken("");
        Toast.makeText(getActivity(), "Logged Out", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}
