/*
 * Shows the user's lottery history in a vertical list and opens a details screen for a tapped
 * entry. Creating the view binds the layout, attaches an adapter over arrFilteredList and at once
 * starts one authorized request for the history. A progress dialog stays up while the request
 * runs. A response accepted by ErrorResponseHandler with a nonzero success flag refills arrList
 * and then arrFilteredList, after which the adapter is told to redraw. A failed call asks
 * HomeActivity to show its no-connection prompt, whose retry sends the same request again.
 */
package com.obrevio.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.LotteryDetailsActivity;
import com.obrevio.adapters.HistoryLotteryAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.interfaces.LotteryHistoryListener;
import com.obrevio.model.HistoryLotteryResponse;
import com.obrevio.utils.DialogUtils;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryLotteryFragment extends Fragment {

    /**
     * Filled by ButterKnife in onCreateView; after onDestroyView unbinds, it no longer refers to
     * the view, which is why the response handler checks it for null.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it so the view fields do
     * not outlive the view.
     */
    private Unbinder unbinder;
    /**
     * Every accepted response replaces the items of this list with the whole history it carries.
     */
    public ArrayList<HistoryLotteryResponse.Datum> arrList = new ArrayList<>();
    private int wallet = 0;

    /**
     * The list instance passed to the adapter; responses refill this same object with clear and
     * add instead of assigning a new list, then call notifyDataSetChanged.
     */
    private ArrayList<HistoryLotteryResponse.Datum> arrFilteredList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_history_lottery, container, false);
        // Binding must come before initRecyclerView, which dereferences recyclerView and starts
        // the request.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind the views
        unbinder.unbind();
    }

    /**
     * Sets up the list and then sends the first history request, so each newly created view
     * reloads the history from the server.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        HistoryLotteryAdapter adapter = new HistoryLotteryAdapter(getActivity(), arrFilteredList, new LotteryHistoryListener() {
            @Override
            public void onSelect(HistoryLotteryResponse.Datum selectedItem) {
                // Integer fields go in with putInt and text fields with putString, so a reader
                // must use the matching getter for each key, for example getInt for winprice and
                // getString for winner.
                Intent i = new Intent(getActivity(), LotteryDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("lottery_id", selectedItem.getLotteryId());
                bundle.putString("title", selectedItem.getTitle());
                bundle.putString("description", selectedItem.getDescription());
                bundle.putInt("winprice", selectedItem.getWinPrice());
                bundle.putInt("entryfee", selectedItem.getEntryFees());
                bundle.putInt("join", selectedItem.getJoin());
                bundle.putInt("totaljoin", selectedItem.getTotalJoin());
                bundle.putInt("limit", selectedItem.getJoinLimit());
                bundle.putString("winner", selectedItem.getWinner());
                bundle.putString("path", selectedItem.getPath());

                i.putExtras(bundle);
                startActivity(i);

            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Called only after the adapter is attached, so the response has an adapter to notify.
        initLotteryHistoryWebservice(0);


    }

    /**
     * Fetches the whole history in one call, sending the stored token as the Authorization header;
     * enqueue runs it in the background and reports back through the callback.
     */
    private void initLotteryHistoryWebservice(final int index) {
        // Each call creates its own dialog, and both onResponse and onFailure dismiss it.
        final ProgressDialog progressDialog = DialogUtils.getProgressDialog(getActivity(), "Wait a Sec...");
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());
        Call<HistoryLotteryResponse> call = apiService.getLotteryHistory(headers);
        call.enqueue(new Callback<HistoryLotteryResponse>() {

            @Override
            public void onResponse(Call<HistoryLotteryResponse> call, Response<HistoryLotteryResponse> response) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                // handleResponse decides from the HTTP code and error body whether the body may be
                // used; when it returns false the lists stay as they were.
                if (ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody())) {
                    final HistoryLotteryResponse resObj = response.body();
                    // A success flag of 0 leaves both lists untouched, so earlier results stay on
                    // screen.
                    if (resObj.getSuccess() != 0) {
                        // Clearing first stops repeated loads such as a retry from piling up
                        // entries: two loads of 5 items leave 5, not 10.
                        arrList.clear();
                        arrList.addAll(resObj.getData());
                        // arrList is refreshed even without a view, but the adapter's list and the
                        // redraw are updated only while the view is bound.
                        if (recyclerView != null) {
                            arrFilteredList.clear();
                            // Copies every item in order, so arrFilteredList ends equal to
                            // arrList.
                            for (int i = 0; i < arrList.size(); i++) {
                                arrFilteredList.add(arrList.get(i));
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HistoryLotteryResponse> call, Throwable t) { //Error
                if (progressDialog != null)
                    progressDialog.dismiss();
                // The prompt needs HomeActivity's instance and a non-null activity; any exception
                // thrown while showing it is caught and ignored, so nothing appears.
                try {
                    HomeActivity.getInstance().noInternetConnection(new InternetConnectionListener() {
                        @Override
                        public void onRetry() {
                            // A retry reruns the whole request, with a new progress dialog.
                            initLotteryHistoryWebservice(0);
                        }
                    }, getActivity().findViewById(android.R.id.content));


                } catch (Exception e) { }
            }
        });
    }


}
