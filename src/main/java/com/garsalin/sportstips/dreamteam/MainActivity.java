/*
 * Builds the home screen. Six buttons open Dream11_Detail with a pair of string extras, and
 * several tiles open remote web pages in a browser tab. Ads from up to four networks are placed
 * around them. Remote settings come from element 0 of the static Dream11_Splace_Activity.guide
 * list, which decides tile visibility, which banner network fills the two banner slots, and which
 * interstitial plays before btn1, btn3 or btn5 navigate. When that list is non-empty, onCreate
 * loads three interstitials up front. Each gated click records its button in the fb, appnext and
 * admob fields, and the matching ad's close callback reads that field to open the right detail
 * screen and then load the next ad.
 */
package com.garsalin.sportstips.dreamteam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.adsbase.StartAppAd;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps its views and ad objects in fields so that the click listeners and ad callbacks created in
 * onCreate can still reach them after onCreate returns.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Tiles shown or hidden by the guide's on/off flags. The gameZope tiles open gamezop_url and
     * the qurekaplay tiles open qureka_url, each in a browser tab built by the click listeners
     * below.
     */
    LinearLayout gameZope1, gameZope2, gameZope3, gameZope4, qurekaplay1, qurekaplay2;
    /**
     * GIF views that open qureka_url like the qurekaplay tiles. Their visibility follows
     * check_qureka_btn together with the other qureka-linked views.
     */
    GifImageView acion_qureka, acion_qureka2;
    /**
     * Card that also opens qureka_url; it is switched on and off with the other qureka views.
     */
    CardView qurekaplay;
    /**
     * btn1, btn3 and btn5 may go through an interstitial before navigating. btn2, btn4 and btn6
     * always open Dream11_Detail directly.
     */
    Button btn1, btn2, btn3, btn4, btn5, btn6;
    /**
     * AdMob interstitial, created in admob_inter and loaded again through requestNewInterstitial
     * after each close that navigates.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial. It stays null until loadfbinter manages to construct it, which is why
     * the fb click branch tests for null before asking whether it is loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Appnext interstitial, created, given callbacks and loaded by appnext_inter.
     */
    private Interstitial appnextinterstitial;
    /**
     * Appnext banner views taken from the layout by appnext_banner and appnext_banner1; they are
     * filled only when the guide selects "appnext" for banners.
     */
    BannerView bannerView1, bannerView2;
    /**
     * Which gated button was pressed last: 1 for btn1, 2 for btn3, 3 for btn5, and 0 before any
     * such click. All three are assigned together, and each is read only by its own network's
     * close callback. The value lasts until the next gated click. With 0, a close callback neither
     * navigates nor reloads.
     */
    private int fb = 0, appnext = 0, admob = 0;

    /**
     * Binds every view, applies the remote settings, starts ad loads and wires all click
     * listeners. The settings block runs only when guide holds at least one element. Otherwise
     * tile visibility stays as the layout declares it, no banner or interstitial is requested, and
     * the gated buttons navigate straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);

        gameZope1 = findViewById(R.id.gameZope1);
        gameZope2 = findViewById(R.id.gameZope2);
        gameZope3 = findViewById(R.id.gameZope3);
        gameZope4 = findViewById(R.id.gameZope4);
        qurekaplay1 = findViewById(R.id.qurekaplay1);
        qurekaplay2 = findViewById(R.id.qurekaplay2);
        acion_qureka = findViewById(R.id.acion_qureka);
        acion_qureka2 = findViewById(R.id.acion_qureka2);
        qurekaplay = findViewById(R.id.qurekaplay);


        if (Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size() > 0) {
            // A flag value other than "on" or "off" matches neither branch and leaves the four
            // gameZope tiles as the layout declares them. The qureka flag below is handled the
            // same way.
            if (Dream11_Splace_Activity.guide.get(0).check_gamezop_btn.equals("on")) {
                gameZope1.setVisibility(View.VISIBLE);
                gameZope2.setVisibility(View.VISIBLE);
                gameZope3.setVisibility(View.VISIBLE);
                gameZope4.setVisibility(View.VISIBLE);
            } else if (Dream11_Splace_Activity.guide.get(0).check_gamezop_btn.equals("off")) {
                gameZope1.setVisibility(View.GONE);
                gameZope2.setVisibility(View.GONE);
                gameZope3.setVisibility(View.GONE);
                gameZope4.setVisibility(View.GONE);
            }
            // The two qureka tiles, both GIFs and the card are switched together, so after an "on"
            // or "off" value all five are in the same state.
            if (Dream11_Splace_Activity.guide.get(0).check_qureka_btn.equals("on")) {
                qurekaplay1.setVisibility(View.VISIBLE);
                qurekaplay2.setVisibility(View.VISIBLE);
                acion_qureka.setVisibility(View.VISIBLE);
                acion_qureka2.setVisibility(View.VISIBLE);
                qurekaplay.setVisibility(View.VISIBLE);
            } else if (Dream11_Splace_Activity.guide.get(0).check_qureka_btn.equals("off")) {
                qurekaplay1.setVisibility(View.GONE);
                qurekaplay2.setVisibility(View.GONE);
                acion_qureka.setVisibility(View.GONE);
                acion_qureka2.setVisibility(View.GONE);
                qurekaplay.setVisibility(View.GONE);
            }
            // Each banner network fills two slots through a pair of methods. Any other value, for
            // example "off", requests no banner, and the containers stay empty.
            if (Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("admob")) {
                admob_loadbanner();
                admob_loadbanner1();
            } else if (Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("fb")) {
                loadfbbanner();
                loadfbbanner1();
            } else if (Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("appnext")) {
                appnext_banner();
                appnext_banner1();
            }

            // All three interstitials are loaded here whatever check_ad_main_inter says, because
            // that setting is read only at click time. Each loader wraps its setup and first load
            // in a try block, so a failure in one does not stop the others or onCreate.
            loadfbinter();
            admob_inter();
            appnext_inter();
        }


        // First gated button. Depending on check_ad_main_inter it either shows a loaded
        // interstitial and leaves navigation to that ad's close callback, or opens the detail
        // screen at once.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is recorded before any ad is shown, because the navigating close
                // callback runs later and has to know which extras to send. Value 1 pairs with the
                // btn1 and genrate strings.
                fb = appnext = admob = 1;
                if (Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size() > 0) {
                    // For "admob", "fb" and "appnext", an ad that is ready is shown, and
                    // navigation waits for its close callback. If the ad is not ready, the detail
                    // screen opens now with the same btn1/genrate extras the callback would use,
                    // so the user reaches the same screen either way.
                    if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("admob")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                            startActivity(intent);
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("fb")) {
                        // The null test covers the case where loadfbinter threw before
                        // constructing the ad, because that exception is swallowed and
                        // interstitialAd keeps its initial null.
                        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                            startActivity(intent);
                        } else {
                            interstitialAd.show();
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("appnext")) {
                        if (appnextinterstitial.isAdLoaded()) {
                            appnextinterstitial.showAd();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                            startActivity(intent);
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("startapp")) {
                        // For "startapp" the detail screen is started first and the StartApp ad is
                        // shown over it, so navigation never waits on that ad's close.
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                        startActivity(intent);
                        StartAppAd.showAd(MainActivity.this);
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("off")) {
                        // With interstitials switched off, the click goes straight to the detail
                        // screen.
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                        startActivity(intent);
                    } else {
                        // Any unrecognised setting behaves like "off": no ad, direct navigation.
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                        startActivity(intent);
                    }
                } else {
                    // Without guide data there is no ad choice to read, so the button navigates
                    // directly.
                    Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                    intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                    intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                    startActivity(intent);
                }

            }
        });
        // Ungated button. It opens Dream11_Detail with the btn2/reprint extras and leaves the
        // counters untouched, so a later interstitial close still uses the last gated value.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn2));
                intent.putExtra("data", getApplicationContext().getResources().getString(R.string.reprint));
                startActivity(intent);

            }
        });
        // Same dispatch as btn1, with counter value 2 and the btn3/download extras. The three
        // close callbacks map value 2 to that same pair, so the screen reached after an ad matches
        // the one reached without it.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 2 tells whichever close callback fires next to open the btn3/download
                // screen.
                fb = appnext = admob = 2;
                if (Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size() > 0) {
                    if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("admob")) {
                        // As in btn1, an AdMob ad that is not yet loaded falls through to direct
                        // navigation.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                            startActivity(intent);
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("fb")) {
                        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                            startActivity(intent);
                        } else {
                            interstitialAd.show();
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("appnext")) {
                        if (appnextinterstitial.isAdLoaded()) {
                            appnextinterstitial.showAd();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                            startActivity(intent);
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("startapp")) {
                        // StartApp again shows its ad over the screen that has just been started.
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                        startActivity(intent);
                        StartAppAd.showAd(MainActivity.this);
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("off")) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                        startActivity(intent);
                    }
                } else {
                    // No guide data, so the btn3 screen opens without any ad.
                    Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                    intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                    intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                    startActivity(intent);
                }
            }
        });
        // Ungated button that opens Dream11_Detail with btn4/check.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn4));
                intent.putExtra("data", getApplicationContext().getResources().getString(R.string.check));
                startActivity(intent);

            }
        });
        // Same dispatch as btn1, with counter value 3 and the btn5/status extras that the close
        // callbacks also use for value 3.
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 3 makes the next close callback open the btn5/status screen.
                fb = appnext = admob = 3;
                if (Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size() > 0) {
                    if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("admob")) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                            startActivity(intent);
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("fb")) {
                        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                            startActivity(intent);
                        } else {
                            interstitialAd.show();
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("appnext")) {
                        if (appnextinterstitial.isAdLoaded()) {
                            appnextinterstitial.showAd();
                        } else {
                            Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                            intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                            intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                            startActivity(intent);
                        }
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("startapp")) {
                        // StartApp path: the btn5 screen starts first, then the ad is shown over
                        // it.
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                        startActivity(intent);
                        StartAppAd.showAd(MainActivity.this);
                    } else if (Dream11_Splace_Activity.guide.get(0).check_ad_main_inter.equals("off")) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                        startActivity(intent);
                    }
                } else {
                    // No guide data, so the btn5 screen opens directly.
                    Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                    intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                    intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                    startActivity(intent);
                }
            }
        });
        // Ungated button that opens Dream11_Detail with btn6/history.
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn6));
                intent.putExtra("data", getApplicationContext().getResources().getString(R.string.history));
                startActivity(intent);

            }
        });

        // Opens gamezop_url as a Custom Tab built by hand from a plain view intent. The extras set
        // below are the Custom Tabs protocol keys that turn the request into a tab with a tinted
        // toolbar.
        gameZope1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom tab intent opened in Chrome
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                // Putting the session extra, even with a null binder, is what marks the intent as
                // a Custom Tabs request rather than an ordinary browser launch.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                // The toolbar of the tab is tinted with the app's colorPrimary, resolved through
                // ContextCompat for the current theme.
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // setPackage restricts resolution to that single browser package, so no chooser or
                // other default browser is offered.
                intent.setPackage("com.android.chrome");
                // The URL is read from guide element 0 at tap time, so this listener needs the
                // guide list to hold an element when the tile is tapped, not only during onCreate.
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).gamezop_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
        // Same as gameZope1; all four gameZope tiles open the same gamezop_url.
        gameZope2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).gamezop_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
        // Same tab construction and the same gamezop_url as the other gameZope tiles.
        gameZope3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).gamezop_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
        // Last gameZope tile, with the same intent as the first three.
        gameZope4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).gamezop_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });

        // Same Custom Tab construction as the gameZope tiles, but with qureka_url. The five
        // qureka-linked views below all open this one address.
        qurekaplay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                // qureka_url is also read at tap time from guide element 0.
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
        // Second qureka tile, with the same intent and URL as qurekaplay1.
        qurekaplay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
        // The animated GIF opens the same qureka_url tab as the tiles.
        acion_qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
        // Second GIF, with the same behaviour as acion_qureka.
        acion_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
        // The card is the fifth entry point to qureka_url.
        qurekaplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(MainActivity.this, intent, null);
            }
        });
    }


    /**
     * Creates the Facebook interstitial with the fb_inter4 placement id, sets its listener and
     * starts the first load. Any exception, including one from reading guide element 0, is caught
     * and discarded, which can leave interstitialAd null.
     */
    public void loadfbinter() {
        try {
            interstitialAd = new InterstitialAd(this, Dream11_Splace_Activity.guide.get(0).fb_inter4);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Navigation after dismissal depends on the value the last gated click stored
                    // in fb. Only values 1 to 3 navigate, and the three values are exclusive, so
                    // at most one branch runs. Each branch starts a new load so the next gated
                    // click can show an ad.
                    if (fb == 1) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                        startActivity(intent);
                        // The load starts after startActivity, so the ad is prepared while the
                        // detail screen is in front.
                        interstitialAd.loadAd();
                    }
                    if (fb == 2) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                    if (fb == 3) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                        startActivity(intent);
                        interstitialAd.loadAd();
                    }
                }

                // Load errors are not handled here. The click path relies only on isAdLoaded to
                // choose between showing the ad and navigating directly.
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

            });
            // First load. Later loads happen only in the dismissal branches above.
            interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Creates the Appnext interstitial with appnext_inter_id, attaches its callbacks and loads it.
     * Unlike the other loaders, a caught exception here is printed before being dropped.
     */
    public void appnext_inter() {
        try {
            appnextinterstitial = new Interstitial(this, Dream11_Splace_Activity.guide.get(0).appnext_inter_id);
            appnextinterstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            });
            appnextinterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Mirrors the Facebook dismissal logic. The appnext counter picks the extras,
                    // and loadAd prepares the next ad after navigating. A counter of 0 does
                    // nothing.
                    if (appnext == 1) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                        startActivity(intent);
                        appnextinterstitial.loadAd();
                    }
                    if (appnext == 2) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                        startActivity(intent);
                        appnextinterstitial.loadAd();
                    }
                    if (appnext == 3) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                        startActivity(intent);
                        appnextinterstitial.loadAd();
                    }

                }


            });
            // Errors are ignored; the btn click path checks isAdLoaded instead.
            appnextinterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {

                }
            });
            // No action on load. Readiness is queried through isAdLoaded when a gated button is
            // pressed.
            appnextinterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {

                }
            });

            // Starts the first load. Further loads come only from the close callback.
            appnextinterstitial.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The AdMob interstitial object is built before the try block, so mInterstitialAd is non-null
     * once this method has run, even if setting the ad unit id from guide element 0 throws.
     */
    public void admob_inter() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {

            // The ad unit id has to be set before requestNewInterstitial loads anything.
            mInterstitialAd.setAdUnitId(Dream11_Splace_Activity.guide.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Routing by the admob counter, the same as the other networks. After
                    // navigating, requestNewInterstitial loads a fresh ad, because a shown
                    // interstitial of this type has to be loaded again before isLoaded reports
                    // true.
                    if (admob == 1) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn1));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.genrate));
                        startActivity(intent);
                        requestNewInterstitial();
                    }
                    if (admob == 2) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn3));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.download));
                        startActivity(intent);
                        requestNewInterstitial();
                    }
                    if (admob == 3) {
                        Intent intent = new Intent(MainActivity.this, Dream11_Detail.class);
                        intent.putExtra("btn", getApplicationContext().getResources().getString(R.string.btn5));
                        intent.putExtra("data", getApplicationContext().getResources().getString(R.string.status));
                        startActivity(intent);
                        requestNewInterstitial();
                    }

                }

                // Failure is passed to the superclass only and no retry is scheduled here, so
                // isLoaded stays false and the gated buttons navigate directly.
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);

                }
            });
            // First request; later ones come from onAdClosed.
            requestNewInterstitial();
        } catch (Exception e) {
        }
    }

    /**
     * Builds a request that registers a test device id and loads it into mInterstitialAd. It must
     * run only after admob_inter has created that object and set its ad unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates a standard-size AdMob banner in code with the application context, starts its load
     * and attaches it to the l_adview container. The banner id comes from guide element 0, and any
     * exception leaves the slot empty.
     */
    public void admob_loadbanner() {
        try {


            AdView adView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.setAdUnitId(Dream11_Splace_Activity.guide.get(0).admob_bannerid);
            // The size is set alongside the unit id before loadAd is called.
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout layout = findViewById(R.id.l_adview);
            layout.addView(adView);
        } catch (Exception e) {
        }
    }

    /**
     * Adds a 320x50 Facebook banner to adViewContainer and then loads it. loadfbbanner1 uses the
     * same fb_banner2 id for the second slot.
     */
    public void loadfbbanner() {
        try {
            RelativeLayout layout = findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Dream11_Splace_Activity.guide.get(0).fb_banner2, com.facebook.ads.AdSize.BANNER_320_50);
            layout.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }

    }

    /**
     * Fills the banner1 view from the layout with the appnext_banner_id placement and makes it
     * visible once the load has started. Exceptions are swallowed, leaving the view as the layout
     * declares it.
     */
    public void appnext_banner() {
        try {

            bannerView1 = findViewById(R.id.banner1);
            bannerView1.setPlacementId(Dream11_Splace_Activity.guide.get(0).appnext_banner_id);
            bannerView1.loadAd(new BannerAdRequest());
            bannerView1.setBannerSize(BannerSize.BANNER);
            bannerView1.setVisibility(View.VISIBLE);
            // The listener only forwards errors to the superclass and adds no handling.
            bannerView1.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Second AdMob slot, in the l_adview1 container. It gets its own AdView instance because a
     * view can have only one parent, and it uses the same banner id as the first slot.
     */
    public void admob_loadbanner1() {
        try {


            AdView adView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.setAdUnitId(Dream11_Splace_Activity.guide.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            LinearLayout layout = findViewById(R.id.l_adview1);
            layout.addView(adView);
        } catch (Exception e) {
        }
    }

    /**
     * Second Facebook slot, in adViewContainer1, with a new AdView built from the same fb_banner2
     * id. As in the first slot, the view is added before it loads.
     */
    public void loadfbbanner1() {
        try {

            RelativeLayout layout = findViewById(R.id.adViewContainer1);
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Dream11_Splace_Activity.guide.get(0).fb_banner2, com.facebook.ads.AdSize.BANNER_320_50);
            layout.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }

    }

    /**
     * Second Appnext slot: the banner2 view with the same placement id and the same order of steps
     * as appnext_banner.
     */
    public void appnext_banner1() {
        try {

            bannerView2 = findViewById(R.id.banner2);
            bannerView2.setPlacementId(Dream11_Splace_Activity.guide.get(0).appnext_banner_id);
            bannerView2.loadAd(new BannerAdRequest());
            bannerView2.setBannerSize(BannerSize.BANNER);
            bannerView2.setVisibility(View.VISIBLE);
            // Errors are only passed to the superclass, as in the first Appnext banner.
            bannerView2.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                }
            });
        } catch (Exception e) {
        }
    }

}
