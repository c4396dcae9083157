/*
 * Holds one entry of the ad configuration returned by the splash screen's config request, with one
 * instance built per element of the "data" array. Every field is a String, and most are filled by
 * the setter matching the JSON key of the same name. The fields are public as well as wrapped by
 * getters and setters, and the splash screen reads some of them directly, so a value set either
 * way is seen by both. Nothing is checked or converted here: a new instance has every field null
 * until its setter runs, and flag fields keep whatever text the server sent.
 */
package com.garsalin.sportstips.dreamteam;

public class Dream11_Model {

    /**
     * AdMob ids. The splash screen reads only admob_splash_interid, taking it from the first entry
     * as the unit id of its splash interstitial.
     */
    public String admob_appid;
    public String admob_splash_interid;
    public String admob_interid;
    public String admob_nativeid;
    public String admob_bannerid;

    /**
     * Appnext placements. When the splash network is "appnext", the splash screen passes
     * appnext_inter_id of entry 0 to the Appnext interstitial.
     */
    public String appnext_inter_id;
    public String appnext_native_id;
    public String appnext_banner_id;

    /**
     * Filled from the JSON key "startappid", with no underscore, unlike the other fields whose
     * keys match their names.
     */
    public String startapp_id;

    /**
     * Each url is stored together with a check_..._btn string from the same entry, and the splash
     * screen stores both without comparing either.
     */
    public String qureka_url;
    public String check_qureka_btn;

    public String gamezop_url;
    public String check_gamezop_btn;

    /**
     * One switch string per ad slot, kept as raw text. Of these, the splash screen compares only
     * chaeck_ad_splash, and it reads the public field rather than the getter.
     */
    public String check_ad_banner;
    public String check_ad_native;
    /**
     * Read from entry 0 to pick the splash ad: AdMob, Facebook, Appnext or none. Any value the
     * splash screen does not match also means no ad, and the start screen opens at once.
     */
    public String chaeck_ad_splash;
    public String check_ad_start_inter;
    public String check_ad_taptostart_inter;
    public String check_ad_main_inter;

    /**
     * Facebook interstitial placements. The splash screen uses fb_inter1 of entry 0 for its
     * interstitial and does not read fb_inter2 to fb_inter4.
     */
    public String fb_inter1;
    public String fb_inter2;
    public String fb_inter3;
    public String fb_inter4;

    /**
     * Facebook native and banner placements, stored as given and not read by the splash screen.
     */
    public String fb_native_banner1;
    public String fb_native1;
    public String fb_native2;
    public String fb_native3;

    public String fb_banner1;
    public String fb_banner2;
    public String fb_banner3;

    public String getAdmob_appid() {
        return admob_appid;
    }

    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public String getAdmob_splash_interid() {
        return admob_splash_interid;
    }

    public void setAdmob_splash_interid(String admob_splash_interid) {
        this.admob_splash_interid = admob_splash_interid;
    }

    public String getAdmob_interid() {
        return admob_interid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public String getAdmob_nativeid() {
        return admob_nativeid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public String getAdmob_bannerid() {
        return admob_bannerid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public String getAppnext_inter_id() {
        return appnext_inter_id;
    }

    public void setAppnext_inter_id(String appnext_inter_id) {
        this.appnext_inter_id = appnext_inter_id;
    }

    public String getAppnext_native_id() {
        return appnext_native_id;
    }

    public void setAppnext_native_id(String appnext_native_id) {
        this.appnext_native_id = appnext_native_id;
    }

    public String getAppnext_banner_id() {
        return appnext_banner_id;
    }

    public void setAppnext_banner_id(String appnext_banner_id) {
        this.appnext_banner_id = appnext_banner_id;
    }

    public String getStartapp_id() {
        return startapp_id;
    }

    public void setStartapp_id(String startapp_id) {
        this.startapp_id = startapp_id;
    }

    public String getQureka_url() {
        return qureka_url;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public String getCheck_qureka_btn() {
        return check_qureka_btn;
    }

    public void setCheck_qureka_btn(String check_qureka_btn) {
        this.check_qureka_btn = check_qureka_btn;
    }

    public String getGamezop_url() {
        return gamezop_url;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public String getCheck_gamezop_btn() {
        return check_gamezop_btn;
    }

    public void setCheck_gamezop_btn(String check_gamezop_btn) {
        this.check_gamezop_btn = check_gamezop_btn;
    }

    public String getCheck_ad_banner() {
        return check_ad_banner;
    }

    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }

    public String getCheck_ad_native() {
        return check_ad_native;
    }

    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }

    public String getChaeck_ad_splash() {
        return chaeck_ad_splash;
    }

    public void setChaeck_ad_splash(String chaeck_ad_splash) {
        this.chaeck_ad_splash = chaeck_ad_splash;
    }

    public String getCheck_ad_start_inter() {
        return check_ad_start_inter;
    }

    public void setCheck_ad_start_inter(String check_ad_start_inter) {
        this.check_ad_start_inter = check_ad_start_inter;
    }

    public String getCheck_ad_taptostart_inter() {
        return check_ad_taptostart_inter;
    }

    public void setCheck_ad_taptostart_inter(String check_ad_taptostart_inter) {
        this.check_ad_taptostart_inter = check_ad_taptostart_inter;
    }

    public String getCheck_ad_main_inter() {
        return check_ad_main_inter;
    }

    public void setCheck_ad_main_inter(String check_ad_main_inter) {
        this.check_ad_main_inter = check_ad_main_inter;
    }

    public String getFb_inter1() {
        return fb_inter1;
    }

    public void setFb_inter1(String fb_inter1) {
        this.fb_inter1 = fb_inter1;
    }

    public String getFb_inter2() {
        return fb_inter2;
    }

    public void setFb_inter2(String fb_inter2) {
        this.fb_inter2 = fb_inter2;
    }

    public String getFb_inter3() {
        return fb_inter3;
    }

    public void setFb_inter3(String fb_inter3) {
        this.fb_inter3 = fb_inter3;
    }

    public String getFb_inter4() {
        return fb_inter4;
    }

    public void setFb_inter4(String fb_inter4) {
        this.fb_inter4 = fb_inter4;
    }

    public String getFb_native_banner1() {
        return fb_native_banner1;
    }

    public void setFb_native_banner1(String fb_native_banner1) {
        this.fb_native_banner1 = fb_native_banner1;
    }

    public String getFb_native1() {
        return fb_native1;
    }

    public void setFb_native1(String fb_native1) {
        this.fb_native1 = fb_native1;
    }

    public String getFb_native2() {
        return fb_native2;
    }

    public void setFb_native2(String fb_native2) {
        this.fb_native2 = fb_native2;
    }

    public String getFb_native3() {
        return fb_native3;
    }

    public void setFb_native3(String fb_native3) {
        this.fb_native3 = fb_native3;
    }

    public String getFb_banner1() {
        return fb_banner1;
    }

    public void setFb_banner1(String fb_banner1) {
        this.fb_banner1 = fb_banner1;
    }

    public String getFb_banner2() {
        return fb_banner2;
    }

    public void setFb_banner2(String fb_banner2) {
        this.fb_banner2 = fb_banner2;
    }

    public String getFb_banner3() {
        return fb_banner3;
    }

    public void setFb_banner3(String fb_banner3) {
        this.fb_banner3 = fb_banner3;
    }
}
