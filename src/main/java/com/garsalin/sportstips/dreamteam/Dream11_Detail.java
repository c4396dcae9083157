/*
 * Shows one detail screen: a title and a body text passed in the launching intent, and around them
 * ads and promo buttons, all driven by the first entry of the static guide list in
 * Dream11_Splace_Activity. onCreate reads that entry's check_ad_native field to pick one native-ad
 * loader and its check_ad_banner field to pick one banner loader. It then uses the gamezop and
 * qureka flags to show or hide the promo buttons. Each loader fills its own container from the
 * layout and reads its ad unit id from the same entry. The promo buttons open a configured URL in
 * a Chrome custom tab.
 */
package com.garsalin.sportstips.dreamteam;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class Dream11_Detail extends AppCompatActivity {

    private Button button;
    /**
     * Filled by setViews with the install button and the media view of the Appnext native layout.
     */
    private ArrayList<Object> viewArrayList;
    private TextView rating,description;
    /**
     * Set by setViews from na_view, so it is a different object from the local NativeAdView that
     * loadAppnextnative builds and registers.
     */
    private NativeAdView nativeAdView;
    private ImageView imageView;

    private TextView textView;
    private MediaView mediaView;

    LinearLayout gameZope;
    LinearLayout qurekaplay;

    TextView tvTitle;
    TextView text;

    private LinearLayout adView;
    /**
     * Card that holds the StartApp native views; it is made visible only when the StartApp branch
     * is chosen.
     */
    private CardView top_ad;

    GifImageView acion_qureka;
    GifImageView acion_qureka2;

    /**
     * Kept in a field so onAdLoaded can check that the callback belongs to the current request.
     */
    private NativeAd nativeAd;

    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);



    /**
     * Looked up only in the StartApp branch of onCreate, so these stay null in every other branch;
     * the listener checks them for null for that reason.
     */
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;

    LinearLayout appnext_nativ_container;
    private RelativeLayout ad_view;
    private LinearLayout nativeAdContainer;
    BannerView bannerView1;


    /**
     * Keeps the last StartApp ad received; an empty result list leaves the earlier value in place.
     */
    private NativeAdDetails native_Ad = null;

    /**
     * Callback for startAppNativeAd; it fills the image and title once a StartApp ad arrives, or
     * shows an error text on failure.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {

            // The request asks for one ad (setAdsNumber(1)), so only the first element is used.
            ArrayList<NativeAdDetails> templist = startAppNativeAd.getNativeAds();
            if (templist.size()>0){
                native_Ad = templist.get(0);
            }

            // Skips binding if no ad was ever received or the views were not looked up.
            if (native_Ad != null && imgFreeApp != null && txtFreeApp != null) {
                imgFreeApp.setEnabled(true);
                txtFreeApp.setEnabled(true);
                imgFreeApp.setImageBitmap(native_Ad.getImageBitmap());
                txtFreeApp.setText(native_Ad.getTitle());
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // On failure the image is left as it was and only the label shows the error.
            if (txtFreeApp != null) {
                txtFreeApp.setText("Error while loading Native Ad");
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_dream_card);

        tvTitle=findViewById(R.id.tvTitle);
        text=findViewById(R.id.text);
        top_ad = findViewById(R.id.top_ad);
        gameZope=findViewById(R.id.gameZope);
        qurekaplay=findViewById(R.id.qurekaplay);
        acion_qureka = findViewById(R.id.acion_qureka);
        acion_qureka2 = findViewById(R.id.acion_qureka2);
        // The body text comes from the "data" extra and the title from the "btn" extra.
        String data = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("btn");
        tvTitle.setText(title);
        text.setText(data);



        // With no guide list, or an empty one, no ads load and the promo buttons keep their layout
        // visibility. Their click listeners are still attached below.
        if (Dream11_Splace_Activity.guide!=null) {

            if(Dream11_Splace_Activity.guide.size() > 0){
                // The native and banner choices are separate chains, so one native and one banner
                // can load together. A value that matches no branch loads nothing for that slot.
                // The compared fields must be non-null, since equals is called on them.
                if (Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("admob")){
                    admob_native();
                }
                else if (Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("fb")){
                    Fb_loadNativeAd();
                }
                else if (Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("appnext")){
                    loadAppnextnative();
                }
                else if (Dream11_Splace_Activity.guide.get(0).check_ad_native.equals("startapp")){

                        // Shown before the request so the "Loading Native Ad..." text is visible
                        // while the ad loads.
                        top_ad.setVisibility(View.VISIBLE);

                        imgFreeApp = findViewById(R.id.imgFreeApp);
                        txtFreeApp = findViewById(R.id.txtFreeApp);

                        if (txtFreeApp != null) {
                            txtFreeApp.setText("Loading Native Ad...");
                        }
                        // Asks for one ad with its bitmap downloaded automatically, so onReceiveAd
                        // can call getImageBitmap straight away.
                        startAppNativeAd.loadAd( new NativeAdPreferences()
                                .setAdsNumber(1)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(4),nativeAdListener);


                }
                // None of the banner loaders depends on which native loader ran; each uses its own
                // container.
                if (Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("admob")){
                    admob_loadbanner();
                }
                else if ((Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("fb"))){
                    loadfbbanner();
                }
                else if ((Dream11_Splace_Activity.guide.get(0).check_ad_banner.equals("appnext"))){
                    appnext_banner();
                }

                // Only "on" and "off" change visibility; any other value keeps the layout default.
                if ((Dream11_Splace_Activity.guide.get(0).check_gamezop_btn.equals("on"))){
                    gameZope.setVisibility(View.VISIBLE);
                }
                else if((Dream11_Splace_Activity.guide.get(0).check_gamezop_btn.equals("off"))){
                    gameZope.setVisibility(View.GONE);
                }

                // The qureka flag controls three views together: the text button and both animated
                // GIF buttons.
                if ((Dream11_Splace_Activity.guide.get(0).check_qureka_btn.equals("on"))){
                    qurekaplay.setVisibility(View.VISIBLE);
                    acion_qureka.setVisibility(View.VISIBLE);
                    acion_qureka2.setVisibility(View.VISIBLE);
                }
                else if((Dream11_Splace_Activity.guide.get(0).check_qureka_btn.equals("off"))){
                    qurekaplay.setVisibility(View.GONE);
                    acion_qureka.setVisibility(View.GONE);
                    acion_qureka2.setVisibility(View.GONE);
                }


            }
        }
        // The URL is read from guide when the button is clicked, not at setup, so the list must
        // still hold an entry then.
        gameZope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // A null binder under the custom-tabs session key asks the browser to open the
                // link as a custom tab with no session. The toolbar color extra gives it the app's
                // primary color.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);

                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Dream11_Detail.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // Pinning the package sends the intent only to Chrome. If Chrome is missing,
                // startActivity throws ActivityNotFoundException, and nothing here catches it.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).gamezop_url));
                ContextCompat.startActivity(Dream11_Detail.this, intent, null);
            }
        });

        // Same custom-tab intent as above, but it opens qureka_url.
        qurekaplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);

                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Dream11_Detail.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(Dream11_Detail.this, intent, null);
            }
        });

        // Both animated qureka icons open the same qureka_url as the text button.
        acion_qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Dream11_Detail.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(Dream11_Detail.this, intent, null);
            }
        });

        acion_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);

                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Dream11_Detail.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(Dream11_Splace_Activity.guide.get(0).qureka_url));
                ContextCompat.startActivity(Dream11_Detail.this, intent, null);
                
            }
        });
    }

    /**
     * Builds a standard-size AdMob banner in code from the configured unit id and appends it to
     * the l_adview container. Any exception, such as a missing guide entry or container, is
     * swallowed, so no banner appears.
     */
    public void admob_loadbanner(){
        try {
            AdView mAdView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            // The unit id and size must be set before loadAd is called.
            mAdView.setAdUnitId(Dream11_Splace_Activity.guide.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);

            LinearLayout linearLayout=findViewById(R.id.l_adview);
            linearLayout.addView(mAdView);

        }catch (Exception e){

        }
    }

    /**
     * Creates a 320x50 Facebook banner with the fb_banner3 id and adds it to adViewContainer
     * before it starts loading. Exceptions are swallowed, as in the other banner loaders.
     */
    public void loadfbbanner() {

        try {
            // Find the Ad Container
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);

            // Add the ad view to your activity layout
            com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(this,Dream11_Splace_Activity.guide.get(0).fb_banner3,
                    com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(mAdView);
            // Start loading ads
            mAdView.loadAd();
        }catch (Exception e){

        }

    }
    /**
     * Uses the BannerView already in the layout (banner1). It sets the placement id and then
     * loads. Size, visibility and the listener are set only after loadAd has been called. The
     * listener only passes errors to the base class.
     */
    public void appnext_banner(){
        try {
            bannerView1 =  findViewById(R.id.banner1);

            bannerView1.setPlacementId(Dream11_Splace_Activity.guide.get(0).appnext_banner_id);
            BannerAdRequest bannerAdRequest = new BannerAdRequest();
            bannerView1.loadAd(bannerAdRequest);

            bannerView1.setBannerSize(BannerSize.BANNER);
            bannerView1.setVisibility(View.VISIBLE);

            bannerView1.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError error) {
                    super.onError(error);
                }
            });

        }catch (Exception e){

        }
    }


    /**
     * Requests one Facebook native ad with the fb_native3 id. Loading failures are ignored, and
     * the ad is drawn only from onAdLoaded.
     */
    private void Fb_loadNativeAd() {
         nativeAd = new NativeAd(this, Dream11_Splace_Activity.guide.get(0).fb_native3);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
              }
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Ignores a callback for an ad other than the one held in the field, such as one
                // from an earlier request.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Inflates fb_ad_unit into native_ad_container, fills its text views from the ad and registers
     * the layout so taps are tracked. The unregisterView call first clears any earlier
     * registration of the same ad.
     */
    private void  inflateAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // Same container as above; the AdChoices view goes in at index 0, so it sits before the
        // inflated ad unit.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // A missing call to action hides the button with INVISIBLE, so it still takes its space in
        // the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable areas.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the whole inflated unit, with the media view for the main creative and the icon
        // view for the advertiser icon.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Initializes the Mobile Ads SDK with the configured app id and then loads one unified native
     * ad. The ad is drawn into the admobmediumnative template view. Exceptions are swallowed.
     */
    private void admob_native(){

        try {
            MobileAds.initialize(this, Dream11_Splace_Activity.guide.get(0).admob_appid);


            AdLoader adLoader = new AdLoader.Builder(this, Dream11_Splace_Activity.guide.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The template stays hidden until an ad arrives, so no empty frame
                            // shows if loading fails.
                            findViewById(R.id.admobmediumnative).setVisibility(View.VISIBLE);

                            // A default template style is used, with no custom colors or fonts.
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            TemplateView template = findViewById(R.id.admobmediumnative);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    }).build();


            adLoader.loadAd(new AdRequest.Builder().build());
        }catch (Exception e){


        }

    }


    /**
     * Builds the Appnext native layout, keeps it hidden and starts the request. When the ad loads,
     * the listener shows the layout and fills it.
     */
    private void loadAppnextnative() {

        try {

            appnext_nativ_container = findViewById(R.id.appnext_nativ_container);
            // The unit is inflated without attaching it (false), then wrapped in a new
            // NativeAdView that is added to the container.
            ad_view = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.appnext_nativ_ad_unit, appnext_nativ_container, false);
            final NativeAdView nativeAdView = new NativeAdView(this);
            nativeAdView.addView(ad_view);
            appnext_nativ_container.addView(nativeAdView);

            // Must run before loadAd, because onAdLoaded writes into the views that setViews
            // stores in fields.
            setViews();

            // Hidden here so that only onAdLoaded can make the container visible.
            appnext_nativ_container.setVisibility(View.GONE);

            com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this, Dream11_Splace_Activity.guide.get(0).appnext_native_id);
            nativeAd.setPrivacyPolicyColor(0);

            // set ad listener
            nativeAd.setAdListener(new com.appnext.nativeads.NativeAdListener() {
                @Override
                public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                    super.onAdLoaded(ad, creativeType);


                    // Shows the container first, then fills the icon, title, media, rating and
                    // description from the ad.
                    appnext_nativ_container.setVisibility(View.VISIBLE);


                    ad.downloadAndDisplayImage(Dream11_Detail.this, imageView, ad.getIconURL());
                    textView.setText(ad.getAdTitle());
                    ad.setMediaView(mediaView);
                    // show rating and ad description
                    rating.setText(ad.getStoreRating());
                    description.setText(ad.getAdDescription());
                    // register all the clickable views
                    ad.registerClickableViews(nativeAdView);

                    // Registers clicks on the local wrapper view that was added to the container,
                    // not on the na_view field.
                    ad.setNativeAdView(nativeAdView);
                }

                @Override
                public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void onError(com.appnext.nativeads.NativeAd ad, AppnextError adError) {
                    super.onError(ad, adError);
                }

                @Override
                public void adImpression(com.appnext.nativeads.NativeAd ad) {
                    super.adImpression(ad);
                }
            });
            // Uses only the static cache, any creative type, and short, low-quality video.
            nativeAd.loadAd(new NativeAdRequest()
                    .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                    .setCreativeType(NativeAdRequest.CreativeType.ALL)
                    .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                    .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores references to the Appnext views inside the inflated unit; each is null if the layout
     * does not contain that id.
     */
    private void setViews() {
        nativeAdView = findViewById(R.id.na_view);
        imageView = findViewById(R.id.na_icon);
        textView = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        button = findViewById(R.id.install);
        rating = findViewById(R.id.rating);
        description = findViewById(R.id.description);
        // A new list is made on every call, holding the install button first and then the media
        // view.
        viewArrayList = new ArrayList<>();
        viewArrayList.add(button);
        viewArrayList.add(mediaView);
    }



    public void freeAppClick(View view) {

    }
}
