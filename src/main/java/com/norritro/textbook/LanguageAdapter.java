/*
 * Shows a list of Language items as rows from single_list_item, each with a name and a drawable
 * image, and keeps each row's Language as its tag. A click reads the tag back, passes only its
 * lanId in a Bundle and commits a transaction that puts a new GradeFragment into
 * fragment_container.
 */
package com.norritro.textbook;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.l.a.n;

import java.util.List;

public class LanguageAdapter extends RecyclerView.f<LanguageAdapter.LanguageHolder> {

    private List<Language> languages;
    /**
     * Cast to androidx.appcompat.app.e_2 on each click; any other Context type throws
     * ClassCastException there.
     */
    private Context context;

    public LanguageAdapter(Context context, List<Language> list) {
        this.context = context;
        this.languages = list;
    }

    @Override
    public LanguageHolder k(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_list_item, parent, false);

        return new LanguageHolder(v);
    }

    @Override
    public void i(LanguageHolder holder, int position) {

        // The click listener reads this tag back with getTag and casts it to Language.
        holder.a.setTag(languages.get(position));

        Language language = languages.get(position);
        holder.titleView.setText(language.getName());
        // getImage() must be a drawable resource id; LanguageFragment supplies R.drawable.si, en
        // or ta.
        holder.imageView.setImageResource(language.getImage());
    }

    @Override
    public int c() {
        return languages.size();
    }


    public class LanguageHolder extends RecyclerView.c0 {

        public TextView titleView;
        public ImageView imageView;


        public LanguageHolder(View v) {
            super(v);

            titleView = v.findViewById(R.id.txtSiName);
            imageView = v.findViewById(R.id.userImg);

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Language currentLan = (Language) v.getTag();

                    // Openning Grades
                    Bundle bundle = new Bundle();
                    // GradeFragment needs this key, since it calls equals on the value without a
                    // null check.
                    bundle.putString("lanId", currentLan.getLanId());

                    // set Fragmentclass Arguments
                    b.l.a.d_2 fragobj = new GradeFragment();
                    fragobj.Z0(bundle);

                    androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) context;
                    n ft = activity.m().a();

                    ft.i(R.id.fragment_container, fragobj);
                    ft.c(null);
                    ft.e();

                }
            });
        }
    }
}
