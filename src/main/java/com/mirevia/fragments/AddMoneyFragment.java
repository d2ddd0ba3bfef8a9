/*
 * Lets the user top up a wallet through Paytm or Razorpay and reports a successful Paytm payment
 * to the backend. Both button handlers read the amount field and accept only whole numbers from 20
 * to 750. btnWithdraw then runs PaymentTask: onPreExecute creates the order and customer ids,
 * doInBackground fetches a checksum from the server, and onPostExecute starts the Paytm
 * transaction with the task as its callback. btnRazorPay opens a Razorpay checkout directly
 * instead. On a Paytm success response, submitOrder posts the amount and order id with the session
 * auth token.
 */
package com.mirevia.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.area.gamerz.R;
import com.mirevia.network.ApiClient;
import com.mirevia.network.ApiService;
import com.mirevia.utils.DialogUtils;
import com.mirevia.utils.JSONParser;
import com.mirevia.utils.SessionManager;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMoneyFragment extends android.support.v4.app.Fragment {


    /**
     * Static, so it outlives this fragment instance; it holds the last amount string that passed
     * validation and started a payment, not one that was paid.
     */
    public static String lastAmount = "0";


    TextInputEditText txtAmount;
    /**
     * Raw trimmed text from txtAmount, overwritten by each button handler before validation.
     */
    private String amount = "0";

    /**
     * paramKey and paramValue are sent together as one extra entry in the submitOrder form fields.
     */
    private String paramKey = "VODKa";
    private String paramValue = "JOLL";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_money, container, false);
        // The Unbinder is kept in binder so that onDestroyView can release the view references and
        // click listeners set up here.
        binder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    /**
     * Opens a chooser limited to email apps by the message/rfc822 type, with a fixed recipient and
     * an empty subject and body.
     */
    public void onWP() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@gamehub.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        email.putExtra(Intent.EXTRA_TEXT, "");
        email.setType("message/rfc822");
        startActivity(Intent.createChooser(email, "Choose an Email Client :"));
    }


    private Unbinder binder;

    /**
     * Starts a Paytm payment for the entered amount. For example, "15" and "800" each stop with a
     * toast, while "100" starts PaymentTask.
     */
    public void btnWithdraw() {

        amount = txtAmount.getText().toString().trim();
        // Empty input marks the field with an error and stops, without showing a toast.
        if (amount.isEmpty()) {
            txtAmount.setError("Enter Amount");
            return;
        }

        try {

            // Text that is not a whole number, such as "12.5", makes parseInt throw; the catch
            // below turns that into the generic "Something Wrong" toast.
            int v = Integer.parseInt(amount);

            if (v < 20) {
                Toast.makeText(getActivity(), "Require Minimum 20 Rs to Add", Toast.LENGTH_SHORT).show();
                return;
            }

            if (v > 750) {
                Toast.makeText(getActivity(), "Max Limit is 750 Rs to Add", Toast.LENGTH_SHORT).show();
                return;
            }


            // The task runs asynchronously, so lastAmount is recorded once the task is queued,
            // long before the payment outcome is known.
            new PaymentTask(amount).execute();
            lastAmount = amount;
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Something Wrong", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Applies the same 20–750 check as btnWithdraw but opens Razorpay, and sets lastAmount before
     * the checkout starts rather than after.
     */
    public void btnRazorPay() {

        amount = txtAmount.getText().toString().trim();
        if (amount.isEmpty()) {
            txtAmount.setError("Enter Amount");
            return;
        }

        try {

            int v = Integer.parseInt(amount);

            if (v < 20) {
                Toast.makeText(getActivity(), "Require Minimum 20 Rs to Add", Toast.LENGTH_SHORT).show();
                return;
            }

            if (v > 750) {
                Toast.makeText(getActivity(), "Max Limit is 750 Rs to Add", Toast.LENGTH_SHORT).show();
                return;
            }


            lastAmount = amount;
            // The string is parsed a second time; it already parsed above, so this parse cannot
            // throw.
            startRazorpay(Integer.parseInt(amount));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Something Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One instance serves one payment attempt and is also the Paytm SDK's transaction callback.
     * The ids and callback URL set in onPreExecute are reused unchanged in doInBackground and
     * onPostExecute, so the checksum and the gateway call describe the same order.
     */
    public class PaymentTask extends AsyncTask<ArrayList<String>, Void, String> implements PaytmPaymentTransactionCallback {

        private String amount = "0";
        /**
         * The dialog is built when the task is constructed, so the fragment must be attached to an
         * activity at that moment.
         */
        private ProgressDialog dialog = new ProgressDialog(getActivity());
        String checksumUrl = "https://www.gamehub.example/api_v2/other/paytm//generateChecksum.php";
        String callbackUrl;
        /**
         * Stays empty if the request returns null, the key is missing, or parsing fails; that
         * empty value is still placed in paramMap.
         */
        String checksumHash = "";

        private String mid;
        private String orderId;
        private String customerId;


        public PaymentTask(String amount) {
            this.amount = amount;
        }

        @Override
        protected String doInBackground(ArrayList<String>... value) {

            JSONParser httpHandler = new JSONParser(getActivity());
            // The posted values match, one for one, the entries later put into paramMap, so the
            // hash returned for them goes to the gateway alongside the same values.
            String postString = "MID=" + mid + "&ORDER_ID=" + orderId + "&CUST_ID=" + customerId + "&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&TXN_AMOUNT=" + amount + "&WEBSITE=APPPROD&CALLBACK_URL=" + callbackUrl;
            JSONObject jsonObject = httpHandler.makeHttpRequest(checksumUrl, "POST", postString);

            if (jsonObject != null) {
                try {
                    // A missing CHECKSUMHASH key gives an empty string rather than a
                    // JSONException.
                    checksumHash = jsonObject.has("CHECKSUMHASH") ? jsonObject.getString("CHECKSUMHASH") : "";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // This return value reaches onPostExecute as result, but onPostExecute only logs it
            // and reads the checksumHash field instead.
            return checksumHash;
        }

        @Override
        public void networkNotAvailable() {
            Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_LONG).show();

        }

        @Override
        protected void onPostExecute(String result) {
            Log.e(" setup acc ", "  signup result  " + result);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            //Start Paytm Gateway

            final PaytmPGService service = PaytmPGService.getProductionService();

            // Copies the parameters posted in doInBackground, plus the CHECKSUMHASH the server
            // returned.
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("MID", mid);
            paramMap.put("ORDER_ID", orderId);
            paramMap.put("CUST_ID", customerId);
            paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
            paramMap.put("CHANNEL_ID", "WAP");
            paramMap.put("TXN_AMOUNT", amount);
            paramMap.put("WEBSITE", "APPPROD");
            paramMap.put("CALLBACK_URL", callbackUrl);
            paramMap.put("CHECKSUMHASH", checksumHash);


            PaytmOrder initializeTxnCall = new PaytmOrder(paramMap);

            // The order is initialized with a null second argument. startPaymentTransaction then
            // opens the gateway UI and reports back through this task's callback methods.
            service.initialize(initializeTxnCall, null);

            // Running Gateway
            service.startPaymentTransaction(getActivity(), true, true, this);


        }


        @Override
        protected void onPreExecute() {

            dialog.setMessage("Please wait");
            dialog.show();

            // Each run gets fresh 32-character ids from generateId, so a retried payment uses a
            // new order id.
            orderId = generateId();
            mid = "YOUR_PAYTM_MERCHANT_ID";
            customerId = generateId();
            // The callback URL carries the same orderId that is sent as ORDER_ID.
            callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId;

        }

        @Override
        public void clientAuthenticationFailed(String s) {
            Toast.makeText(getActivity(), "Error :" + s, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onTransactionResponse(Bundle bundle) {
            // Only a RESPMSG containing "Success" reaches submitOrder, which is given the
            // TXNAMOUNT and ORDERID echoed in the bundle rather than the task's own fields.
            String status = bundle.getString("RESPMSG");
            if (status.contains("Success")) {
                String amount = bundle.getString("TXNAMOUNT");
                String orderId = bundle.getString("ORDERID");
                submitOrder(amount, orderId);
            } else {
                Toast.makeText(getActivity(), "Transaction Failed", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void someUIErrorOccurred(String s) {
            Toast.makeText(getActivity(), "Error :" + s, Toast.LENGTH_SHORT).show();
        }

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

    /**
     * A random UUID with its four hyphens removed leaves 32 hex characters.
     */
    private String generateId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }


    /**
     * Opens Razorpay checkout in INR, prefilled with the session's email and mobile number. The
     * amount is given in paise, so 150 rupees is sent as 15000.
     */
    public void startRazorpay(int priceInRupees) {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();


        final FragmentActivity activity = getActivity();
        final Checkout co = new Checkout();

        try {
            JSONObject options = new JSONObject();
            options.put("name", "GameHub");
            options.put("description", "An ultimate eSports Platform");
            options.put("image", "https://www.gamehub.example/asset/logo.png");
            options.put("currency", "INR");
            // The multiplication happens in int arithmetic before the cast; the 750 cap keeps it
            // far below overflow.
            options.put("amount", (double) (priceInRupees * 100));

            JSONObject preFill = new JSONObject();
            preFill.put("email", SessionManager.getInstance(getActivity()).getEmail());
            preFill.put("contact", SessionManager.getInstance(getActivity()).getMobile());

            options.put("prefill", preFill);

            co.open(activity, options);


            // The dialog is dismissed as soon as open returns, not when the payment finishes.
            progressDialog.dismiss();
        } catch (Exception e) {
            // Catches failures from building the JSON options or from open, and shows the
            // exception message.
            progressDialog.dismiss();
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * Posts a successful Paytm order: the amount goes under iFooD, the order id under 5QnG, and
     * paramKey/paramValue plus a fixed InteGer entry ride along. The auth token goes in an
     * Authorizations header map. The dialog shown here is handed to AddMoneyCallback, and nothing
     * in this method dismisses it.
     */
    private void submitOrder(String amount, String orderId) {
        ProgressDialog progressDialog = DialogUtils.createProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();


        ApiService apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        HashMap<String, String> authorizations = new HashMap<>();
        authorizations.put("Authorizations", SessionManager.getInstance(getActivity()).getAuthToken());

        HashMap<String, String> field = new HashMap<>();
        field.put(paramKey, paramValue);
        field.put("iFooD", amount);
        field.put("5QnG", orderId);
        field.put("InteGer", "Fou2l");


        System.out.println("Amount = " + amount);
        System.out.println("Order Id = " + orderId);


        apiService.addMoney(authorizations, field).enqueue(new AddMoneyCallback(this, progressDialog));


    }
}
