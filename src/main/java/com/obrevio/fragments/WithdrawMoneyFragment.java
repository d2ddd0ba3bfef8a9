/*
 * Takes a withdrawal amount and a payment number, checks them locally and submits a withdraw
 * request. onWithdraw checks, in order, that both fields are filled, that the amount is an
 * integer, that it is at least 40 and that it is no more than MyWalletActivity.wallet. Only then
 * does initWithdrawMoneyWebservice post the request with the stored token under a progress dialog.
 * A successful reply reveals a confirmation in lblMessage. A separate tap target opens a prefilled
 * chat link for payment questions.
 */
package com.obrevio.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.activities.MyWalletActivity;
import com.obrevio.model.SuccessResponse;
import com.obrevio.utils.DialogUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawMoneyFragment extends Fragment {

    @BindView(R.id.txtAmount)
    EditText txtAmount;
    @BindView(R.id.lblMessage)
    TextView lblMessage;
    @BindView(R.id.txtPaytm)
    EditText txtPaytm;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_withdraw_money, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnWithdraw)
    public void onWithdraw() {
        // Text is taken exactly as typed, so surrounding spaces make parseInt fail below; for
        // example, "50 " ends at the Enter Number Value toast.
        String amount = txtAmount.getText().toString();
        String paytmNo = txtPaytm.getText().toString();

        // Only the first problem is reported: an empty amount stops here even if the number field
        // is also empty.
        if (amount.isEmpty()) {
            txtAmount.setError("Enter Amount");
        } else if (paytmNo.isEmpty()) {
            txtPaytm.setError("Enter Paytm Number");
        } else {
            try {
                // For example, "35" is rejected by the minimum. "abc" or "99999999999" (beyond int
                // range) throws NumberFormatException and lands in the catch. "100" with a wallet
                // of 60 is refused as too much.
                int balance = Integer.parseInt(amount);
                if (balance < 40) {
                    Toast.makeText(getActivity(), "Require Minimum 40 Rs to Withdraw", Toast.LENGTH_SHORT).show();
                } else if (balance > MyWalletActivity.wallet) {
                    Toast.makeText(getActivity(), "Not Enough Money to Withdraw", Toast.LENGTH_SHORT).show();
                } else {
                    initWithdrawMoneyWebservice(balance, paytmNo);
                }
            } catch (Exception ignore) {
                Toast.makeText(getActivity(), "Enter Number Value", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initWithdrawMoneyWebservice(int balance, String paytmNo) {
        // progressDialog is effectively final so the callback can capture it; both callback paths
        // dismiss it.
        ProgressDialog progressDialog = DialogUtils.getProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());
        HashMap<String, String> data = new HashMap<>();
        // The amount is sent as its decimal string (100 becomes "100"), alongside the number
        // exactly as typed.
        data.put("balance", String.valueOf(balance));
        data.put("paytm", paytmNo);

        Call<SuccessResponse> call = apiInterface.withdrawRequest(params, data);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    SuccessResponse result = response.body();
                    // A zero success flag, or a destroyed view, leaves the screen without any
                    // message.
                    if (result.getSuccess() != 0 && lblMessage != null) {
                        lblMessage.setVisibility(View.VISIBLE);
                        lblMessage.setText("Money will be Transfer to Your Account within 24 Hours");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On failure only the dialog is dismissed and this toast is shown; the fields keep
                // their input for another try.
                Toast.makeText(getActivity(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.lblWhatsapp)
    public void onWP() {
        // ACTION_VIEW with an https URI lets the system pick a handler for the chat link;
        // startActivity throws ActivityNotFoundException if none exists.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://wa.me/910000000000?text=Issue%20in%20payments%3F%20Plz%20tell%20ur%20queries.we%20will%20reply%20u%20within%2024hrs"));
        startActivity(i);
    }
}
