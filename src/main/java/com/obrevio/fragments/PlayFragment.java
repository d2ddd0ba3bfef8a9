/*
 * Lists upcoming matches and lets the user join one or see its details or room credentials. Each
 * time the fragment resumes, the match list is fetched with the stored token into arrList. It is
 * then copied into arrFilteredList, which is the list the adapter holds. After every successful
 * list response the wallet is fetched and kept in the wallet field. onJoin compares that balance
 * with the match's entry fee to choose between the wallet screen and the join dialog. A confirmed
 * join posts to the server, then refreshes the list (and so the wallet) and HomeActivity's wallet.
 */
package com.obrevio.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrevio.R;
import com.obrevio.activities.HomeActivity;
import com.obrevio.activities.MyWalletActivity;
import com.obrevio.activities.PlayDetailsActivity;
import com.obrevio.adapters.PlayAdapter;
import com.obrevio.interfaces.InternetConnectionListener;
import com.obrevio.interfaces.JoinGameListener;
import com.obrevio.model.SuccessResponse;
import com.obrevio.model.UpComingDataModel;
import com.obrevio.model.WalletResponse;
import com.obrevio.utils.ErrorResponseHandler;
import com.obrevio.utils.PrefsManager;
import com.obrevio.webservices.ApiClient;
import com.obrevio.webservices.ApiInterface;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayFragment extends Fragment {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.viewNoData)
    ConstraintLayout viewNoData;
    @BindView(R.id.shimmer_view_container)
    ShimmerLayout shimmer_view_container;
    private Unbinder unbinder;
    private UpComingDataModel.Datum currentData;
    /**
     * Balance from the last successful wallet response. It stays 0 until that response arrives, so
     * a join tapped before then goes to the wallet screen unless the entry fee is 0 or less.
     */
    private int wallet = 0;
    /**
     * Full list from the last successful games response. It is kept separate from the adapter's
     * list, which is filled from it.
     */
    private ArrayList<UpComingDataModel.Datum> arrList = new ArrayList<>();
    /**
     * The adapter keeps this exact instance, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private ArrayList<UpComingDataModel.Datum> arrFilteredList = new ArrayList<>();

    /**
     * Fragment.instantiate builds the fragment through its no-argument constructor; no arguments
     * bundle is set.
     */
    public static Fragment newInstance(Context context) {
        return Fragment.instantiate(context, PlayFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play, container, false);
        // Binding must come before initRecyclerView, which reads the bound recyclerView field.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null. This is why the network callbacks
        // below check them for null before use.
        unbinder.unbind();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);

        // The listener works from the item's join flag. onJoin opens details when the flag is 1,
        // and onDetails opens details when it is 0; otherwise each does its own action.
        PlayAdapter adapter = new PlayAdapter(getActivity(), arrFilteredList, new JoinGameListener() {
            @Override
            public void onJoin(UpComingDataModel.Datum model) {
                int joined = model.getTotal_join();
                int limit = model.getLimit();
                if (model.getJoin() == 1) {
                    Intent intent = new Intent(getActivity(), PlayDetailsActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("title", model.getTitle());
                    extras.putString("date", model.getDate());
                    extras.putString("time", model.getTime());
                    extras.putString("tc", model.getTc());
                    extras.putString("type", model.getType());
                    extras.putString("version", model.getVersion());
                    extras.putString("map", model.getMap());
                    extras.putString("winprice", model.getWinPrice());
                    extras.putString("perkill", model.getPerKillPrice());
                    extras.putString("entryfee", model.getEntryFees());

                    extras.putInt("join", model.getJoin());
                    extras.putInt("totaljoin", model.getTotal_join());
                    extras.putInt("limit", model.getLimit());
                    extras.putInt("gameid", model.getGameId());

                    extras.putString("path", model.getPath());
                    intent.putExtras(extras);
                    startActivity(intent);
                } else {
                    // Capacity is checked before balance. With limit 100 and 100 joined, the user
                    // gets "Match is Full". With 99 joined, an entry fee of "20" and a wallet of
                    // 15, the wallet screen opens. With a wallet of 20, the join dialog is shown.
                    if (joined < limit) {
                        // The entry fee comes as a string and is parsed so it can be compared with
                        // the integer balance.
                        int entryfee = Integer.parseInt(model.getEntryFees());
                        if (wallet < entryfee) {
                            startActivity(new Intent(getActivity(), MyWalletActivity.class));
                        } else {
                            showJoinDialog(model.getGameId());
                        }
                    } else {
                        Toast.makeText(getActivity(), "Match is Full", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onDetails(UpComingDataModel.Datum model) {
                currentData = model;
                if (model.getJoin() == 0) {
                    // Same keys and values as the details intent in onJoin; keep both sets the
                    // same when a key changes.
                    Intent intent = new Intent(getActivity(), PlayDetailsActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("title", model.getTitle());
                    extras.putString("date", model.getDate());
                    extras.putString("time", model.getTime());
                    extras.putString("tc", model.getTc());
                    extras.putString("type", model.getType());
                    extras.putString("version", model.getVersion());
                    extras.putString("map", model.getMap());
                    extras.putString("winprice", model.getWinPrice());
                    extras.putString("perkill", model.getPerKillPrice());
                    extras.putString("entryfee", model.getEntryFees());
                    extras.putInt("join", model.getJoin());
                    extras.putInt("totaljoin", model.getTotal_join());
                    extras.putInt("limit", model.getLimit());
                    extras.putInt("gameid", model.getGameId());
                    extras.putString("path", model.getPath());
                    intent.putExtras(extras);
                    startActivity(intent);
                } else {
                    // For a flag other than 0, a dialog shows the room credentials instead of
                    // opening the details screen.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    View promptsView = getActivity().getLayoutInflater().inflate(R.layout.layout_room_auth, null, false);
                    dialog.setView(promptsView);

                    TextView lblRoomId = promptsView.findViewById(R.id.lblRoomId);
                    TextView lblRoomPass = promptsView.findViewById(R.id.lblRoomPass);

                    // A trimmed room ID of "0" or blank means no room has been assigned yet. In
                    // that case a wait message replaces the ID and the password line is hidden.
                    if (model.getRoomId().trim().equals("0") || model.getRoomId().trim().equals("")) {
                        lblRoomId.setText("Try Before 15 Minutes when Start Game");
                        lblRoomPass.setVisibility(View.GONE);
                    } else {
                        lblRoomId.setText("  Room ID : " + model.getRoomId());
                        lblRoomPass.setText("  Room Password : " + model.getPassword());
                        lblRoomId.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_copy, 0, 0, 0);
                        lblRoomPass.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_copy, 0, 0, 0);
                    }

                    // The copy listeners are set in both cases and copy the untrimmed getter
                    // values.
                    lblRoomId.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copyText(model.getRoomId());
                        }
                    });
                    lblRoomPass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copyText(model.getPassword());
                        }
                    });

                    // The OK button's listener is empty; the button only closes the dialog.
                    dialog.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    AlertDialog roomDialog = dialog.create();
                    roomDialog.show();
                }
            }
        });

        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is also used as the clip's label.
        ClipData clip = ClipData.newPlainText(text, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * gameId is final so the anonymous Join listener can capture it. No request is made unless the
     * user presses Join; Cancel only closes the dialog.
     */
    private void showJoinDialog(final int gameId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Join the Game");
        alertDialog.setMessage("You will get Room ID and Password before Start the Game");
        alertDialog.setPositiveButton("Join",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        initJoinGameWebservice(gameId);
                    }
                });

        alertDialog.setNegativeButton(getString(android.R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        final AlertDialog joinDialog = alertDialog.create();
        joinDialog.show();
    }

    /**
     * Sends game_id with the stored token as the Authorization header. A network failure is
     * told with a toast.
     */
    private void initJoinGameWebservice(int gameId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", PrefsManager.getInstance(getActivity()).getToken());

        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", String.valueOf(gameId));

        Call<SuccessResponse> call = apiService.joinGame(header, params);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // The body is read only when ErrorResponseHandler.handleResponse returns true for
                // this status code and error body.
                boolean responded = ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody());
                if (responded) {
                    try {
                        SuccessResponse model = response.body();
                        // On a non-zero success flag the match list is reloaded, which clears it
                        // and later refetches this fragment's wallet, and HomeActivity refreshes
                        // its own wallet. Any exception here, such as from a null body, is only
                        // printed.
                        if (model.getSuccess() != 0) {
                            initUpComingGamesWebservice();
                            HomeActivity.getInstance().initWalletWebservice(getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                Toast.makeText(getActivity(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, so join counts and flags are current after returning
        // from the details or wallet screens.
        initUpComingGamesWebservice();
    }

    private void initUpComingGamesWebservice() {
        // The bound views may be null once the view is destroyed, so each use is guarded.
        if (shimmer_view_container != null) {
            shimmer_view_container.setVisibility(View.VISIBLE);
            shimmer_view_container.startShimmerAnimation();
        }

        // Both lists are emptied and the adapter notified before the request, so stale matches are
        // not shown while loading.
        arrList.clear();
        arrFilteredList.clear();
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (viewNoData != null) {
            viewNoData.setVisibility(View.GONE);
        }

        // If reading the token throws or yields null, no request is made.
        String token = null;
        try {
            token = PrefsManager.getInstance(getActivity()).getToken();
        } catch (Exception e) {
        }
        if (token == null) {
            return;
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", token);

        Call<UpComingDataModel> upComingDataList = apiService.getUpComingGames(header);
        upComingDataList.enqueue(new Callback<UpComingDataModel>() {
            @Override
            public void onResponse(Call<UpComingDataModel> call, Response<UpComingDataModel> response) {
                // The shimmer is stopped as soon as any HTTP response arrives, whatever the
                // handler then decides.
                if (shimmer_view_container != null) {
                    shimmer_view_container.stopShimmerAnimation();
                    shimmer_view_container.setVisibility(View.GONE);
                }

                boolean responded = ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody());
                if (responded) {
                    UpComingDataModel model = response.body();
                    try {
                        if (model.getSuccess() != 0) {
                            if (viewNoData != null) {
                                viewNoData.setVisibility(View.GONE);
                            }

                            // The list is cleared again here because two loads can be in flight at
                            // once, for example onResume and a completed join. Without this, the
                            // later response would append duplicates.
                            arrList.clear();
                            arrList.addAll(model.getData());
                            // arrFilteredList receives every item of arrList, unfiltered. It is
                            // only rebuilt while the view exists.
                            if (recyclerView != null) {
                                arrFilteredList.clear();
                                for (int i = 0; i < arrList.size(); i++) {
                                    arrFilteredList.add(arrList.get(i));
                                }
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // A zero success flag leaves both lists empty, as cleared at the
                            // start, and shows the no-data view.
                            if (viewNoData != null) {
                                viewNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        // The wallet is fetched after every handled response, whether or not the
                        // flag was set. Exceptions in this block are swallowed.
                        initWalletWebservice(getActivity());
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onFailure(Call<UpComingDataModel> call, Throwable t) {
                try {
                    // HomeActivity shows its no-connection UI on the content view, with a retry
                    // that repeats this load. Any exception, for example when the fragment is
                    // detached and getActivity returns null, is ignored.
                    HomeActivity.getInstance().noInternetConnection(new InternetConnectionListener() {
                        @Override
                        public void onRetry() {
                            initUpComingGamesWebservice();
                        }
                    }, getActivity().findViewById(android.R.id.content));
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * The token is read through the given context, while the response handler uses getActivity.
     */
    public void initWalletWebservice(final Context context) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", PrefsManager.getInstance(context).getToken());

        Call<WalletResponse> call = apiService.getWallet(header);
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                boolean responded = ErrorResponseHandler.handleResponse(getActivity(), response.code(), response.errorBody());
                if (responded) {
                    try {
                        WalletResponse model = response.body();
                        // A non-zero success flag stores the balance used by onJoin and passes it
                        // to HomeActivity. A zero flag, an exception or a network failure leaves
                        // the previous balance in place.
                        if (model.getSuccess() != 0) {
                            wallet = model.getWallet();
                            HomeActivity.getInstance().setWallet(wallet);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {

            }
        });
    }
}
