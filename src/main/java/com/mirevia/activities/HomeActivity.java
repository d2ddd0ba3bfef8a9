/*
 * Runs the app's main screen: a toolbar with a wallet button, a bottom navigation bar, and one
 * container that holds the current fragment. onCreate wires the views and then starts the
 * user-info, banner and profile requests. Their Retrofit callbacks write results into
 * SessionManager and into the static walletButton. A local broadcast receiver sends FCM token
 * updates to the server and passes push events to a visible PlayFragment, but only between
 * onResume and onPause. Banner taps go through fetchByPath before ViewFileActivity opens, and a
 * successful UCrop result is encoded and uploaded as the profile picture.
 */
package com.mirevia.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.area.gamerz.BuildConfig;
import com.area.gamerz.R;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.fragments.OngoingFragment;
import com.mirevia.fragments.ResultFragment;
import com.mirevia.fragments.PlayFragment;
import com.mirevia.fragments.ProfileFragment;
import com.mirevia.fragments.EarnFragment;
import com.mirevia.interfaces.FragmentHost;
import com.mirevia.interfaces.RetryListener;
import com.mirevia.models.BannerResponse;
import com.mirevia.models.BasicResponse;
import com.mirevia.models.LoginResponse;
import com.mirevia.models.ProfileResponse;
import com.mirevia.models.ServerResponse;
import com.mirevia.utils.BitmapUtils;
import com.mirevia.utils.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yalantis.ucrop.UCrop;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements FragmentHost so that fragments built with newInstance(this) can call showFragment on
 * this activity to swap the visible screen.
 */
public class HomeActivity extends AppCompatActivity implements FragmentHost {

    /**
     * Static so that fragments and callbacks can reach the bar without holding the activity; every
     * onCreate reassigns it to the newest instance's view.
     */
    public static BottomNavigationView bottomNavigation;
    /**
     * Written by setWalletAmount and by the fetchUserInfo and fetchProfile callbacks, all of which
     * assume onCreate has already assigned it.
     */
    public static Button walletButton;
    CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    /**
     * The last fragment passed to showFragment; the pushNotification branch of resultReceiver
     * checks whether it is a PlayFragment.
     */
    private Fragment currentFragment;


    /**
     * Posts the path to the server and continues only on an HTTP success whose body has success
     * true and status "Success" in any letter case. It then reports the stored play-banner id and
     * opens ViewFileActivity on the file URL. Every other reply, and every failure, ends here with
     * nothing shown.
     */
    private void fetchByPath(final String path) {
        String AuthToken = null;
        // Any exception while reading the token is swallowed and leaves AuthToken null, and the
        // check below turns that into an early return with no request sent.
        try {
            AuthToken = SessionManager.getInstance(this).getAuthToken();

        } catch (Exception e) {

        }

        if (AuthToken == null) {
            return;
        }
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> header = new HashMap<>();
        // The token goes under the "Authorizations" key, the same header name every authenticated
        // call in these activities uses.
        header.put("Authorizations", AuthToken);
        HashMap<String, String> postBody = new HashMap<>();

        postBody.put("path", path);

        apiService.postPath(header, postBody).enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {
                if (response.isSuccessful()) {
                    BasicResponse resp = response.body();
                    if (resp != null && resp.success) {
                        if (resp.status.equalsIgnoreCase("Success")) {
                            postPlayBanner(SessionManager.getInstance(HomeActivity.this).getPlayBannerId());
                            Intent intent = new Intent(HomeActivity.this, ViewFileActivity.class);
                            // The path is appended to BASE_API with no separator added, so a path
                            // "a/b.pdf" becomes BASE_API followed directly by "a/b.pdf".
                            intent.putExtra("url", BuildConfig.BASE_API + path);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the banner id and ignores the outcome: both callbacks are empty, so neither success
     * nor failure reaches the user. fetchByPath calls it just before starting ViewFileActivity.
     */
    final void postPlayBanner(int id) {
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        HashMap<String, String> postbody = new HashMap<>();
        // The int goes out as its decimal string, for example 42 becomes "42".
        postbody.put("play_banner_id", String.valueOf(id));
        apiService.postPlayBanner(header, postbody).enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(@NonNull Call<ServerResponse> call, @NonNull Response<ServerResponse> response) {

            }

            @Override
            public void onFailure(@NonNull Call<ServerResponse> call, @NonNull Throwable t) {

            }
        });
    }

    public static HomeActivity newInstance() {
        return new HomeActivity();
    }

    /**
     * Created once by initReceiver during onCreate. onResume registers it and onPause unregisters
     * it, so broadcasts sent while the activity is paused are not delivered here.
     */
    private BroadcastReceiver resultReceiver;


    private void initReceiver() {

        resultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, @NonNull Intent intent) {
                // Only the two actions registered in onResume arrive here. The FCM token is read
                // back from SessionManager, and nothing is sent when it is null.
                if (intent.getAction().equals("registrationComplete")) {
                    // FCM registration finished, send the token to the server
                    String token = SessionManager.getInstance(HomeActivity.this).getFcmToken();
                    if (token != null) {
                        ApiService apiService = ApiClient.getClient(HomeActivity.this).create(ApiService.class);
                        HashMap<String, String> header = new HashMap<>();
                        header.put("Authorizations", SessionManager.getInstance(HomeActivity.this).getAuthToken());
                        HashMap<String, String> postBody = new HashMap<>();
                        postBody.put("FCMToken", token);
                        apiService.updateFcmToken(header, postBody).enqueue(new Callback<BasicResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {
                                // Only the response's string form is printed; the body is not
                                // checked, and the empty onFailure drops errors.
                                System.out.println(response.toString());
                            }

                            @Override
                            public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {

                            }
                        });
                    }

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    if (currentFragment instanceof PlayFragment) {
                        // Other fragment types ignore the broadcast; only a PlayFragment that is
                        // the current fragment is told to show the notification.
                        PlayFragment fragment = (PlayFragment) currentFragment;
                        fragment.showNotification();
                    }
                }
            }
        };
    }

