/*
 * Declares the Retrofit contract for a backend's account, wallet, game and lottery calls, each a
 * POST whose relative path resolves against the base URL of the Retrofit instance that builds this
 * interface. Every method returns an unexecuted Call, so nothing is sent until the caller executes
 * or enqueues it, and each Call can run only once. Methods marked form-encoded send their field
 * map as the request body; the others send only headers. Most calls take a header map from the
 * caller, while login, register and password recovery take only fields.
 */
package com.obrevio.webservices;

import com.obrevio.model.CurrentLotteryResponse;
import com.obrevio.model.HistoryLotteryResponse;
import com.obrevio.model.MyProfileResponse;
import com.obrevio.model.OngoingResponse;
import com.obrevio.model.ParticipantResponse;
import com.obrevio.model.ProfileResponse;
import com.obrevio.model.ReferCodeResponse;
import com.obrevio.model.RegisterLoginResponse;
import com.obrevio.model.ResultListResponse;
import com.obrevio.model.SuccessResponse;
import com.obrevio.model.TopPlayerListResponse;
import com.obrevio.model.TransactionHistoryResponse;
import com.obrevio.model.UpComingDataModel;
import com.obrevio.model.UpdateResponse;
import com.obrevio.model.WalletResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Retrofit rejects a null key or value in a FieldMap or HeaderMap by throwing when the request
     * is built, so callers must fill every entry.
     */
    @FormUrlEncoded
    @POST("Login")
    Call<RegisterLoginResponse> login(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("Register")
    Call<RegisterLoginResponse> register(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("ForgotPassword")
    Call<SuccessResponse> forgotPassword(@FieldMap HashMap<String, String> map);

    /**
     * With no form encoding and no fields, Retrofit sends this POST with an empty body, and the
     * result depends only on the supplied headers.
     */
    @POST("GetProfile")
    Call<ProfileResponse> getProfileData(@HeaderMap HashMap<String, String> headerMap);

    /**
     * Headers and fields travel separately here, so header entries must not be copied into the
     * field map to be read as body data.
     */
    @FormUrlEncoded
    @POST("UpdateProfile")
    Call<SuccessResponse> updateProfile(@HeaderMap HashMap<String, String> header,
                                        @FieldMap HashMap<String, String> map
    );

    @FormUrlEncoded
    @POST("UpdateFirebase")
    Call<SuccessResponse> updateFirebase(@HeaderMap HashMap<String, String> header,
                                         @FieldMap HashMap<String, String> map
    );

    @POST("GetUserProfile")
    Call<MyProfileResponse> getMyProfile(@HeaderMap HashMap<String, String> headerMap);

    @POST("GetUpComingGames")
    Call<UpComingDataModel> getUpComingGames(@HeaderMap HashMap<String, String> headerMap);

    @POST("GetWallet")
    Call<WalletResponse> getWallet(@HeaderMap HashMap<String, String> headerMap);

    /**
     * Unlike the other updating calls, this one returns the wallet model rather than a plain
     * success result.
     */
    @FormUrlEncoded
    @POST("UpdateWallet")
    Call<WalletResponse> updateWallet(@HeaderMap HashMap<String, String> headerMap,
                                      @FieldMap HashMap<String, String> map);

    @POST("GetOnGoingGame")
    Call<OngoingResponse> getOngoingList(@HeaderMap HashMap<String, String> headerMap);

    @POST("GetTransaction")
    Call<TransactionHistoryResponse> getTransactionList(@HeaderMap HashMap<String, String> headerMap);

    @FormUrlEncoded
    @POST("JoinGame")
    Call<SuccessResponse> joinGame(@HeaderMap HashMap<String, String> header,
                                   @FieldMap HashMap<String, String> map);

    /**
     * Only the path string reaches the server; the Java method name plays no part in the request.
     */
    @FormUrlEncoded
    @POST("JoinLottory")
    Call<SuccessResponse> joinCurrentLottery(@HeaderMap HashMap<String, String> header,
                                             @FieldMap HashMap<String, String> map);

    @POST("GetReferCode")
    Call<ReferCodeResponse> getReferCode(@HeaderMap HashMap<String, String> headerMap);

    @POST("GetTopPlayers")
    Call<TopPlayerListResponse> getTopPlayerList(@HeaderMap HashMap<String, String> headerMap);

    @FormUrlEncoded
    @POST("GetResults")
    Call<ResultListResponse> getResultList(@HeaderMap HashMap<String, String> headerMap,
                                           @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("GetGamePlayer")
    Call<ParticipantResponse> getGameUsers(@HeaderMap HashMap<String, String> headerMap,
                                           @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("GetlotteryUser")
    Call<ParticipantResponse> getLotteryUser(@HeaderMap HashMap<String, String> headerMap,
                                             @FieldMap HashMap<String, String> map);

    /**
     * Despite the parameter name, these entries are sent as request headers, not as form fields.
     */
    @POST("Getlottery")
    Call<CurrentLotteryResponse> getCurrentLottery(@HeaderMap HashMap<String, String> map);

    @POST("GetlotteryResult")
    Call<HistoryLotteryResponse> getLotteryHistory(@HeaderMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("WithdrawRequest")
    Call<SuccessResponse> withdrawRequest(@HeaderMap HashMap<String, String> headerMap,
                                          @FieldMap HashMap<String, String> map);


    /**
     * The only call that takes no map at all, so the request carries no per-call headers or
     * fields.
     */
    @POST("CheckUpdate")
    Call<UpdateResponse> checkUpdate();


}
