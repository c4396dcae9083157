/*
 * Builds a start screen whose ads, extra buttons and navigation all follow string switches read
 * from the first entry of Dream11_Splace_Activity.guide. onCreate registers a receiver that
 * finishes the screen on ACTION_CLOSE and sends a download count on first run. When the guide is
 * non-empty, it then picks one native loader and one banner loader by name and preloads all three
 * interstitials. Pressing start either opens Dream11_TaptoStart directly or shows the chosen
 * interstitial, whose close callback opens it instead. The other buttons open configured URLs as
 * custom-tab intents, and back must be pressed twice within two seconds to leave.
 */
package com.garsalin.sportstips.dreamteam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Most ad fields are filled only by the loader that the configuration picks, so fields for
 * providers that were not chosen keep their default values.
 */
public class Dream11_StartActivity extends AppCompatActivity {

    /**
     * Set by loadfbinter. The start click checks it for null before calling isAdLoaded, so a
     * failed setup leads to plain navigation.
     */
    private InterstitialAd interstitialAd;
    /**
     * Fully qualified because the simple name InterstitialAd already refers to the Facebook SDK
     * import. It is created in admob_inter and reloaded by requestNewInterstitial.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Holds the fb_ad_unit row that inflateAd adds to native_ad_container and then hands to
     * registerViewForInteraction as the ad's root view.
     */
    private LinearLayout adView;
    /**
     * Root inflated from appnext_nativ_ad_unit. loadAppnextnative wraps it in a NativeAdView
     * before attaching it.
     */
    private RelativeLayout  ad_view;
    private Context mContext;
    /**
     * mediaView and the other views below are assigned by setViews and filled by the Appnext
     * onAdLoaded callback.
     */
    private MediaView mediaView;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    BannerView bannerView1;
    Button start;
    LinearLayout gameZope1,qurekaplay;
    private Interstitial appnextinterstitial;
    GifImageView acion_qureka,acion_qureka2;
    private CardView top_ad;

    private NativeAdView nativeAdView;

    private ImageView imageView;
    private TextView textView;

    private Button button;
    private TextView rating;
    private ArrayList<Object> viewArrayList;
    private TextView description;
    LinearLayout appnext_nativ_container;
    /**
     * Last "success" integer parsed from the counter reply in updatecounter. It stays 0 until a
     * reply containing that key arrives.
     */
    int success = 0;
    /**
     * One client kept for the lifetime of the screen and used for the single counter post.
     */
    AsyncHttpClient client_downloadcount = new AsyncHttpClient();
    /**
     * Both StartApp objects are built with this activity during field initialisation, before
     * onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    /**
     * First StartApp native ad received. It is null until onReceiveAd finds a non-empty list.
     */
    private NativeAdDetails native_Ad = null;
    /**
     * Looked up only in the "startapp" native branch of onCreate. Until then they stay null, and
     * the listener checks for that.
     */
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;