    /**
     * Requests banners without an auth header. The dialog appears only when the body has a
     * non-empty banner list; a null body, a null or empty list, or a failure shows nothing.
     */
    private void loadBanners() {
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        apiService.getBanners().enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(@NonNull Call<BannerResponse> call, @NonNull Response<BannerResponse> response) {

                if (response.isSuccessful()) {

                    BannerResponse bannerResponse = response.body();
                    if (bannerResponse != null) {
                        if (bannerResponse.banners != null && !bannerResponse.banners.isEmpty()) {
                            showBannerDialog(bannerResponse);
                        }
                    }

                    // The HTTP code is printed for every successful response, whether or not a
                    // dialog was shown.
                    System.out.println(response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BannerResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the profile with the auth token. Only a detail of "success" changes anything: it
     * copies each profile field into SessionManager and, when wallet data is present, stores it
     * and refreshes the wallet button. "error", any other value and a null detail are ignored, and
     * a network failure shows the throwable's message as a toast.
     */
    private void fetchProfile() {
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorizations", SessionManager.getInstance(this).getAuthToken());
        apiService.getProfile(header).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ProfileResponse body = response.body();
                    if (body.detail != null) {
                        switch (body.detail) {
                            case "error":
                                break;
                            case "success":
                                if (body.profile_data != null) {
                                    SessionManager session = SessionManager.getInstance(HomeActivity.this);
                                    session.setName(body.profile_data.name);
                                    session.setPhone(body.profile_data.phone);
                                    session.setEmail(body.profile_data.email);
                                    session.setPhoto(body.profile_data.photo);
                                    session.setNewFile(body.profile_data.newFile);
                                    session.setProfileData(body.profile_data);
                                    session.setImportant(body.profile_data.important);
                                    session.setFile(body.profile_data.file);
                                    session.setPromoCode(body.profile_data.promo_code);
                                    session.setShareText(body.profile_data.share_text);

                                    session.setReferralCode(body.profile_data.referralCode);

                                }
                                if (body.wallet_data != null) {
                                    // The cast narrows coinsFrom to int before formatting; a
                                    // fractional value is truncated toward zero, so 12.9 is shown
                                    // as 12.
                                    int coins = (int) body.wallet_data.coinsFrom;
                                    SessionManager.getInstance(HomeActivity.this).setWalletData(body.wallet_data);
                                    // Writes through the static button, so it updates whichever
                                    // view the latest onCreate assigned.
                                    HomeActivity.walletButton.setText(String.format(getString(R.string.rupees), coins));
                                }

                                break;
                            default:

                                break;

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first-open flag is cleared before the dialog is shown, so the dialog appears only once
     * even if the user leaves without tapping close.
     */
    private void showFirstOpenDialog() {
        boolean isFirstOpen = SessionManager.getInstance(this).isFirstOpen();
        if (isFirstOpen) {
            SessionManager.getInstance(this).markFirstOpenDone();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.home_first_open_dialog, null, false);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.show();

            ImageView closeImage = view.findViewById(R.id.btnClose);
            Button btnYoutube = view.findViewById(R.id.btnYoutube);
            Button btnHow = view.findViewById(R.id.btnHow);
            btnYoutube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "https://youtu.be/example";
                    // Both buttons hand their fixed URL to any app that handles ACTION_VIEW and
                    // leave the dialog open behind it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });
            btnHow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "https://app.example/pages/how-it-works";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * The text is parsed as HTML so the character entity before the amount renders as a symbol.
     * Unlike the network callbacks, this does not use the rupees string resource.
     */
    public void setWalletAmount(int amount) {
        walletButton.setText(Html.fromHtml("&#8377; " + amount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the UCrop request is handled; cancelled crops and other request
        // codes have no effect here.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        walletButton = findViewById(R.id.btnWallet);

        // An optional non-empty "url" extra is opened in an external viewer on top of this screen,
        // and the home screen still sets itself up underneath.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString("url");
            if (url != null && !url.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);

            }

        }
        coordinatorLayout = findViewById(R.id.container);
        bottomNavigation = findViewById(R.id.navigation);
        // The listener must be attached before setSelectedItemId, so that selecting nav_play goes
        // through navListener.
        bottomNavigation.setOnNavigationItemSelectedListener(navListener);
        fetchUserInfo(this);
        loadBanners();
        bottomNavigation.setSelectedItemId(R.id.nav_play);
        showFragment(PlayFragment.newInstance(this));

        // Subscribes this device to the FCM topic "test" on every creation of the activity.
        FirebaseMessaging.getInstance().subscribeToTopic("test");
        // Builds resultReceiver in onCreate so it exists by the time onResume registers it. The
        // profile request and the first-open check follow.
        initReceiver();
        fetchProfile();
        showFirstOpenDialog();


        // The wallet button always opens MyWalletActivity.
        walletButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, MyWalletActivity.class));
            }
        });

    }

    /**
     * Maps each bottom-nav id either to a new fragment shown through showFragment or to a separate
     * activity. Returning true marks the item as selected; an unknown id returns false and leaves
     * the selection as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    switch (item.getItemId()) {


                        case R.id.nav_play: {
                            // Every tap builds a new fragment instance, even when the same tab is
                            // tapped again, and showFragment replaces the container's content.
                            showFragment(PlayFragment.newInstance(HomeActivity.this));
                            return true;
                        }
                        case R.id.nav_history: {
                            showFragment(ResultFragment.newInstance(HomeActivity.this));
                            return true;
                        }
                        case R.id.nav_profile: {
                            showFragment(ProfileFragment.newInstance(HomeActivity.this));
                            return true;
                        }
                        case R.id.nav_games: {
                            showFragment(OngoingFragment.newInstance(HomeActivity.this));
                            return true;
                        }
                        case R.id.nav_leaderboard: {
                            // Leaderboard and nav_tournas start their own activities instead of
                            // changing the fragment, yet still return true, so their tab shows as
                            // selected.
                            startActivity(new Intent(HomeActivity.this, TopPlayerActivity.class));
                            return true;
                        }
                        case R.id.nav_offers: {
                            showFragment(EarnFragment.newInstance(HomeActivity.this));
                            return true;
                        }
                        case R.id.nav_tournas: {
                            startActivity(new Intent(HomeActivity.this, LotteryActivity.class));
                            return true;
                        }
                    }
                    return false;
                }
            };

    @Override
    protected void onPause() {
        super.onPause();
        // A single unregister call drops both filters added in onResume.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(resultReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same receiver is registered under two separate filters, and onReceive tells them
        // apart by action.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(resultReceiver, new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(resultReceiver, new IntentFilter("pushNotification"));
    }

    private void handleCropResult(Intent data) {
        // The cropped image is shown in ProfileFragment's static image view, then read back as a
        // Bitmap, encoded with BitmapUtils and uploaded. A null output URI shows an "Error" toast
        // and uploads nothing.
        final Uri resultUri = UCrop.getOutput(data);

        ProfileFragment.profileImage.setImageURI(resultUri);

        if (resultUri != null) {
            Bitmap selectedImage = null;
            try {
                selectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

            } catch (IOException e) {
                e.printStackTrace();

            }
            String imageString = BitmapUtils.encodeBitmap(selectedImage);
            uploadProfilePicture(imageString);

        } else {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void showFragment(Fragment fragment) {
        toolbar.setVisibility(View.VISIBLE);
        currentFragment = fragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in frame_container. commit() only schedules the transaction, so the
        // swap happens after this method returns.
        ft.replace(R.id.frame_container, fragment);
        ft.commit();
    }

    public void showNoInternet(final RetryListener retryListener, View view) {
        // The snackbar stays until it is dismissed. Each Retry tap calls the listener, and the
        // view argument decides where the snackbar attaches.
        final Snackbar snackbar = Snackbar.make(view, "No Internet Connection", Snackbar.LENGTH_INDEFINITE)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retryListener.onRetry();
                    }
                });
        snackbar.show();
    }

    public void fetchUserInfo(Context context) {
        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> header = new HashMap<>();
        // The context argument is used only to read the auth token; the API client is always built
        // from this activity.
        header.put("Authorizations", SessionManager.getInstance(context).getAuthToken());
        apiService.getUserInfo(header).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {

                if (response.isSuccessful()) {
                    LoginResponse body = response.body();
                    if (body != null) {
                        if (body.wallet_data != null) {
                            int coins = (int) body.wallet_data.coinsFrom;
                            // Same truncating cast as in fetchProfile: coinsFrom becomes an int
                            // before it is formatted into the rupees string.
                            HomeActivity.walletButton.setText(String.format(getString(R.string.rupees), coins));
                        }
                        if (body.profile_data != null) {
                            SessionManager session = SessionManager.getInstance(HomeActivity.this);
                            session.setName(body.profile_data.name);
                            session.setPhone(body.profile_data.phone);
                            session.setEmail(body.profile_data.email);
                            session.setPromoCode(body.profile_data.promo_code);
                            session.setReferralCode(body.profile_data.referralCode);
                            session.setPhoto(body.profile_data.photo);
                            session.setNewFile(body.profile_data.newFile);
                            session.setShareText(body.profile_data.share_text);
                            session.setImportant(body.profile_data.important);
                            session.setFile(body.profile_data.file);
                        }
                        // Wallet data is stored in the session after the profile fields. This
                        // copies fewer profile fields than fetchProfile and does not call
                        // setProfileData.
                        if (body.wallet_data != null)
                            SessionManager.getInstance(HomeActivity.this).setWalletData(body.wallet_data);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }


    private void showBannerDialog(final BannerResponse detail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_home_banner_id, null, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Only the first banner is used, for both the image and the path. loadBanners calls this
        // only when the list is non-empty.
        ImageView bannerImage = view.findViewById(R.id.imageView11);
        Button btnReset = view.findViewById(R.id.btnReset);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        // Any exception while starting the image load is swallowed, and the dialog stays open
        // whether or not the image arrives.
        try {
            RequestCreator creator = Picasso.with(this)
                    .load(detail.banners.get(0).image);
            creator.placeholder(R.drawable.placeholder);

            creator.into(bannerImage);

        } catch (Exception e) {

        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // btnReset closes the dialog before following the banner path, while a tap on the image
        // follows the path and leaves the dialog open.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                fetchByPath(detail.banners.get(0).path);
            }
        });
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchByPath(detail.banners.get(0).path);
            }
        });
    }

    private void uploadProfilePicture(final String imageString) {
        // Uses ProfileFragment's static progress view; the picture is posted without an auth
        // header.
        ProfileFragment.uploadProgress.setVisibility(View.VISIBLE);

        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("picture", imageString);
        apiService.uploadProfilePicture(postBody).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {

                // The progress view is hidden on every response, and again in onFailure.
                ProfileFragment.uploadProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    ProfileResponse body = response.body();
                    if (body != null) {

                        // On "success" the returned photo is saved to SessionManager. "error" and
                        // a null detail do nothing, and any other detail shows a generic toast.
                        if (body.detail != null) {
                            switch (body.detail) {
                                case "error":
                                    break;
                                case "success":
                                    Toast.makeText(HomeActivity.this, "Profile Picture has been updated", Toast.LENGTH_SHORT).show();

                                    if (body.profile_data != null) {
                                        SessionManager.getInstance(HomeActivity.this).setPhoto(body.profile_data.photo);
                                    }
                                    break;
                                default:
                                    Toast.makeText(HomeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                    break;

                            }
                        }

                    } else {
                        // An empty body on an HTTP success shows a generic toast, but an
                        // unsuccessful HTTP status shows nothing.
                        Toast.makeText(HomeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                // A network failure hides the progress view and shows the same generic message.
                ProfileFragment.uploadProgress.setVisibility(View.GONE);
                Toast.makeText(HomeActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });


    }


}
