/*
 * Lets a signed-in user view and change their profile. onCreate binds the views, sets up the
 * toolbar and the date-field listener, then loads the profile using the session token. Two save
 * paths share updateProfile: onUpdate sends the profile fields with empty passwords, while onReset
 * checks the passwords first. A photo pick passes through onActivityResult twice: the gallery
 * result (request 2312) starts a square UCrop, then the crop result is decoded and uploaded as an
 * encoded string.
 */
package com.mirevia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.BitmapUtils;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class EditProfileActivity extends AppCompatActivity {
  TextInputEditText txtOldPassword;
  TextInputEditText txtRPass;
  TextInputEditText txtDOB;
  TextInputEditText txtMobile;
  TextInputEditText txtEmails;
  TextInputEditText txtUsername;
  TextInputEditText txtFName;
  TextInputEditText txtLName;
  TextInputEditText txtPass;
  RadioButton rdMale;
  RadioButton rdFemale;
  TextInputEditText txtPaytm;
  CircleImageView imgProfile;
  ProgressBar progressUpload;
  /**
   * Sent as photo_path with every profile update; it stays empty until something assigns it.
   */
  String photoPath = "";
  /**
   * Only onReset sends this field; onUpdate reads the txtPaytm view directly instead.
   */
  String paytm = "";
  private Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_profile);
    ButterKnife.bind(this);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // getSupportActionBar is non-null here because setSupportActionBar was just called. The Up
    // arrow it shows is handled in onOptionsItemSelected.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Focus changes on the date field go to ProfileFocusListener, in addition to the click
    // listener that the binding attaches to it.
    txtDOB.setOnFocusChangeListener(new ProfileFocusListener(this));
    // The layout is shared with com.obrevio, so this screen's own handler is set here.
    imgProfile.setOnClickListener(this::onUpload);

    loadProfile();
  }

  /**
   * Up (android.R.id.home) closes the screen. Every item is reported as handled because the method
   * always returns true.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    super.onOptionsItemSelected(item);
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  /**
   * Checks the old password, the new password, the retype and then whether they match, showing
   * only the first failing error. The full name is first and last name joined by a space: "Ann"
   * and "Lee" give "Ann Lee", and two empty fields give " ".
   */
  public void onReset(View view) {
    String fName = txtFName.getText().toString().trim();
    String lName = txtLName.getText().toString().trim();
    String username = txtUsername.getText().toString().trim();
    String email = txtEmails.getText().toString().trim();
    String mobile = txtMobile.getText().toString().trim();
    String oldPassword = txtOldPassword.getText().toString().trim();
    String password = txtPass.getText().toString().trim();
    String rPassword = txtRPass.getText().toString().trim();
    if (oldPassword.isEmpty()) {
      txtOldPassword.setError("Enter Old Password");
    } else if (password.isEmpty()) {
      txtPass.setError("Enter Password");
    } else if (rPassword.isEmpty()) {
      txtRPass.setError("Retype Password");
    } else if (!password.equals(rPassword)) {
      txtRPass.setError("Password not Match");
    } else {
      updateProfile(fName + " " + lName, username, email, mobile, oldPassword, password, paytm);
    }
  }

  /**
   * Sends empty old and new passwords and reads txtPaytm directly. No field is checked before the
   * request goes out.
   */
  public void onUpdate(View view) {
    String fName = txtFName.getText().toString().trim();
    String lName = txtLName.getText().toString().trim();
    String username = txtUsername.getText().toString().trim();
    String email = txtEmails.getText().toString().trim();
    String mobile = txtMobile.getText().toString().trim();

    updateProfile(fName + " " + lName, username, email, mobile, "", "", txtPaytm.getText().toString().trim());
  }

  /**
   * onActivityResult matches request code 2312 to send the picked image on to startCrop.
   */
  public void onUpload(View view) {
    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2312);
  }

  /**
   * Invoked through the binding's click listener on txtDOB. The picker opens at year 2000, month
   * index 1, day 1, and DatePickerListener receives the chosen date.
   */
  public void txtDOB() {
    new DatePickerDialog(this, new DatePickerListener(this), 2000, 1, 1).show();
  }

  /**
   * The two result codes are tested separately. RESULT_OK routes by request code, while
   * UCrop.RESULT_ERROR is handled whatever the request code is.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      if (requestCode == 2312) {
        Uri sourceUri = data.getData();
        if (sourceUri != null) {
          startCrop(sourceUri);
        } else {
          Toast.makeText(this, "Can't Not Retrieve", Toast.LENGTH_SHORT).show();
        }
      } else if (requestCode == UCrop.REQUEST_CROP) {
        handleCropResult(data);
      }
    }
    if (resultCode == UCrop.RESULT_ERROR) {
      handleCropError(data);
    }
  }

  /**
   * The crop output always goes to the same fixed file name in the cache directory, so each crop
   * replaces the previous one.
   */
  private void startCrop(Uri uri) {
    String destinationFileName = ".jpg";
    UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
    uCrop = configureCrop(uCrop);

    uCrop = applyCompressOptions(uCrop);

    uCrop.start(this);
  }

  private UCrop applyCompressOptions(UCrop uCrop) {
    UCrop.Options options = new UCrop.Options();

    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

    uCrop.withOptions(options);

    return uCrop;
  }

  private UCrop configureCrop(UCrop uCrop) {
    // Equal ratio values give a square crop, so 3:3 behaves the same as 1:1.
    uCrop = uCrop.withAspectRatio(3f, 3f);

    return uCrop;
  }

  /**
   * The preview is set from the result URI before the null check. The cropped file is then read
   * back as a Bitmap, and BitmapUtils.encodeBitmap turns it into the string sent as picture.
   */
  private void handleCropResult(Intent result) {
    final Uri resultUri = UCrop.getOutput(result);

    imgProfile.setImageURI(resultUri);
    if (resultUri != null) {
      Bitmap bitmap = null;
      try {
        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
      } catch (IOException e) {
        e.printStackTrace();
      }
      uploadPicture(BitmapUtils.encodeBitmap(bitmap));
    } else {
      Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Shows the error's own message when UCrop supplies one, and a generic toast otherwise.
   */
  private void handleCropError(Intent result) {
    final Throwable cropError = UCrop.getError(result);
    if (cropError != null) {
      Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(this, "un expected", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Shows the inline progress bar instead of a dialog. No Authorizations header is sent;
   * PictureUploadCallback receives the activity.
   */
  private void uploadPicture(String photo) {
    progressUpload.setVisibility(View.VISIBLE);

    ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);
    HashMap<String, String> body = new HashMap<>();
    body.put("picture", photo);
    apiService.uploadPicture(body).enqueue(new PictureUploadCallback(this));
  }

  /**
   * ProfileResponseCallback receives the progress dialog; nothing here dismisses it.
   */
  private void loadProfile() {
    ProgressDialog pd = DialogUtils.createProgressDialog(this, "Wait a Sec...");
    pd.show();

    ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);
    HashMap<String, String> header = new HashMap<>();
    header.put("Authorizations", SessionManager.getInstance(this).getToken());
    apiService.getProfile(header).enqueue(new ProfileResponseCallback(this, pd));
  }

  /**
   * Every field is always sent, including empty password strings and the current photoPath, with
   * the session token in the header.
   */
  private void updateProfile(String fullName, String username, String email, String mobile,
      String oldPassword, String password, String paytm) {
    ProgressDialog pd = DialogUtils.createProgressDialog(this, "Updating Data...");
    pd.show();

    ApiService apiService = ApiClient.getInstance(this).create(ApiService.class);
    HashMap<String, String> header = new HashMap<>();
    header.put("Authorizations", SessionManager.getInstance(this).getToken());

    HashMap<String, String> body = new HashMap<>();
    body.put("name", fullName);
    body.put("email", email);
    body.put("phone", mobile);
    body.put("photo_path", photoPath);
    body.put("username", username);
    // the server checks the old password before it sets a new one; an empty one keeps it
    body.put("old_password", oldPassword);
    body.put("password", password);
    body.put("paytm", paytm);
    // A fixed key-value pair added to every update request.
    body.put("2121NJ", "kkSqw");
    apiService.updateProfile(header, body).enqueue(new UpdateResponseCallback(this, pd));
  }
}
