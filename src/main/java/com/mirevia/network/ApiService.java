/*
 * Declares the Retrofit endpoints. A client from ApiClient turns each method into an HTTP POST,
 * and Gson parses the reply into the declared return type. Methods marked FormUrlEncoded send
 * their FieldMap entries as form fields; the others send no body fields. A few paths are declared
 * twice with different return types, so the same reply can be read through another model or left
 * raw. Nothing is sent until the caller executes or enqueues the returned Call.
 */
package com.mirevia.network;

import com.mirevia.models.BannerResponse;
import com.mirevia.models.BasicResponse;
import com.mirevia.models.CheckMatch;
import com.mirevia.models.HistoryResponse;
import com.mirevia.models.LoginResponse;
import com.mirevia.models.LotteryResponse;
import com.mirevia.models.Match;
import com.mirevia.models.MatchData;
import com.mirevia.models.MyParticipantData;
import com.mirevia.models.OnSuccessModel;
import com.mirevia.models.OngoingData;
import com.mirevia.models.ParticipantsResponse;
import com.mirevia.models.ProfileResponse;
import com.mirevia.models.ReferCodeResponse;
import com.mirevia.models.Responses;
import com.mirevia.models.ServerResponse;
import com.mirevia.models.StatusResponse;
import com.mirevia.models.TopPlayerResponse;
import com.mirevia.models.Transaction;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Every call the com.mirevia screens make. Paths are relative to the server URL that
 * SessionManager holds; the token goes in the "Authorizations" header.
 */
public interface ApiService {

