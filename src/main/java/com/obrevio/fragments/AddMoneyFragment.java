/*
 * Lets the user add money to a wallet. The click handler checks the typed amount. An inner
 * AsyncTask then posts order fields to a checksum endpoint off the main thread and hands the same
 * fields, plus the returned checksum, to the Paytm SDK's production service. The task is also the
 * SDK's transaction callback: a response whose RESPMSG contains "Success" sends TXNAMOUNT to the
 * wallet-update endpoint through Retrofit, then refreshes MyWalletActivity and HomeActivity. Views
 * are bound in onCreateView and released in onDestroyView, so the handlers only work while the
 * view exists.
 */
package com.obrevio.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.MyWalletActivity;
import com.obrevio.model.WalletResponse;
import com.obrevio.utils.DialogUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.JSONParser;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMoneyFragment extends Fragment {

    /**
     * Bound in onCreateView and set to null on unbind, so it can only be read between onCreateView
     * and onDestroyView.
     */
    @BindView(R.id.txtAmount)
    TextInputEditText txtAmount;
    /**
     * Keeps the binding made in onCreateView so onDestroyView can release the view fields and the
     * click listeners together.
     */
    private Unbinder unbinder;

    /**
     * Trimmed text from the last click. The inner task keeps its own copy, passed in through its
     * constructor.
     */
    private String strAmount = "0";

    public AddMoneyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_add_money, container, false);
        unbinder = ButterKnife.bind(this, itemView);

        return itemView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Starts an add-money payment. Empty input sets an error on the field and stops. Otherwise the
     * text must parse as an int of at least 15: "10" shows the minimum toast, while "15" starts
     * ConnectToPaytm with the original string, not the parsed int.
     */
    @OnClick(R.id.btnWithdraw)
    public void btnWithdraw() {
        strAmount = txtAmount.getText().toString().trim();

        if (strAmount.isEmpty()) {
            txtAmount.setError("Enter Amount");
            return;
        }

        try {
            int amount = Integer.parseInt(strAmount);

            if (amount < 15) {
                Toast.makeText(getActivity(), "Require Minimum 15 Rs to Add", Toast.LENGTH_SHORT).show();
                return;
            }

            new ConnectToPaytm(strAmount).execute();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Something Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a chat link with ACTION_VIEW, built from a fixed number and message text that is
     * already percent-encoded, so Uri.parse gets it as-is. startActivity throws if no installed
     * app can handle the link.
     */
    @OnClick(R.id.lblWhatsapp)
    public void onWP() {
        String smsNumber = "910000000000";
        String sendThis = "Issue%20in%20payments%3F%20Plz%20tell%20ur%20queries.we%20will%20reply%20u%20within%2024hrs";
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("https://wa.me/" + smsNumber + "?text=" + sendThis));
        startActivity(sendIntent);
    }

    /**
     * Sends the paid amount to the wallet-update endpoint, with the saved token as the
     * Authorization header. It is called only from onTransactionResponse, so the amount comes from
     * the SDK bundle and not from the text field. The dialog is dismissed on success and on
     * failure.
     */
    private void initUpdateWalletWebservice(String balance) {

        ProgressDialog progressDialog = DialogUtils.getProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("balance", balance);

        apiService.updateWallet(headerMap, paramsMap).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                // handleResponse receives the status code and error body and decides whether the
                // body is usable. Only then is the success flag checked, and a non-zero flag
                // triggers the static MyWalletActivity refresh and pushes the new balance into
                // HomeActivity's instance.
                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    WalletResponse walletResponse = response.body();
                    if (walletResponse.getSuccess() != 0) {
                        MyWalletActivity.initWalletWebservice();
                        int wallet = walletResponse.getWallet();
                        HomeActivity.getInstance().setWallet(wallet);

                        Toast.makeText(getActivity(), "Updating Wallet", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(getActivity(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A random UUID prints as 36 characters including four hyphens; removing them leaves 32 hex
     * characters. This is called twice per payment, once for the order id and once for the
     * customer id, so every attempt gets fresh values.
     */
    private String getGeneratedString() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Runs a payment in three stages. onPreExecute, on the main thread, sets the ids;
     * doInBackground fetches the checksum over HTTP; onPostExecute starts the SDK and registers
     * this object as its callback. The fields set in the first stage are read by both later
     * stages. execute() is called with no arguments.
     */
    public class ConnectToPaytm extends AsyncTask<ArrayList<String>, Void, String> implements
            PaytmPaymentTransactionCallback {
        private ProgressDialog dialog = new ProgressDialog(getActivity());
        String url = "https://payments.example/API/v1/paytm/generateChecksum.php";
        String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";
        /**
         * Written by doInBackground and read by onPostExecute. It stays empty when the response is
         * null, lacks the key, or fails to parse.
         */
        String CHECKSUMHASH = "";
        private String orderId , mid, custid, amt;
        /**
         * Holds the amount captured at click time, so later edits to the text field do not change
         * the order.
         */
        private String strAmount = "0";

        public ConnectToPaytm(String strAmount) {
            this.strAmount = strAmount;
        }

        @Override
        protected void onPreExecute() {
            // start Progress dialog
            dialog.setMessage("Please wait");
            dialog.show();

            // Ids are created once, before the background step, so the HTTP request and the SDK
            // parameter map carry the same order and customer values.
            orderId = getGeneratedString();
            mid = "YOUR_PAYTM_MID";
            custid = getGeneratedString();

        }

        @Override
        protected String doInBackground(ArrayList<String>... alldata) {
            JSONParser jsonParser = new JSONParser(getActivity());
            // Form body with the same keys and values that onPostExecute later puts into the SDK
            // map. The callback URL ends with the order id.
            String param =
                    "MID=" + mid +
                            "&ORDER_ID=" + orderId +
                            "&CUST_ID=" + custid +
                            "&INDUSTRY_TYPE_ID=Retail109" +
                            "&CHANNEL_ID=WAP" +
                            "&TXN_AMOUNT=" + strAmount +
                            "&WEBSITE=APPPROD" +
                            "&CALLBACK_URL=" + callbackUrl + orderId;

            JSONObject jsonObject = jsonParser.makeHttpRequest(url, "POST", param);

            if (jsonObject != null) {
                try {
                    if (jsonObject.has("CHECKSUMHASH")) {
                        CHECKSUMHASH = jsonObject.getString("CHECKSUMHASH");
                    } else {
                        CHECKSUMHASH = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Returns the field, so the result and CHECKSUMHASH always hold the same value.
            return CHECKSUMHASH;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e(" setup acc ", "  signup result  " + result);

            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // Builds the SDK order from the same parameters as the checksum request, plus
            // CHECKSUMHASH. The flow continues even when CHECKSUMHASH is empty.
            PaytmPGService service = PaytmPGService.getProductionService();
            HashMap<String, String> paramMap = new HashMap<String, String>();

            paramMap.put("MID", mid);
            paramMap.put("ORDER_ID", orderId);
            paramMap.put("CUST_ID", custid);
            paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
            paramMap.put("CHANNEL_ID", "WAP");
            paramMap.put("TXN_AMOUNT", strAmount);
            paramMap.put("WEBSITE", "APPPROD");
            paramMap.put("CALLBACK_URL", callbackUrl + orderId);
            paramMap.put("CHECKSUMHASH", CHECKSUMHASH);
            PaytmOrder order = new PaytmOrder(paramMap);

            service.initialize(order, null);
            // Opens the SDK's payment screen from the host activity. Results come back through the
            // callback methods below on this same task object.
            service.startPaymentTransaction(getActivity(), true, true, this);
        }

        /**
         * Treats any RESPMSG containing "Success" as paid and credits the wallet with the bundle's
         * TXNAMOUNT. Every other message shows a failure toast.
         */
        @Override
        public void onTransactionResponse(Bundle bundle) {
            if (bundle.getString("RESPMSG").contains("Success")) {
                String amount = bundle.getString("TXNAMOUNT");
                initUpdateWalletWebservice(amount);
            } else {
                Toast.makeText(getActivity(), "Transaction Failed", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * This and the following callbacks only tell the user the outcome with a toast; none of
         * them changes the wallet.
         */
        @Override
        public void networkNotAvailable() {
            Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }

        @Override
        public void clientAuthenticationFailed(String s) {
            Toast.makeText(getActivity(), "Error :" + s, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void someUIErrorOccurred(String s) {
            Toast.makeText(getActivity(), "Error :" + s, Toast.LENGTH_SHORT).show();
        }

        /**
         * Only the second argument goes into the toast; the int and the last string are not shown.
         */
        @Override
        public void onErrorLoadingWebPage(int i, String s, String s1) {
            Toast.makeText(getActivity(), "Error :" + s, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onBackPressedCancelTransaction() {
            Toast.makeText(getActivity(), "Transaction Cancelled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onTransactionCancel(String s, Bundle bundle) {
            Toast.makeText(getActivity(), "Transaction Cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
