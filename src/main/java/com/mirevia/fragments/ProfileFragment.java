/*
 * Shows the user's profile screen and handles its cards and the change of profile picture.
 * onCreateView binds the labels through ButterKnife and stores the image and upload-progress views
 * in static fields. onResume requests the profile with the session token. onChangeProfile opens an
 * image picker. The picked image is cropped with UCrop into the cache directory as a JPEG, and the
 * cropped bitmap is encoded and uploaded. Results come back through onActivityResult, keyed by
 * request codes 231 and 2342 and by UCrop's crop code. The host activity must implement
 * FragmentHost.
 */
package com.mirevia.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.LoginActivity;
import com.mirevia.activities.CustomerSupportActivity;
import com.mirevia.activities.EditProfileActivity;
import com.mirevia.activities.HomeActivity;
import com.mirevia.activities.MyWalletActivity;
import com.mirevia.activities.ReferActivity;
import com.mirevia.activities.TopPlayerActivity;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.interfaces.FragmentHost;
import com.mirevia.utils.BitmapUtils;
import com.mirevia.utils.SessionManager;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ProfileFragment extends Fragment {

    TextView lblName;
    TextView lblEmail;
    TextView lblBalance;
    TextView lblMatchPlayed;
    TextView lblAmountPaid;
    TextView lblChikenDinner;
    TextView lblLotteryWon;
    TextView lbltotalKill;
    /**
     * Static, so each new view in onCreateView(...) replaces these. The picture flow always updates the most
     * recently created view.
     */
    public static CircleImageView profileImage;
    /**
     * Set from the same view that sets profileImage; made visible when an upload starts.
     */
    public static ProgressBar uploadProgress;
    /**
     * Assigned in onActivityCreated; onActivityResult's wallet branch calls showFragment on it.
     */
    FragmentHost listener;
    /**
     * Set in onCreateView; cardLogOut uses it to clear the token.
     */
    SessionManager session;
    private Unbinder unbinder;
    String pendingName = null;
    String pendingEmail = null;
    String pendingPicture = null;

    public ProfileFragment() {
    }

    public static Fragment newInstance(Context context) {
        return Fragment.instantiate(context, ProfileFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        session = SessionManager.getInstance(getActivity());
        // Looked up with findViewById rather than through ButterKnife, so unbind() does not clear
        // these static fields.
        uploadProgress = view.findViewById(R.id.progressUpload);
        profileImage = view.findViewById(R.id.imageView);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * If reading the token throws or returns null, no request is sent. Otherwise the profile is
     * requested with the token under Authorizations, and the response goes to ProfileCallback with
     * this fragment.
     */
    final void loadProfile() {
        String auth = null;
        try {
            auth = SessionManager.getInstance(getActivity()).getToken();
        } catch (Exception ex) {
        }
        if (auth == null) return;
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", auth);
        apiService.getProfile(headers).enqueue(new ProfileCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time onResume() runs.
        loadProfile();
    }

    public void cardTopPlayer(){
        startActivity(new Intent(getActivity(), TopPlayerActivity.class));
    }
    public void cardReferEarn() {
        startActivity(new Intent(getActivity(), ReferActivity.class));
    }

    public void cardMyProfile() {
        startActivity(new Intent(getActivity(), EditProfileActivity.class));
    }

    public void cardMyStatistics() {
        // Opens a fixed web address through openUrl.
        openUrl("https://www.google.co.in");
    }

    public void cardMyWallet() {
        // Request code 231 is checked in onActivityResult to switch back to the play tab.
        startActivityForResult(new Intent(getActivity(), MyWalletActivity.class), 231);
    }

    public void cardYoutube() {
        openUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
    }

    public void cardInstagram() {
        openUrl("https://www.instagram.com/playzone_example/");
    }

    public void cardCustomerSupport() {
        startActivity(new Intent(getActivity(), CustomerSupportActivity.class));
    }

    public void cardAboutUs() {
        openUrl("http://playzone.example/#aboutas");
    }

    public void cardShareApp() {
        // Started directly, without Intent.createChooser, so the system chooses the receiving app
        // or asks the user to pick one.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Now Earn Money with Playing PUBG Game \n" +
                "Download now PLAYZONE app\n" +
                "Join Now and Play Game\n\n" +
                "Check out the App at: " +
                "https://www.playzone.example/android/PlayZone.apk");
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    public void cardLogOut() {
        // Clears the stored token before going to login. finishAffinity then closes this activity
        // and the ones below it in the task that share its affinity, so Back does not return to
        // them.
        session.setToken("");
        Toast.makeText(getActivity(), "Logged Out", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finishAffinity();
    }

    private void openUrl(String url) {
        // startActivity throws ActivityNotFoundException if no installed app can handle
        // ACTION_VIEW for the address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity from getActivity() must implement FragmentHost, or this cast throws
        // ClassCastException.
        listener = (FragmentHost) getActivity();
    }

    public void onChangeProfile() {
        // Request code 2342 sends the picked image to startCrop in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2342);
    }

    private void uploadPicture(String bitmapString) {
        // Uses the static uploadProgress, which belongs to the most recently created view.
        uploadProgress.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> params = new HashMap<String, String>();
        // The encoded bitmap string is sent in the picture field. Unlike the other calls here,
        // this request has no Authorizations header.
        params.put("picture",bitmapString);
        apiService.uploadProfilePicture(params).enqueue(new PictureUploadCallback(this));
    }

    /**
     * Sends the given path in the path field with the token header, or sends nothing when the
     * token can't be read. The response goes to PicturePathCallback.
     */
    void updatePicturePath(String profilePicturePath) {
        String auth = null;
        try {
            auth = SessionManager.getInstance(getActivity()).getToken();
        } catch (Exception ex) {
        }
        if (auth == null) return;
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", auth);
        HashMap<String, String> params = new HashMap<>();
        params.put("path", profilePicturePath);
        apiService.updateProfilePicturePath(headers, params).enqueue(new PicturePathCallback(this));
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_FIRST_USER from the wallet screen selects the play tab in HomeActivity's static
        // bottom navigation and asks the host to show a new PlayFragment.
        if (resultCode == Activity.RESULT_FIRST_USER && requestCode == 231) {
            HomeActivity.bottomNavigation.setSelectedItemId(R.id.nav_play);
            listener.showFragment(PlayFragment.newInstance(getActivity()));
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2342) {
                Uri imageUri = data.getData();
                // The picked image is shown at once, before cropping; handleCropResult later
                // replaces it with the cropped image.
                profileImage.setImageURI(imageUri);
                // A null Uri skips cropping and shows a toast instead.
                if (imageUri != null) {
                    startCrop(imageUri);
                } else {
                    Toast.makeText(getActivity(), "Can't Not Retrieve", Toast.LENGTH_SHORT).show();
                }
            } else if(requestCode == UCrop.REQUEST_CROP){
                handleCropResult(data);
            }
        }
        // A crop error is handled for any request code, not just the crop.
        if(resultCode == UCrop.RESULT_ERROR){
            handleCropError(data);
        }
    }

    private UCrop configureAspectRatio(UCrop uCrop) {

        // Equal width and height, 3 to 3, give a square crop, the same as 1 to 1.
        uCrop.withAspectRatio(3.0f, 3.0f);

        return uCrop;
    }

    private void handleCropError(Intent result) {
        // UCrop.getError can return null; a generic toast covers that case.
        final Throwable cropError = UCrop.getError(result);
        if(cropError != null){
            Toast.makeText(getActivity(), cropError.getMessage(), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(getActivity(), "un expected", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropResult(Intent result) {
        Uri resultUri = UCrop.getOutput(result);
        // Runs before the null check, so a null result clears the picture and then the toast below
        // is shown.
        profileImage.setImageURI(resultUri);
        if(resultUri != null){
            Bitmap bitmapImage = null;
            try {
                // On IOException only the stack trace is printed, and bitmapImage is still null
                // when it is passed to encodeBitmap.
                bitmapImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadPicture(BitmapUtils.encodeBitmap(bitmapImage));
        }else{
            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    private void startCrop(Uri uri) {
        // The destination name is fixed, so each crop writes to the same file in the cache
        // directory.
        String destinationFileName = ".jpg";

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), destinationFileName)));
        uCrop = configureAspectRatio(uCrop);
        uCrop = applyJpegOptions(uCrop);

        // Starting from this fragment delivers the result to this fragment's onActivityResult
        // under UCrop.REQUEST_CROP.
        uCrop.start(getActivity(), this);
    }

    private UCrop applyJpegOptions(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        // JPEG output matches the destination file's extension.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        uCrop.withOptions(options);
        return uCrop;
    }
}
