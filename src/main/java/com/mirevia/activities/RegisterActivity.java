/*
 * Runs the email sign-up screen. onRegister validates the form fields in order and sends them as a
 * string map to the register endpoint. Tapping the profile image starts a chain of pick, crop and
 * upload: onActivityResult passes the picked URI to uCrop, and when the crop comes back the image
 * is decoded, encoded and posted to the picture endpoint. Network replies go to callback objects
 * given this activity, and sendFirebaseRegId posts the stored push registration id with the
 * session token.
 */
package com.mirevia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.BitmapUtils;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.ImagePickerUtils;
import com.mirevia.utils.SessionManager;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class RegisterActivity extends AppCompatActivity {

  TextInputEditText txtFName;
  TextInputEditText txtLName;
  TextInputEditText txtUsername;
  TextInputEditText txtEmail;
  TextInputEditText txtPhone;
  TextInputEditText txtPassword;
  TextInputEditText txtPaytm;
  TextInputEditText txtRefer;
  CircleImageView imgProfile;
  ProgressBar progressUpload;
  TextInputLayout txtReferLayout;
  TextInputEditText txtConfirmPassword;
  String photoPath = "";
  private String encodedPhoto;

  /**
   * The three checks are independent: a gallery pick starts a crop, a finished crop is handled,
   * and any RESULT_ERROR result goes to handleCropError whatever the request code.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent result) {

    // picked image from the gallery
    if (requestCode == ImagePickListener.PICK_IMAGE && resultCode == RESULT_OK) {
      final Uri uri = result.getData();
      if (uri != null) {
        startCrop(uri);
      } else {
        Toast.makeText(this, "Can't Not Retrieve", Toast.LENGTH_SHORT).show();
      }
    }

    //crop
    if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
      handleCropResult(result);
    }

    if (resultCode == UCrop.RESULT_ERROR) {
      handleCropError(result);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register);
    // Binding must follow setContentView so the views exist, and the click handler is attached
    // after it because imgProfile is null until binding fills it.
    ButterKnife.bind(this);
    // The layout is shared with com.obrevio, so this screen's own handler is set here.
    imgProfile.setOnClickListener(this::onUpload);
  }

  public void onReferTap(View view) {
    txtReferLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Checks fields in a fixed order and stops at the first failure, putting the error on that field
   * only; username gets no check. Values are trimmed, but the confirmation compares the raw text
   * of both boxes, so "abc " against "abc " matches and "abc" is sent.
   */
  public void onRegister(View view) {

    String fName = txtFName.getText().toString().trim();
    String lName = txtLName.getText().toString().trim();
    String username = txtUsername.getText().toString().trim();
    String mail = txtEmail.getText().toString().trim();
    String refer = txtRefer.getText().toString().trim();
    String pass = txtPassword.getText().toString().trim();
    String phone = txtPhone.getText().toString().trim();

    if (fName.isEmpty()) {
      txtFName.setError("Enter Firstname");
      return;
    }
    if (lName.isEmpty()) {
      txtLName.setError("Enter Lastname");
      return;
    }
    if (mail.isEmpty()) {
      txtEmail.setError("Enter Email");
      return;
    }
    if (pass.isEmpty()) {
      txtPassword.setError("Enter Password");
      return;
    }
    // Only the length is checked after trimming: "98765 43210" has 11 characters and is rejected,
    // while any 10 characters pass.
    if (phone.isEmpty() || phone.length() != 10) {
      txtPhone.setError("Enter Valid Contact No");
      return;
    }

    if (!txtConfirmPassword
        .getText()
        .toString()
        .equals(txtPassword.getText().toString())) {
      txtConfirmPassword.setError("Password not match");
      return;
    }
    // Apostrophes are removed from the username only, so O'Neil becomes ONeil; the name goes out
    // as first and last joined by one space, and the UPI id as an empty string.
    username = username.replace("'", "");
    registerUser(fName + " " + lName, username, mail, phone, pass, "", refer);
  }

  public void onSignIn(View view) {
    finish();
  }

  public void onUpload(View view) {
    ImagePickerUtils.pickImage(this, new ImagePickListener(this));
  }

  /**
   * password is sent under "pwd". photo_path sends the field's current value, which
   * starts as "".
   */
  private void registerUser(String name, String username, String email, String phone,
                            String password, String upiId, String refer) {
    ProgressDialog dialog = DialogUtils.createProgressDialog(this, "Wait a Sec...");
    dialog.show();
    ApiService service = ApiClient.getClient(this).create(ApiService.class);
    HashMap<String, String> params = new HashMap<>();

    // the API expects the phone as "jio" and the username as "marsh"
    params.put("name", name);
    params.put("email", email);
    params.put("jio", phone);
    params.put("marsh", username);
    params.put("pwd", password);
    params.put("upi_id", upiId);
    params.put("refer", refer);
    params.put("photo_path", photoPath);
    params.put("weRon", "1");

    service
        .register(params)
        .enqueue(new RegisterCallback(this, dialog));

  }

  /**
   * Reads the push registration id saved under "regId" in the "ah_firebase" preferences, or an
   * empty string if none is stored, and posts it with whatever token SessionManager holds at call
   * time in the "Authorizations" header.
   */
  final void sendFirebaseRegId() {

    String regId = getApplicationContext()
        .getSharedPreferences("ah_firebase", MODE_PRIVATE)
        .getString("regId", "");

    ApiService apiService = ApiClient
        .getClient(RegisterActivity.this)
        .create(ApiService.class);
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Authorizations", SessionManager
        .getInstance(RegisterActivity.this)
        .getToken());
    HashMap<String, String> params = new HashMap<>();
    params.put("firebase_id", regId);
    apiService
        .updateFirebaseId(headers, params)
        .enqueue(new RegisterFirebaseIdCallback(this));
  }

  /**
   * Shows the upload spinner before posting the encoded image under "picture"; unlike
   * sendFirebaseRegId, this request carries no token header.
   */
  private void uploadPicture(String picture) {

    progressUpload.setVisibility(View.VISIBLE);

    ApiService service = ApiClient.getClient(this).create(ApiService.class);

    HashMap<String, String> params = new HashMap<>();

    params.put("picture", picture);

    service
        .uploadPicture(params)
        .enqueue(new PictureUploadCallback(this));
  }

  private void startCrop(@NonNull Uri uri) {

    // The output always goes to the same cache file named ".jpg", so each crop overwrites the one
    // before.
    UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), ".jpg")));

    uCrop = applySquareAspect(uCrop);
    uCrop = setJpegFormat(uCrop);

    uCrop.start(this);
  }

  private UCrop applySquareAspect(UCrop uCrop) {
    // A 3:3 ratio is square, which suits the circular profile image.
    return uCrop.withAspectRatio(3, 3);
  }

  private UCrop setJpegFormat(UCrop uCrop) {
    final UCrop.Options options = new UCrop.Options();

    // JPEG output matches the ".jpg" name of the crop target file.
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    return uCrop.withOptions(options);
  }

  /**
   * Shows the cropped image, then loads it as a Bitmap, encodes it with BitmapUtils, keeps the
   * encoding in encodedPhoto and uploads it; a null output URI shows a toast instead.
   */
  private void handleCropResult(@NonNull Intent result) {

    final Uri resultUri = UCrop.getOutput(result);

    imgProfile.setImageURI(resultUri);

    if (resultUri != null) {

      Bitmap bitmap = null;
      try {
        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
      } catch (IOException e) {
        e.printStackTrace();
      }
      encodedPhoto = BitmapUtils.encodeBitmap(bitmap);

      uploadPicture(encodedPhoto);
    } else {
      Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * uCrop puts the failure in the result intent; when none is there, a generic toast is shown.
   */
  private void handleCropError(@NonNull Intent result) {
    final Throwable cropError = UCrop.getError(result);
    if (cropError != null) {
      Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(this, "un expected", Toast.LENGTH_SHORT).show();
    }
  }
}
