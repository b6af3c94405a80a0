package com.norritro.textbook;

import android.os.Bundle;

import b.l.a.n;

/**
 * The start: hosts the screens in R.id.fragment_container, beginning with the languages.
 */
public class MainActivity extends androidx.appcompat.app.e_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (savedInstanceState == null) {
            n ft = m().a();
            ft.i(R.id.fragment_container, new LanguageFragment());
            ft.e();
        }
    }
}
