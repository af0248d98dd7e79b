package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

/** Plain stand-in for the ads SDK's native ad (not served), under the name the app reads its assets by: headline d, call to action g, advertiser h, star rating j, store k, price l, icon m. */
public class bu1 implements NativeAd {
    public String d;
    public String g;
    public String h;
    public Double j;
    public String k;
    public String l;
    public unnamed.ObjectHolder m;

    @Override
    public void destroy() {
    }
}
