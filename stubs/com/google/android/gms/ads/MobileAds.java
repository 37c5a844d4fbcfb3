// Stand-in for the mobile ads SDK: the ad service is not part of this project.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