    /**
     * Login, GoogleLogin and Register send no headers. They return LoginResponse, so the token and
     * any nested profile and wallet data arrive in one reply.
     */
    @FormUrlEncoded
    @POST("Login")
    Call<LoginResponse> login(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("GoogleLogin")
    Call<LoginResponse> googleLogin(@FieldMap Map<String, String> fields);

    /**
     * Sent without headers. The success flag and message of ServerResponse report the outcome.
     */
    @FormUrlEncoded
    @POST("ForgotPassword")
    Call<ServerResponse> forgotPassword(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("Register")
    Call<LoginResponse> register(@FieldMap Map<String, String> fields);

    /**
     * UpdateFirebase and UpdateFcmToken both take headers and form fields, but parse into
     * different models: ServerResponse and BasicResponse.
     */
    @FormUrlEncoded
    @POST("UpdateFirebase")
    Call<ServerResponse> updateFirebaseId(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("UpdateFcmToken")
    Call<BasicResponse> updateFcmToken(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * A header-only POST with no body. It reuses LoginResponse, so only the fields the reply fills
     * are non-null.
     */
    @POST("GetUserInfo")
    Call<LoginResponse> getUserInfo(@HeaderMap Map<String, String> headers);

    @POST("GetProfile")
    Call<ProfileResponse> getProfile(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("UpdateProfile")
    Call<ServerResponse> updateProfile(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * uploadPicture and uploadProfilePicture post to the same path with the same types and no
     * headers. updateProfilePicturePath is the call that carries headers.
     */
    @FormUrlEncoded
    @POST("UploadPicture")
    Call<ProfileResponse> uploadPicture(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("UploadPicture")
    Call<ProfileResponse> uploadProfilePicture(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("UpdateProfilePicture")
    Call<ServerResponse> updateProfilePicturePath(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * WalletBalanceCallback reads the wallet_data of this LoginResponse.
     */
    @POST("GetWallet")
    Call<LoginResponse> getWalletBalance(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("AddMoney")
    Call<ServerResponse> addMoney(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * The outcome comes back as an OnSuccessModel, judged by its err string rather than a boolean.
     */
    @FormUrlEncoded
    @POST("WithdrawRequest")
    Call<OnSuccessModel> withdrawMoney(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * checkToken and checkMatch post to the same CheckToken path. The first reads err and message;
     * the second reads only the boolean status.
     */
    @POST("CheckToken")
    Call<OnSuccessModel> checkToken(@HeaderMap Map<String, String> headers);

    @POST("CheckToken")
    Call<CheckMatch> checkMatch(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("GetTransaction")
    Call<Transaction> getTransactionHistory(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * Header-only list calls. Each model keeps err as text and leaves data null when it is absent.
     */
    @POST("GetUpComingGames")
    Call<MatchData> getMatches(@HeaderMap Map<String, String> headers);

    @POST("GetOnGoingGame")
    Call<OngoingData> getOngoingMatches(@HeaderMap Map<String, String> headers);

    /**
     * GetMarquee reuses ServerResponse, so its content is read from message.
     */
    @POST("GetMarquee")
    Call<ServerResponse> getMarquee(@HeaderMap Map<String, String> headers);

    /**
     * getStatus and getBanners take no arguments, so nothing from the session is sent with them.
     */
    @POST("CheckUpdate")
    Call<StatusResponse> getStatus();

    @POST("GetBanners")
    Call<BannerResponse> getBanners();

    @POST("GetEarnBanners")
    Call<BannerResponse> getEarnBanners(@HeaderMap Map<String, String> headers);

    /**
     * CheckFile answers with BasicResponse, while PlayBanner below answers with ServerResponse.
     */
    @FormUrlEncoded
    @POST("CheckFile")
    Call<BasicResponse> postPath(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("PlayBanner")
    Call<ServerResponse> postPlayBanner(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * GetResults and GetMyResults share the Match model of finished games with their winner lists.
     */
    @FormUrlEncoded
    @POST("GetResults")
    Call<Match> getAllResults(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("GetMyResults")
    Call<Match> getMyResults(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * These two return a raw ResponseBody, which the caller must read and close itself because no
     * Gson model is applied.
     */
    @FormUrlEncoded
    @POST("GetGameResult")
    Call<ResponseBody> getResults(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("GetSlotGameResult")
    Call<ResponseBody> getModeOneResults(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * Posts to the same GetGamePlayer path as getParticipantsRaw below, but parses the reply into
     * ParticipantsResponse.
     */
    @FormUrlEncoded
    @POST("GetGamePlayer")
    Call<ParticipantsResponse> getParticipants(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("GetGamePlayer")
    Call<ResponseBody> getParticipantsRaw(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * getGameParticipants posts to GetSlotPlayer, while getSlotParticipants posts to GetSlots and
     * returns an unparsed body.
     */
    @FormUrlEncoded
    @POST("GetSlotPlayer")
    Call<ParticipantsResponse> getGameParticipants(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("GetSlots")
    Call<ResponseBody> getSlotParticipants(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("GetMyParticipants")
    Call<MyParticipantData> getMyParticipants(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * CancelParticipant and CancelJoin both answer with Responses, read through getStatus and
     * getMessage.
     */
    @FormUrlEncoded
    @POST("CancelParticipant")
    Call<Responses> cancelParticipant(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("CancelJoin")
    Call<Responses> cancelJoin(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * JoinGame returns Responses with a boolean status, while JoinDuo and JoinSquad return
     * ServerResponse with success.
     */
    @FormUrlEncoded
    @POST("JoinGame")
    Call<Responses> joinMatch(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("JoinDuo")
    Call<ServerResponse> joinDuo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("JoinSquad")
    Call<ServerResponse> joinSquad(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * Paths are appended to the base URL exactly as written, case included. Getlottery,
     * JoinLottory and GetlotteryUser must therefore stay as they are.
     */
    @POST("Getlottery")
    Call<LotteryResponse> getCurrentLotteries(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("JoinLottory")
    Call<ServerResponse> joinLottery(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * Lottery players come back in the same ParticipantsResponse shape as match players.
     */
    @FormUrlEncoded
    @POST("GetlotteryUser")
    Call<ParticipantsResponse> getLotteryParticipants(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * All draws and the user's own draws both parse into HistoryResponse, with a winner on each
     * item.
     */
    @FormUrlEncoded
    @POST("GetlotteryResult")
    Call<HistoryResponse> getAllJoinHistory(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("GetMyLotteryResult")
    Call<HistoryResponse> getMyJoinHistory(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /**
     * Header-only calls for the refer code and, below, the leaderboard.
     */
    @POST("GetReferCode")
    Call<ReferCodeResponse> getReferCode(@HeaderMap Map<String, String> headers);

    @POST("GetTopPlayers")
    Call<TopPlayerResponse> getTopPlayers(@HeaderMap Map<String, String> headers);
}
