// Stand-in for the ad service's AdRequest under its shrunk name, built by c_2.a_2().d().
package com.google.android.gms.ads;

public class c_2 {

    public static class a_2 {

        public c_2 d() {
            return new c_2();
        }
    }
}
