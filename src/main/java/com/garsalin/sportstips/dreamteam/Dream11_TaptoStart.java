package com.garsalin.sportstips.dreamteam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Tap-to-start screen between Dream11_StartActivity and MainActivity. Once created it broadcasts
 * Dream11_StartActivity.ACTION_CLOSE, so the start screen closes behind it. Its button opens
 * MainActivity through the interstitial that check_ad_taptostart_inter of guide entry 0 names.
 */
public class Dream11_TaptoStart extends AppCompatActivity {

    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private Interstitial appnextinterstitial;
    Button taptostart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream_taptostart);
        taptostart = findViewById(R.id.taptostart);
        sendBroadcast(new Intent(Dream11_StartActivity.ACTION_CLOSE));

        // As on the start screen, all three interstitials are loaded whatever the config names.
        if (Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size() > 0) {
            loadfbinter();
            admob_inter();
            appnext_inter();
        }

        // A loaded ad of the configured network is shown and its close callback opens
        // MainActivity; otherwise MainActivity opens at once, with the StartApp ad on top of it.
        taptostart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inter = "off";
                if (Dream11_Splace_Activity.guide != null && Dream11_Splace_Activity.guide.size() > 0) {
                    inter = Dream11_Splace_Activity.guide.get(0).check_ad_taptostart_inter;
                }
                if (inter.equals("admob") && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else if (inter.equals("fb") && interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (inter.equals("appnext") && appnextinterstitial.isAdLoaded()) {
                    appnextinterstitial.showAd();
                } else {
                    openMain();
                    if (inter.equals("startapp")) {
                        StartAppAd.showAd(Dream11_TaptoStart.this);
                    }
                }
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(Dream11_TaptoStart.this, MainActivity.class));
    }

    /**
     * Audience Network interstitial from fb_inter3. Dismissal opens MainActivity and reloads.
     */
    public void loadfbinter() {
        try {
            interstitialAd = new InterstitialAd(this, Dream11_Splace_Activity.guide.get(0).fb_inter3);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    openMain();
                    interstitialAd.loadAd();
                }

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
            });
            interstitialAd.loadAd();
        } catch (Exception ignored) {
        }
    }

    /**
     * AdMob interstitial from admob_interid, built before the try so the field is never null.
     */
    public void admob_inter() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            mInterstitialAd.setAdUnitId(Dream11_Splace_Activity.guide.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    openMain();
                    requestNewInterstitial();
                }
            });
            requestNewInterstitial();
        } catch (Exception ignored) {
        }
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    /**
     * Appnext interstitial from appnext_inter_id. Closing it opens MainActivity and reloads.
     */
    public void appnext_inter() {
        try {
            appnextinterstitial = new Interstitial(this, Dream11_Splace_Activity.guide.get(0).appnext_inter_id);
            appnextinterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    openMain();
                    appnextinterstitial.loadAd();
                }
            });
            appnextinterstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
