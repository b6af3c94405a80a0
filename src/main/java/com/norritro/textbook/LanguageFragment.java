/*
 * Builds the first screen: a banner ad and a vertical list of three languages. Each entry is a
 * Language holding a name, an icon drawable and a lanId string from "1" to "3". The list goes to a
 * LanguageAdapter, whose clicks open GradeFragment with that lanId.
 */
package com.norritro.textbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class LanguageFragment extends b.l.a.d_2 {
    private AdView adView;
    RecyclerView recyclerView;
    ArrayList<Language> languages;
    RecyclerView.n layoutManager;
    LanguageAdapter adapter;

    /**
     * Order matters: index i becomes lanId i + 1, and GradeFragment treats "1" and "2" specially,
     * so index 1, "English", must stay at lanId "2".
     */
    public String[] languageNames = {"\u0dc3\u0dd2\u0d82\u0dc4\u0dbd", "English", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"};

    public Integer[] languageIcons = {
            R.drawable.si, R.drawable.en, R.drawable.ta
    };

    @Override
    public View b0(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.language_fragment, container, false);

        a1(true);

        i().setTitle("Select Language");

        com.google.android.gms.ads.h.a(i(), A().getString(R.string.app_id));
        adView = view.findViewById(R.id.adViewCategory);
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().d();
        adView.b(adRequest);

        recyclerView = view.findViewById(R.id.recycleViewContainer);
        recyclerView.setHasFixedSize(true);

        // Setting the layout as linear layout for vertical orientation
        layoutManager = new LinearLayoutManager(i());
        recyclerView.setLayoutManager(layoutManager);

        languages = new ArrayList<Language>();

        // Fill the language list and create the adapter
        languages = addLanguages(languages);
        adapter = new LanguageAdapter(i(), languages);
        recyclerView.setAdapter(adapter);

        return view;
    }

    private ArrayList<Language> addLanguages(ArrayList<Language> languages) {


        // Indexes languageIcons with the same i, so both arrays must stay the same length, three
        // each.
        for (int i = 0; i < languageNames.length; i++) {

            languages.add(new Language(languageNames[i], languageIcons[i], Integer.toString(i+1)));
        }

        return languages;
    }
}