    /**
     * Passed to startAppNativeAd.loadAd. On success it takes the first returned ad and copies its
     * bitmap and title into imgFreeApp and txtFreeApp.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
            // With an empty list, native_Ad keeps its earlier value, which is null on the first
            // load, so the views are left as they are.
            if (ads.size() > 0) {
                native_Ad = ads.get(0);
            }
            // The views are enabled only here, once an ad and both views are present.
            if (native_Ad != null && imgFreeApp != null && txtFreeApp != null) {
                imgFreeApp.setEnabled(true);
                txtFreeApp.setEnabled(true);
                imgFreeApp.setImageBitmap(native_Ad.getImageBitmap());
                txtFreeApp.setText(native_Ad.getTitle());

            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // Native Ad failed to receive
            if (txtFreeApp != null) {
                txtFreeApp.setText("Error while loading Native Ad");
            }
        }

    };

    /**
     * Action string that FirstReceiver listens for. A broadcast with this action finishes this
     * screen.
     */
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    private FirstReceiver firstReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_dream_start);

        start = findViewById(R.id.start);
        gameZope1    = findViewById(R.id.gameZope1);
        qurekaplay    = findViewById(R.id.qurekaplay);
        acion_qureka    = findViewById(R.id.acion_qureka);
        acion_qureka2    = findViewById(R.id.acion_qureka2);
        top_ad    = findViewById(R.id.top_ad);


        // Any exception in receiver registration or in the first-run check is swallowed, so the
        // rest of onCreate still runs.
        try {
            IntentFilter ifilter = new IntentFilter(ACTION_CLOSE);
            firstReceiver = new FirstReceiver();
            registerReceiver(firstReceiver, ifilter);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            // The flag is false on a fresh install, so updatecounter runs. The flag is written as
            // soon as the post is issued, whatever the reply, so the count is sent at most once
            // while the app data remains.
            boolean installed = sp.getBoolean("install_pref_vd", false);
            if (!installed)
            {
                updatecounter();
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("install_pref_vd", true);
                // apply queues the write asynchronously, so onCreate does not wait for the disk.
                editor.apply();
            }
        } catch (Exception ignored) {
        }

        // Everything configurable below needs a non-empty guide list. When it is null or empty, no
        // ads load and the buttons keep the visibility set in the layout.
        if(Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size()>0 ) {

            // The "startapp" splash value initialises the SDK with the configured id and shows an
            // ad straight away, before any other setup.
            if(Dream11_Splace_Activity.guide.get(0).chaeck_ad_splash.equals("startapp"))
            {

                StartAppSDK.init(this, Dream11_Splace_Activity.guide.get(0).startapp_id, true);
                StartAppAd.showAd(Dream11_StartActivity.this);
            }

            // Values other than "on" and "off" leave the layout's visibility unchanged. The same
            // holds for the qureka switch below.
            if(Dream11_Splace_Activity.guide.get(0).check_gamezop_btn.equals("on"))
            {
                gameZope1.setVisibility(View.VISIBLE);
            }
            else if(Dream11_Splace_Activity.guide.get(0).check_gamezop_btn.equals("off"))
            {
                gameZope1.setVisibility(View.GONE);
            }
            if(Dream11_Splace_Activity.guide.get(0).check_qureka_btn.equals("on"))
            {
                // The two animated views and the qurekaplay row are shown or hidden together, and
                // all three open the same qureka_url.
                qurekaplay.setVisibility(View.VISIBLE);
                acion_qureka.setVisibility(View.VISIBLE);
                acion_qureka2.setVisibility(View.VISIBLE);
            }
            else if(Dream11_Splace_Activity.guide.get(0).check_qureka_btn.equals("off"))
            {
                qurekaplay.setVisibility(View.GONE);
                acion_qureka.setVisibility(View.GONE);
                acion_qureka2.setVisibility(View.GONE);
            }

            // Exactly one native loader runs for "admob", "fb", "appnext" or "startapp"; any other
            // value loads no native ad.
            if (Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("admob"))
            {
                admob_native();
            }
            else if(Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("fb"))
            {
                Fb_loadNativeAd();
            }

            else if(Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("appnext"))
            {
                loadAppnextnative();
            }
            else if(Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("startapp")) {
                // top_ad is shown before the request, so the "Loading Native Ad..." text is
                // visible while the ad is fetched.
                top_ad.setVisibility(View.VISIBLE);

                imgFreeApp = findViewById(R.id.imgFreeApp);
                txtFreeApp = findViewById(R.id.txtFreeApp);
                if (txtFreeApp != null) {
                    txtFreeApp.setText("Loading Native Ad...");
                }

                // Asks for one ad with its bitmap downloaded automatically, so onReceiveAd can
                // call getImageBitmap directly. The primary image size value is passed as given.
                startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(4), nativeAdListener);

            }

            // The banner switch covers three providers. Any other value, including "startapp",
            // adds no banner here.
            if(Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("admob")) {
                admob_loadbanner();

            }
            else if(Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("fb"))
            {
                loadfbbanner();
            }
            else if(Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("appnext"))
            {
                appnext_banner();
            }
            // All three interstitials are requested whatever check_ad_start_inter says, so the one
            // selected at click time has already been asked for.
            loadfbinter();
            admob_inter();
            appnext_inter();


        }






        // Every branch ends in Dream11_TaptoStart, either at once or through the shown ad's close
        // callback, which starts it.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size()>0 ) {
                    // Example: with "admob" and an ad ready, show() runs; when the ad closes,
                    // onAdClosed opens Dream11_TaptoStart and requests a new ad. If no ad is
                    // loaded yet, the screen opens directly.
                    if(Dream11_Splace_Activity.guide.get(0).check_ad_start_inter.equals("admob"))
                    {
                        // admob_inter creates mInterstitialAd outside its try block, so the field
                        // is set whenever onCreate reached the guide branch.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                            Dream11_StartActivity.this.startActivity(intent);

                        }
                    }
                    else if(Dream11_Splace_Activity.guide.get(0).check_ad_start_inter.equals("fb")) {
                        // The null check covers a loadfbinter that threw before assigning the
                        // field.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                            Dream11_StartActivity.this.startActivity(intent);
                        }
                    }
                    else if(Dream11_Splace_Activity.guide.get(0).check_ad_start_inter.equals("appnext"))
                    {
                        // Same pattern: a loaded ad is shown and its OnAdClosed callback does the
                        // navigation; otherwise the screen opens at once.
                        if (appnextinterstitial.isAdLoaded()) {
                            appnextinterstitial.showAd();
                        } else {
                            Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                            Dream11_StartActivity.this.startActivity(intent);
                        }
                    }
                    else if(Dream11_Splace_Activity.guide.get(0).check_ad_start_inter.equals("startapp"))
                    {
                        // StartApp has no close callback here, so the next screen is started first
                        // and the ad is shown afterwards.
                        Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                        Dream11_StartActivity.this.startActivity(intent);
                        StartAppAd.showAd(Dream11_StartActivity.this);
                    }
                    else if(Dream11_Splace_Activity.guide.get(0).check_ad_start_inter.equals("off"))
                    {
                        Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                        Dream11_StartActivity.this.startActivity(intent);
                    }
                    else {
                        // An unknown value behaves like "off", so navigation never depends on an
                        // unexpected string.
                        Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                        Dream11_StartActivity.this.startActivity(intent);
                    }
                }
                else {
                    // With no configuration, start acts as plain navigation.
                    Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                    Dream11_StartActivity.this.startActivity(intent);
                }
            }
        });

        // Builds an ACTION_VIEW intent carrying custom-tab extras so that a browser supporting
        // them opens gamezop_url in a tab styled with the app colour.
        gameZope1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //OPEN CHROME CUSTOM TABS start//
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // A SESSION extra with a null binder marks the intent as a custom-tab request
                // without binding a session.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                intent.putExtras(extras);

                // The tab toolbar takes colorPrimary, resolved for the current theme and
                // configuration.
                int toolbarColor = ContextCompat.getColor(Dream11_StartActivity.this, R.color.colorPrimary);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // setPackage limits resolution to that single package. startActivity throws
                // ActivityNotFoundException when no activity there handles the URL.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).gamezop_url));
                ContextCompat.startActivity(Dream11_StartActivity.this, intent, null);
                //OPEN CHROME CUSTOM TABS end//
            }
        });


        // Same custom-tab intent as the gameZope1 button, but opening qureka_url.
        qurekaplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //OPEN CHROME CUSTOM TABS start//
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                intent.putExtras(extras);

                int toolbarColor = ContextCompat.getColor(Dream11_StartActivity.this, R.color.colorPrimary);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(Dream11_StartActivity.this, intent, null);
                //OPEN CHROME CUSTOM TABS end//
            }
        });

        // This and acion_qureka2 below repeat the qurekaplay handler, so all three views lead to
        // the same URL.
        acion_qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //OPEN CHROME CUSTOM TABS start//
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                intent.putExtras(extras);

                int toolbarColor = ContextCompat.getColor(Dream11_StartActivity.this, R.color.colorPrimary);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(Dream11_StartActivity.this, intent, null);
                //OPEN CHROME CUSTOM TABS end//
            }
        });

        acion_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //OPEN CHROME CUSTOM TABS start//
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                intent.putExtras(extras);

                int toolbarColor = ContextCompat.getColor(Dream11_StartActivity.this, R.color.colorPrimary);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(Dream11_StartActivity.this, intent, null);
                //OPEN CHROME CUSTOM TABS end//
            }
        });



    }




    /**
     * The banner is built in code with the application context and a fixed BANNER size, then added
     * to l_adview after loadAd is called. Any exception, such as a missing view or id, leaves the
     * screen without a banner.
     */
    public void admob_loadbanner() {
        try {
            AdView adView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(Dream11_Splace_Activity.guide.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout admobl = findViewById(R.id.l_adview);
            admobl.addView(adView);

        } catch (Exception ignored) {

        }
    }
    /**
     * Creates a 320x50 Facebook banner from fb_banner1 and attaches it to adViewContainer before
     * loading, so it appears once the SDK has content.
     */
    public void loadfbbanner() {
        try {
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Dream11_Splace_Activity.guide.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception ignored) {
        }
    }
    /**
     * Uses the banner1 view from the layout rather than building one. It sets the placement id,
     * issues the request and makes the view visible.
     */
    public void appnext_banner() {
        try {
            bannerView1 = findViewById(R.id.banner1);
            bannerView1.setPlacementId(Dream11_Splace_Activity.guide.get(0).appnext_banner_id);
            BannerAdRequest bannerAdRequest = new BannerAdRequest();
            bannerView1.loadAd(bannerAdRequest);
            bannerView1.setBannerSize(BannerSize.BANNER);
            bannerView1.setVisibility(View.VISIBLE);

            // The listener only passes errors on to the default handler; no fallback banner is
            // tried.
            bannerView1.setBannerListener(new BannerListener() {
                @Override
                public final void onError(AppnextError appnextError) {
                    super.onError(appnextError);


                }

            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Creates the Facebook interstitial from fb_inter2 and starts loading it. Only the dismissal
     * callback acts; the others are empty.
     */
    public void loadfbinter() {
        try {
            interstitialAd = new InterstitialAd(Dream11_StartActivity.this, Dream11_Splace_Activity.guide.get(0).fb_inter2);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                    // Dismissal is the point where the start button's navigation finishes for the
                    // "fb" choice.
                    Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                    Dream11_StartActivity.this.startActivity(intent);
                    // Reloading after dismissal prepares a fresh ad for the next press of start
                    // when the user comes back.
                    interstitialAd.loadAd();
                }
            });
            interstitialAd.loadAd();
        } catch (Exception ignored) {

        }
    }
    /**
     * Same preload-and-navigate-on-close pattern as loadfbinter, for the Appnext interstitial
     * built from appnext_inter_id.
     */
    public void appnext_inter() {
        try {
            appnextinterstitial = new Interstitial(Dream11_StartActivity.this, Dream11_Splace_Activity.guide.get(0).appnext_inter_id);
            appnextinterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });

            appnextinterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                    Dream11_StartActivity.this.startActivity(intent);
                    // Requests the next ad so a later start press can show one again.
                    appnextinterstitial.loadAd();
                }
            });
            appnextinterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {

                }
            });

            appnextinterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {

                }
            });


            appnextinterstitial.loadAd();
        } catch (Exception e) {
            // Unlike the other loaders, this one logs its exception instead of silently ignoring
            // it.
            e.printStackTrace();
        }
    }

    public void admob_inter() {
        // Constructed before the try, so the field is non-null even if setting the unit id or
        // listener throws.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            mInterstitialAd.setAdUnitId(Dream11_Splace_Activity.guide.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdClosed() {
                    // For the "admob" choice, navigation happens here once the shown ad is closed.
                    Intent intent = new Intent(Dream11_StartActivity.this, Dream11_TaptoStart.class);
                    Dream11_StartActivity.this.startActivity(intent);
                    // Each close triggers a new load, so isLoaded can become true again for the
                    // next press of start.
                    requestNewInterstitial();

                }
            });

            requestNewInterstitial();

        } catch (Exception ignored) {

        }
    }

    /**
     * Builds a fresh request on each call. It is used for the first load and after every close.
     */
    private void requestNewInterstitial() {
        AdRequest mAdRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(mAdRequest);
    }

    private void Fb_loadNativeAd() {
        // Replaces the nativeAd field; the listener below compares against this instance.
        nativeAd = new NativeAd(this, Dream11_Splace_Activity.guide.get(0).fb_native1);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Ignores callbacks from any NativeAd other than the one held in the field, so
                // only the latest request gets inflated.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflation happens only after a successful load, so native_ad_container stays
                // empty on error.
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier view registration for this ad before its views are bound again.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        // This is the same native_ad_container. Inserting at index 0 places the AdChoices view
        // ahead of the inflated unit.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    private void admob_native() {
        try {
            // The SDK is initialised with admob_appid before the loader is built, so the request
            // below runs after initialisation has started.
            MobileAds.initialize(this, Dream11_Splace_Activity.guide.get(0).admob_appid);
            AdLoader adLoader = new AdLoader.Builder(this,  Dream11_Splace_Activity.guide.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The admobmediumnative template stays hidden until an ad arrives, so
                            // a failed load shows nothing.
                            TemplateView template = findViewById(R.id.admobmediumnative);
                            template.setVisibility(View.VISIBLE);
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder().build();

                            // An empty NativeTemplateStyle keeps the template's default look.
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }catch (Exception ignored) {

        }
    }
    /**
     * Builds the ad view tree first and keeps it hidden, then requests an ad. onAdLoaded fills the
     * views and reveals the container.
     */
    private void loadAppnextnative() {
        try {

            appnext_nativ_container = findViewById(R.id.appnext_nativ_container);
            ad_view = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.appnext_nativ_ad_unit, appnext_nativ_container, false);
            // This local NativeAdView wraps ad_view and is the view registered for clicks. The
            // field of the same name is set separately by setViews.
            final NativeAdView nativeAdView = new NativeAdView(this);
            nativeAdView.addView(ad_view);
            appnext_nativ_container.addView(nativeAdView);
            // Must run after ad_view is attached so that findViewById can reach na_icon, na_title
            // and the other views that onAdLoaded writes to.
            setViews();
            // Hidden until onAdLoaded, so an error leaves no empty ad box on screen.
            appnext_nativ_container.setVisibility(View.GONE);

            final com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, Dream11_Splace_Activity.guide.get(0).appnext_native_id);
            nativeAd.setPrivacyPolicyColor(0);
            nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {
                @Override
                public void onAdLoaded(com.appnext.nativeads.NativeAd nativeAd, AppnextAdCreativeType appnextAdCreativeType) {
                    super.onAdLoaded(nativeAd, appnextAdCreativeType);
                    // The container becomes visible before the icon download finishes, so the icon
                    // may appear a moment after the text.
                    appnext_nativ_container.setVisibility(View.VISIBLE);
                    nativeAd.downloadAndDisplayImage(Dream11_StartActivity.this, imageView, nativeAd.getIconURL());
                    textView.setText(nativeAd.getAdTitle());
                    nativeAd.setMediaView(mediaView);
                    rating.setText(nativeAd.getStoreRating());
                    description.setText(nativeAd.getAdDescription());
                    // Register the ad view for click events from the SDK.
                    nativeAd.registerClickableViews(nativeAdView);
                    nativeAd.setNativeAdView(nativeAdView);
                }

                @Override
                public void onAdClicked(com.appnext.nativeads.NativeAd nativeAd) {
                    super.onAdClicked(nativeAd);

                }

                @Override
                public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
                    super.onError(nativeAd, appnextError);
                }

                @Override
                public void adImpression(com.appnext.nativeads.NativeAd nativeAd) {
                    super.adImpression(nativeAd);

                }
            });

            // Caches only static assets, accepts every creative type, and asks for short,
            // low-quality video.
            NativeAdRequest request =
                    new NativeAdRequest()
                            .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                            .setCreativeType(NativeAdRequest.CreativeType.ALL)
                            .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                            .setVideoQuality(NativeAdRequest.VideoQuality.LOW);
            nativeAd.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Binds the Appnext row's views to fields through activity-level lookups, which only work
     * after ad_view has been added to the hierarchy.
     */
    private void setViews() {
        nativeAdView       = findViewById(R.id.na_view);
        imageView     = findViewById(R.id.na_icon);
        textView      = findViewById(R.id.na_title);
        mediaView      = findViewById(R.id.na_media);
        button      = findViewById(R.id.install);
        rating        = findViewById(R.id.rating);
        description   = findViewById(R.id.description);
        // Collects the install button and media view into one list.
        viewArrayList = new ArrayList<>();
        viewArrayList.add(button);
        viewArrayList.add(mediaView);
    }

    /**
     * An inner class, so onReceive can finish the enclosing activity instance.
     */
    class FirstReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("FirstReceiver", "FirstReceiver");
            // The IntentFilter already limits delivery to ACTION_CLOSE, so this check only
            // confirms the action before finishing.
            if (intent.getAction().equals(ACTION_CLOSE)) {
                Dream11_StartActivity.this.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered in onCreate. Unregistered here, so the receiver does not outlive the screen.
        unregisterReceiver(firstReceiver);
    }


    /**
     * Posts the package name as the form field "packagename" to the counter service. It is called
     * once per install from onCreate.
     */
    public void updatecounter(){
        RequestParams params = new RequestParams();
        params.put("packagename",getPackageName());
        client_downloadcount.post("http://adservice.example/localadservice/updatedownloadcount.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The reply is logged in full before parsing.
                Log.e("Response : ", response.toString());
                try {
                    // A missing or non-integer "success" key throws JSONException, which is
                    // caught, and success keeps its previous value, 0 at first.
                    success = response.getInt("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

        });
    }
    /**
     * True for the two seconds after a first back press; the Handler below clears it again.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {


        // Example: a press at t=0 sets the flag and shows the toast; a second press at t=1.5s
        // reaches super and leaves; a press at t=2.5s instead starts the cycle again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The no-argument Handler is bound to the calling thread's looper, which here is the main
        // thread, so the reset runs on the UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    public void freeAppClick(View view) {
    }
}
