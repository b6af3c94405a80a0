/*
 * Shows a list of Grade items as rows from single_list_item, each with the grade name and a
 * drawable image, and keeps each row's Grade as its tag. A click packs that grade's lanId and
 * graNo into a Bundle and commits a transaction that puts a new BookListFragment into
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

public class GradeAdapter extends RecyclerView.f<GradeAdapter.GradeHolder> {

    private List<Grade> grades;
    /**
     * Cast to androidx.appcompat.app.e_2 on each click, so it must be an instance of that type.
     */
    private Context context;

    public GradeAdapter(Context context, List<Grade> list) {
        this.context = context;
        this.grades = list;
    }

    @Override
    public GradeHolder k(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_list_item, parent, false);

        return new GradeHolder(v);
    }

    @Override
    public void i(GradeHolder holder, int position) {

        holder.a.setTag(grades.get(position));

        Grade grade = grades.get(position);
        holder.titleView.setText(grade.getName());
        // getImage() must return a drawable resource id; GradeFragment fills it from R.drawable
        // values.
        holder.imageView.setImageResource(grade.getImage());
    }

    @Override
    public int c() {
        return grades.size();
    }


    public class GradeHolder extends RecyclerView.c0 {

        public TextView titleView;
        public ImageView imageView;


        public GradeHolder(View v) {
            super(v);

            titleView = v.findViewById(R.id.txtSiName);
            imageView = v.findViewById(R.id.userImg);

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    Grade currentGrade = (Grade) v.getTag();

                    // Openning books
                    Bundle bundle = new Bundle();
                    bundle.putString("lanId", currentGrade.getLanId());
                    bundle.putString("graNo", currentGrade.getGraNo());

                    // set Fragmentclass Arguments
                    b.l.a.d_2 fragobj = new BookListFragment();
                    fragobj.Z0(bundle);

                    androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) context;
                    n ft = activity.m().a();

                    // No tag string is passed here, unlike BookAdapter's call, whose tag
                    // BookFragment.q0 depends on.
                    ft.i(R.id.fragment_container, fragobj);
                    ft.c(null);
                    ft.e();

                }
            });
        }
    }
}
