/*
 * Builds the grade grid for one language. It reads lanId from its arguments, sets the title for
 * that language, loads a banner ad and fills a two-column RecyclerView with Grade entries built by
 * buildGradeList. Each Grade carries a display name, a drawable id, the grade number as a string
 * and the lanId, which GradeAdapter passes on when a grade is picked.
 */
package com.norritro.textbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class GradeFragment extends b.l.a.d_2 {
    private AdView adView;
    RecyclerView recyclerView;
    ArrayList<Grade> grades;
    RecyclerView.n layoutManager;
    GradeAdapter adapter;

    /**
     * Expected to be "1", "2" or something else; LanguageFragment numbers its three languages "1"
     * to "3".
     */
    String lanId;

    public String[] sinhalaGradeNames = {"1 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba",
            "2 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba", "3 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba",
            "4 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba", "5 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba",
            "6 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba", "7 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba",
            "8 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba", "9 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba",
            "10 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba",
            "11 \u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba"};

    public String[] tamilGradeNames = {"\u0ba4\u0bb0\u0bae\u0bcd 1", "\u0ba4\u0bb0\u0bae\u0bcd 2", "\u0ba4\u0bb0\u0bae\u0bcd 3",
            "\u0ba4\u0bb0\u0bae\u0bcd 4", "\u0ba4\u0bb0\u0bae\u0bcd 5", "\u0ba4\u0bb0\u0bae\u0bcd 6"};

    /**
     * Starts at grade 3, so it pairs with englishGradeImages and with grade numbers offset by 3,
     * not with gradeImages.
     */
    public String[] englishGradeNames = {"Grade 3", "Grade 4", "Grade 5", "Grade 6", "Grade 7",
            "Grade 8", "Grade 9", "Grade 10", "Grade 11"};

    public Integer[] gradeImages = {
            R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five,
            R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine, R.drawable.ten,
            R.drawable.eleven
    };

    public Integer[] englishGradeImages = {
        R.drawable.three, R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven,
        R.drawable.eight, R.drawable.nine, R.drawable.ten, R.drawable.eleven
    };

    @Override
    public View b0(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.grades_fragment, container, false);

        a1(true);

        Bundle bundle = this.n();
        // lanId must be present, because equals is called on it directly and a null value throws
        // NullPointerException; LanguageAdapter puts it when opening this fragment.
        lanId = bundle.getString("lanId");
        if(lanId.equals("1")){
            i().setTitle("\u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2\u0dba \u0dad\u0ddd\u0dbb\u0db1\u0dca\u0db1");
        }
        else if(lanId.equals("2")){
            i().setTitle("Select Grade");
        }
        else{
            i().setTitle("\u0ba4\u0bb0\u0ba4\u0bcd\u0ba4\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd");
        }

        com.google.android.gms.ads.h.a(i(), A().getString(R.string.app_id));
        adView = view.findViewById(R.id.adViewGrades);
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().d();
        adView.b(adRequest);

        recyclerView = view.findViewById(R.id.recycleViewGradesContainer);
        recyclerView.setHasFixedSize(true);

        // Two-column vertical grid
        layoutManager = new GridLayoutManager(i(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // buildGradeList appends to this list and returns it, so grades and the adapter's list are
        // the same object.
        grades = new ArrayList<Grade>();

        // Fill the grade list for the chosen language and create the adapter
        grades = buildGradeList(grades, lanId);
        adapter = new GradeAdapter(i(), grades);
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Each branch's loop bound equals its arrays' lengths: 11 sinhalaGradeNames with 11
     * gradeImages, 9 englishGradeNames with 9 englishGradeImages, and 6 tamilGradeNames with the
     * first 6 gradeImages.
     */
    private ArrayList<Grade> buildGradeList(ArrayList<Grade> grades, String lanId) {

        if(lanId.equals("1")) {
            for (int i = 0; i < 11; i++) {
                grades.add(new Grade(sinhalaGradeNames[i], gradeImages[i], Integer.toString(i + 1), lanId));
            }
        }
        else if(lanId.equals("2")){
            for (int i = 0; i < 9; i++) {
                // Grade numbers here are i + 3, so index 0 gives "Grade 3", R.drawable.three and
                // graNo "3", and index 8 gives graNo "11".
                grades.add(new Grade(englishGradeNames[i], englishGradeImages[i], Integer.toString(i + 3), lanId));
            }
        }
        else{
            for (int i = 0; i < 6; i++) {
                // Any lanId other than "1" or "2" lands here, including unexpected values, with
                // grade numbers "1" to "6".
                grades.add(new Grade(tamilGradeNames[i], gradeImages[i], Integer.toString(i + 1), lanId));
            }
        }

        return grades;
    }
}
