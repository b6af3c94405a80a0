// Stand-in for the ad service's start (MobileAds.initialize) under its shrunk name: no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class h {

    public static void a(Context context, String appId) {
    }
}
