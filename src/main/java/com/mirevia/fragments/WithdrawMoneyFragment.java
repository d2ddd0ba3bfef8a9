/*
 * Handles a withdrawal from the wallet. onViewCreated reads the static balances on
 * MyWalletActivity, shows them, and works out a maximum after the 3 Rs fee; a text watcher then
 * shows the amount that will be received. A tap on the withdraw button runs onWithdraw, which
 * checks the fields, takes off the fee and calls requestWithdrawal. That method calls checkToken,
 * and only err "0" leads on to submitWithdrawal. Its success dialog finishes the host activity.
 * Every network callback returns early if getActivity() is null.
 */
package com.mirevia.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.activities.MyWalletActivity;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.models.OnSuccessModel;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.SessionManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawMoneyFragment extends Fragment {
    EditText txtAmount;
    TextView lblMessage;
    EditText txtPaytm;
    EditText txtRPaytm;
    TextView lblTotalBalance;
    TextView lblWithdrawalAmount;
    TextView lblRedeemAmount;

    /**
     * maxWithdrawal is the wallet amount minus 3, never below 0. Only the text watcher uses it.
     */
    private int maxWithdrawal = 0, walletBalance = 0;
    private Unbinder unbinder;
    int pendingCount = 0;

    /**
     * Runs only after checkToken answered with err "0". Any successful HTTP response counts as
     * done: the dialog is shown, and its OK finishes the activity. The body is not read.
     */
    private void submitWithdrawal(int selectedAmount, String paytm) {
        final ProgressDialog progressDialog = DialogUtils.createProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());

        HashMap<String, String> data = new HashMap<>();
        // The amount sent is the one after the fee, for example 97 when 100 was entered. The
        // entered number goes under "qarRT", and "wisoR" always gets the same fixed value.
        data.put("4NthW", String.valueOf(selectedAmount));
        data.put("qarRT", paytm);
        data.put("wisoR", "xLmF2");
        apiService.withdrawMoney(headers, data)
                .enqueue(new Callback<OnSuccessModel>() {
                    @Override
                    public void onResponse(Call<OnSuccessModel> call, Response<OnSuccessModel> response) {
                        progressDialog.dismiss();
                        if (getActivity() == null)
                            return; // the screen was left before the answer came
                        if (response.isSuccessful()) {
                            showWithdrawDialog();


                        } else {
                            Toast.makeText(getActivity(), "Error on Sever", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<OnSuccessModel> call, Throwable t) {
                        progressDialog.dismiss();
                        if (getActivity() == null)
                            return; // the screen was left before the answer came
                        Toast.makeText(getActivity(), "Error on Sever", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * The dialog has only an OK button, and OK closes the host activity as well as the dialog.
     */
    final void showWithdrawDialog() {
       AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( getActivity() );
        alertDialogBuilder.setTitle( "Withdraw" );
        alertDialogBuilder.setMessage( "Money will be Transfer to Your Account within 48 hours" );
        alertDialogBuilder.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(  DialogInterface dialog,  int which) {
                dialog.dismiss();
                getActivity().finish();

            }
        } );
      AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Bound to the lblWhatsapp view. It opens a chooser for an ACTION_SEND intent with a fixed
     * recipient and an empty subject and body.
     */
    public void onWP() {

        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        email.putExtra(Intent.EXTRA_TEXT, "");

        //need this to prompts email client only
        email.setType("message/rfc822");

        startActivity(Intent.createChooser(email, "Choose an Email Client :"));


    }

    /**
     * The checks run in order: number empty, number and repeated number differ, amount empty. Only
     * the first field that fails gets an error, and the method returns.
     */
    public void onWithdraw() {
        String strAmount = txtAmount.getText().toString();
        String strPaytm = txtPaytm.getText().toString();
        String strRPaytm = txtRPaytm.getText().toString();

        if (strPaytm.isEmpty()) {
            txtPaytm.setError("Enter Paytm Number");
            return;
        } else if (!strPaytm.equals(strRPaytm)) {
            txtRPaytm.setError("Paytm Number not Match");
            return;
        } else if (strAmount.isEmpty()) {
            txtAmount.setError("Enter Amount");
            return;
        }
        try {
            // parseInt throws for text that is not a number or does not fit in an int, for example
            // "12a". The catch below turns that into the "Enter Number Value" toast.
            int selectedAmount = Integer.parseInt(strAmount);
            // Allowed amounts run from 25 up to MyWalletActivity.walletAmount. The top limit is
            // the whole wallet amount, not maxWithdrawal.
            if (selectedAmount < 25) {
                Toast.makeText(getActivity(), "Require Minimum 25 Rs to Withdraw", Toast.LENGTH_SHORT).show();
                return;
            } else if (selectedAmount > MyWalletActivity.walletAmount) {
                Toast.makeText(getActivity(), "Not Enough Money to Withdraw", Toast.LENGTH_SHORT).show();
                return;
            }

            int txnFee = 3;
            // The fee comes off before sending: 25 entered gives 22 sent.
            int remainingAmount = selectedAmount - txnFee;
            requestWithdrawal(remainingAmount, strPaytm);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Enter Number Value", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Makes the checkToken call with the session header and a fixed "rTokenAuth" value. Its
     * progress dialog is dismissed before submitWithdrawal opens a dialog of its own.
     */
    private void requestWithdrawal(int selectedAmount, String paytm) {
        final ProgressDialog progressDialog = DialogUtils.createProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();
        ApiService apiService = ApiClient.getClient(getActivity()).create(ApiService.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());
        headers.put("rTokenAuth", "test");
        apiService.checkToken(headers)
                .enqueue(new Callback<OnSuccessModel>() {
                    @Override
                    public void onResponse(Call<OnSuccessModel> call, Response<OnSuccessModel> response) {
                        progressDialog.dismiss();
                        if (getActivity() == null)
                            return; // the screen was left before the answer came
                        if (response.isSuccessful()) {
                            OnSuccessModel onSuccessModel = response.body();
                            // Only err "0" goes on to the withdrawal. Any other value, or a
                            // non-successful HTTP response, shows the same server-error toast.
                            if (onSuccessModel.getErr().equals("0")) {
                                submitWithdrawal(selectedAmount, paytm);
                            } else {
                                Toast.makeText(getActivity(), "Error on Sever", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Error on Sever", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<OnSuccessModel> call, Throwable t) {
                        progressDialog.dismiss();
                        if (getActivity() == null)
                            return; // the screen was left before the answer came
                        Toast.makeText(getActivity(), "Error on Sever", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_withdraw_money, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lblTotalBalance.setText(Html.fromHtml(MyWalletActivity.coinAmount + " &#8377;"));
        lblWithdrawalAmount.setText(Html.fromHtml(MyWalletActivity.walletAmount + " &#8377;"));
        // The balance is read once, when the view is created, so later changes to the static field
        // do not reach maxWithdrawal.
        walletBalance = MyWalletActivity.walletAmount;
        // For example, a wallet of 50 allows up to 47. A wallet of 2 gives -1, which is raised to
        // 0.
        maxWithdrawal = walletBalance - 3;
        if (maxWithdrawal < 0)
            maxWithdrawal = 0;

        txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(  CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(  Editable s) {

                // An empty field returns early and leaves lblMessage showing what it last said.
                if (TextUtils.isEmpty(txtAmount.getText().toString())) {

                    return;
                }
                try {
                    int enteredAmount = Integer.parseInt(txtAmount.getText().toString());

                    // With maxWithdrawal at 47, entering 50 sets an error on the field, and
                    // entering 20 shows "You will Receive 17".
                    if (enteredAmount > maxWithdrawal) {
                        lblMessage.setText(Html.fromHtml("(Amount will be credit after 3 Rs Transaction Fee)"));
                        txtAmount.setError("Max Withdrawal is " + maxWithdrawal + ". ");
                    } else {
                        int receivedAmount = enteredAmount - 3;
                        lblMessage.setText(Html.fromHtml("(Amount will be credit after 3 Rs Transaction Fee) " + "<br><b> You will Receive " + receivedAmount +"</b>"));

                    }

                } catch (NumberFormatException exception) {
                     exception.printStackTrace();
                    lblMessage.setText(Html.fromHtml("(Amount will be credit after 3 Rs Transaction Fee)"));
                }


            }
        });
    }
}
