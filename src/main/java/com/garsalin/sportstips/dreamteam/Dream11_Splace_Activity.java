/*
 * Shows a full-screen splash, then after a 4.5 second delay checks the two storage permissions.
 * Once both are granted, it posts the package name to a config service and starts a 2 second
 * fallback timer. The config answer refills the static guide list, and its first entry picks an
 * interstitial network; the chosen loader shows a waiting view, then the ad, and each close or
 * error path opens Dream11_StartActivity and finishes. The timer and the config callbacks race to
 * leave this screen: each callback cancels the timer and skips its own screen change when
 * isTimerStarted shows the timer already fired. An AdMob impression is reported to a second
 * endpoint once per install, remembered in default shared preferences.
 */
package com.garsalin.sportstips.dreamteam;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dream11_Splace_Activity extends AppCompatActivity {
    /**
     * Used only for the config request; updateImpression posts through its own client.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Sent with the storage permission request and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Holds the "success" value of the last config answer. Only 1 leads to parsing the data array;
     * any other value leaves guide unchanged and lets the fallback timer move on.
     */
    int success = 0;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Static, so entries outlive this activity. Every successful fetch replaces them, so index 0
     * is the first entry of the latest answer.
     */
    public static ArrayList<Dream11_Model> guide = new ArrayList<>();
    /**
     * Set once the fallback timer has already opened the next screen. The config callback checks
     * it so it does not start an ad on top of that screen. Volatile, as the timer sets it on its own
     * thread.
     */
    volatile boolean isTimerStarted;
    /**
     * Waiting view shown between an ad loading and it being displayed. It is hidden again just
     * before the ad is shown, and also by the back key.
     */
    private LinearLayout showingAd;
    private Context mContext;

    private InterstitialAd interstitialAd;

    private Interstitial appnextinterstitial;

    /**
     * Fallback timer from starttimer. It is null until the first fetch starts, so every callback
     * checks it before cancelling.
     */
    private Timer tm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView or the platform throws. The
        // fullscreen flags hide the status bar for the splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splace__screen);
        mContext = this;
        // Reset here and in onResume; only the timer task sets it to true.
        isTimerStarted = false;
        showingAd = findViewById(R.id.showingAd);
        // The Handler is created on the main thread, so the permission check and fetch start there
        // after 4500 ms. Without a config callback to cancel it, the timer then fires about 6.5 s
        // after launch (4500 + 2000 ms).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only API levels above 21 run anything here; on level 21 or lower the delayed
                    // task starts no fetch, timer or screen change.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

                        // If both permissions are already granted, the fetch and timer start at
                        // once; otherwise they wait for onRequestPermissionsResult. Any exception
                        // thrown on either path is dropped.
                        if (checkPermission()) {
                            getdata_Snaptube();
                            starttimer();
                        } else {
                            requestPermission();
                        }
                    }
                } catch (Exception ignored) {

                }

            }
        }, 4500);

    }

    /**
     * Posts the package name and expects {"success": int, "data": [ {...}, ... ]}. A missing key
     * in any entry, or an empty data array, throws an exception that is only printed. In that case
     * no screen change happens from this callback, and the fallback timer opens the start screen.
     */
    private void getdata_Snaptube() {
        RequestParams params = new RequestParams();
        // The server selects the configuration by this package name, which is the only parameter
        // sent.
        params.put("packagename", getApplicationContext().getPackageName());
        client_snaptube.post("https://adservice.example/adservice/get_config.php",
                params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        Log.e("Response_add", response.toString());
                        try {
                            success = response.getInt("success");
                            if (success == 1) {
                                JSONArray array = response.getJSONArray("data");
                                // The list is cleared only after the data array is found, so an
                                // answer that fails earlier keeps the previous entries. Entries
                                // are then appended in array order.
                                guide.clear();

                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject data = array.getJSONObject(i);
                                    Log.i("ARRAY : ", "" + data);
                                    // getString throws when a key is missing, which stops the
                                    // loop; entries parsed before the failing one stay in guide.
                                    String admob_appid = data.getString("admob_appid");
                                    String admob_splash_interid = data.getString("admob_splash_interid");
                                    String admob_interid = data.getString("admob_interid");
                                    String admob_nativeid = data.getString("admob_nativeid");
                                    String admob_bannerid = data.getString("admob_bannerid");
                                    String appnext_inter_id = data.getString("appnext_inter_id");
                                    String appnext_native_id = data.getString("appnext_native_id");
                                    String appnext_banner_id = data.getString("appnext_banner_id");
                                    // Read from "startappid", spelled without an underscore, even
                                    // though the field is startapp_id.
                                    String startapp_id = data.getString("startappid");
                                    String gamezop_url = data.getString("gamezop_url");
                                    String check_gamezop_btn = data.getString("check_gamezop_btn");
                                    String qureka_url = data.getString("qureka_url");
                                    String check_qureka_btn = data.getString("check_qureka_btn");

                                    String check_ad_banner = data.getString("check_ad_banner");
                                    String check_ad_native = data.getString("check_ad_native");
                                    String chaeck_ad_splash = data.getString("chaeck_ad_splash");
                                    String check_ad_start_inter = data.getString("check_ad_start_inter");
                                    String check_ad_taptostart_inter = data.getString("check_ad_taptostart_inter");
                                    String check_ad_main_inter = data.getString("check_ad_main_inter");

                                    String fb_native_banner1 = data.getString("fb_native_banner1");

                                    String fb_inter1 = data.getString("fb_inter1");
                                    String fb_inter2 = data.getString("fb_inter2");
                                    String fb_inter3 = data.getString("fb_inter3");
                                    String fb_inter4 = data.getString("fb_inter4");

                                    String fb_native1 = data.getString("fb_native1");
                                    String fb_native2 = data.getString("fb_native2");
                                    String fb_native3 = data.getString("fb_native3");

                                    String fb_banner1 = data.getString("fb_banner1");
                                    String fb_banner2 = data.getString("fb_banner2");
                                    String fb_banner3 = data.getString("fb_banner3");

                                    Dream11_Model model = new Dream11_Model();

                                    model.setAdmob_appid(admob_appid);
                                    model.setAdmob_splash_interid(admob_splash_interid);
                                    model.setAdmob_interid(admob_interid);
                                    model.setAdmob_nativeid(admob_nativeid);
                                    model.setAdmob_bannerid(admob_bannerid);
                                    model.setAppnext_inter_id(appnext_inter_id);
                                    model.setAppnext_native_id(appnext_native_id);
                                    model.setAppnext_banner_id(appnext_banner_id);
                                    model.setStartapp_id(startapp_id);
                                    model.setGamezop_url(gamezop_url);
                                    model.setCheck_gamezop_btn(check_gamezop_btn);
                                    model.setQureka_url(qureka_url);
                                    model.setCheck_qureka_btn(check_qureka_btn);

                                    model.setCheck_ad_banner(check_ad_banner);
                                    model.setCheck_ad_native(check_ad_native);
                                    model.setChaeck_ad_splash(chaeck_ad_splash);
                                    model.setCheck_ad_start_inter(check_ad_start_inter);
                                    model.setCheck_ad_taptostart_inter(check_ad_taptostart_inter);
                                    model.setCheck_ad_main_inter(check_ad_main_inter);

                                    model.setFb_native_banner1(fb_native_banner1);
                                    model.setFb_inter1(fb_inter1);
                                    model.setFb_inter2(fb_inter2);
                                    model.setFb_inter3(fb_inter3);
                                    model.setFb_inter4(fb_inter4);

                                    model.setFb_native1(fb_native1);
                                    model.setFb_native2(fb_native2);
                                    model.setFb_native3(fb_native3);

                                    model.setFb_banner1(fb_banner1);
                                    model.setFb_banner2(fb_banner2);
                                    model.setFb_banner3(fb_banner3);

                                    guide.add(model);
                                }

                                // Only entry 0 decides the splash network. The "admob" check is
                                // case-sensitive, unlike the others.
                                if (guide.get(0).chaeck_ad_splash.equals("admob")) {
                                    // Each branch first stops the fallback timer: cancel prevents
                                    // its run, and purge drops the cancelled task from the queue.
                                    // After this, only the ad callbacks can move the app to the
                                    // start screen.
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }
                                    // True means the timer has already opened the start screen, so
                                    // no ad is loaded on top of it.
                                    if (!isTimerStarted) {
                                        Admob_callSplashAd();
                                    }
                                } else if (guide.get(0).chaeck_ad_splash.equalsIgnoreCase("fb")) {
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }

                                    if (!isTimerStarted) {
                                        loadfbinter();
                                    }
                                } else if (guide.get(0).chaeck_ad_splash.equalsIgnoreCase("appnext")) {
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }
                                    if (!isTimerStarted) {
                                        appnext_inter();
                                    }
                                } else if (guide.get(0).chaeck_ad_splash.equalsIgnoreCase("off")) {
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }
                                    if (!isTimerStarted) {
                                        Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                                        loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(loadpage);
                                        finish();
                                    }

                                } else {
                                    if (tm != null) {
                                        tm.cancel();
                                        tm.purge();
                                    }
                                    if (!isTimerStarted) {
                                        Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                                        loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(loadpage);
                                        finish();
                                    }
                                }
                            }
                        } catch (JSONException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure whose answer is not JSON goes straight to the start screen, unless
                    // the fallback timer already opened it, so the splash never blocks on the
                    // config server.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        if (tm != null) {
                            tm.cancel();
                            tm.purge();
                        }
                        if (!isTimerStarted) {
                            Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                            loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(loadpage);
                            finish();
                        }

                        Log.e("Response : ", responseString);
                    }

                    @Override
                    public void onFinish() {

                        super.onFinish();
                    }
                });
    }

    public void appnext_inter() {
        // Built with this activity and entry 0's placement. It is called only after parsing has
        // added at least one entry, so guide.get(0) exists here.
        appnextinterstitial = new Interstitial(Dream11_Splace_Activity.this, guide.get(0).appnext_inter_id);
        try {
            appnextinterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });
            appnextinterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Closing the ad and an ad error both open the start screen and finish, so
                    // every finished Appnext load leaves the splash.
                    Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                    loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(loadpage);
                    finish();
                }
            });
            appnextinterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                    loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(loadpage);
                    finish();
                }
            });
            appnextinterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
                    // Once the ad loads, the waiting view stays up for 5000 ms before the ad is
                    // shown on the main thread.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            appnextinterstitial.showAd();
                        }
                    }, 5000);
                }
            });
            // Loading starts only after all four callbacks are set, so the loaded and error
            // callbacks are in place before any result arrives.
            appnextinterstitial.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadfbinter() {
        // Uses fb_inter1 of entry 0 as the Facebook placement.
        interstitialAd = new InterstitialAd(Dream11_Splace_Activity.this, guide.get(0).fb_inter1);
        interstitialAd.loadAd();
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal and error both open the start screen, so either outcome of the
                    // Facebook interstitial leaves the splash.
                    Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                    loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(loadpage);
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                    loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(loadpage);
                    finish();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Waits the same 5000 ms as the Appnext path before showing the ad.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            interstitialAd.show();
                        }
                    }, 5000);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        } catch (Exception ignored) {

        }
    }

    private void Admob_callSplashAd() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            // The unit id comes from entry 0 and has to be set before requestNewInterstitial loads
            // the ad.
            mInterstitialAd.setAdUnitId(guide.get(0).admob_splash_interid);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                    loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(loadpage);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Shows the numeric error code as a toast, then continues to the start screen
                    // just as a closed ad does.
                    Toast.makeText(mContext, "" + errorCode, Toast.LENGTH_SHORT).show();
                    Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                    loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(loadpage);
                    finish();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.e("ResponseImpression : ", "response.toString()");
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Dream11_Splace_Activity.this);
                    // The "adImpression" flag makes the report run at most once per install. The
                    // flag is written right after the report starts, not after the server replies,
                    // so a failed report is never retried.
                    if (!prefs.getBoolean("adImpression", false)) {
                        updateImpression();
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("adImpression", true);
                        editor.apply();
                    }
                }

                @Override
                public void onAdLoaded() {
                    // Waits only 2000 ms here, against 5000 ms on the Facebook and Appnext paths.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }, 2000);
                }
            });
            // Runs after the unit id and listener are set, because requestNewInterstitial loads
            // into mInterstitialAd as it stands.
            requestNewInterstitial();

        } catch (Exception ignored) {
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        // mInterstitialAd must already exist with its unit id, so this method is called only from
        // Admob_callSplashAd.
        mInterstitialAd.loadAd(adRequest);
    }

    public void starttimer() {
        // Runs on the Timer's own thread. It sets isTimerStarted before starting the activity, so
        // a config callback arriving later skips its own screen change.
        TimerTask t = new TimerTask() {
            @Override
            public void run() {
                isTimerStarted = true;
                Intent loadpage = new Intent(Dream11_Splace_Activity.this, Dream11_StartActivity.class);
                loadpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(loadpage);
                finish();
            }
        };
        // Each call creates a new Timer, and tm keeps only the latest one, which is therefore the
        // only timer the callbacks can cancel.
        tm = new Timer();
        // Fires 2000 ms after the fetch starts, so a config answer that takes longer than that
        // finds isTimerStarted set.
        tm.schedule(t, 2000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag each time the screen returns to the front, so a later config answer can
        // again start an ad here.
        isTimerStarted = false;
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // True only when both read and write storage are granted; one of the two alone is not
        // enough.
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // The fetch and timer start only when results came back and both permissions were
                // granted. A denial, or a cancelled dialog that returns empty results, finishes
                // the splash without opening any screen.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getdata_Snaptube();
                    starttimer();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Holds the "success" value of the last impression report.
     */
    int success_impression = 0;
    AsyncHttpClient client_updateImpression = new AsyncHttpClient();

    public void updateImpression() {
        RequestParams params = new RequestParams();
        // Sends the same package-name parameter as the config request, through a separate client.
        params.put("packagename", mContext.getPackageName());
        client_updateImpression.post("https://adservice.example/localadservice/updateimpression.php",
                params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        Log.e("ResponseImpression : ", response.toString());
                        try {
                            success_impression = response.getInt("success");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never leaves the splash; it only hides the
        // waiting view when that view is visible.
        if (showingAd.getVisibility() == View.VISIBLE) {
            showingAd.setVisibility(View.GONE);
        }
    }
}
