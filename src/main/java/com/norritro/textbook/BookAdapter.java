/*
 * Shows a list of Book items as rows inflated from single_list_item, each with the book's sub name
 * and an image fetched from its URL. Every bound row keeps its Book as a tag. A click reads that
 * tag back, packs subPath, subName and graNo into a Bundle, and commits a transaction that puts a
 * new BookFragment into fragment_container under the tag "BookFragment". BookFragment.q0 later
 * finds the fragment by that same tag.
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

import com.squareup.picasso.t;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends RecyclerView.f<BookAdapter.BookHolder> {

    private List<Book> books;
    /**
     * Must be an androidx.appcompat.app.e_2 instance, because the row click listener casts it to
     * that type and a ClassCastException follows otherwise.
     */
    private Context context;

    public BookAdapter(Context context, List<Book> list) {
        this.context = context;
        this.books = list;
    }

    @Override
    public BookHolder k(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_list_item, parent, false);

        return new BookHolder(v);
    }

    @Override
    public void i(BookHolder holder, int position) {

        // The click listener casts this tag back to Book, so a clicked row needs no position
        // lookup.
        holder.a.setTag(books.get(position));

        Book book = books.get(position);
        holder.titleView.setText(book.getSubName());

        String url = book.getImageUrl();
        t.g().j(url).d(holder.imageView);
    }

    @Override
    public int c() {
        return books.size();
    }

    public void setBooks(ArrayList<Book> books) {
        // Keeps the given list itself, not a copy, so later changes to that list are what c() and
        // i() read.
        this.books = books;
        g();
    }

    public class BookHolder extends RecyclerView.c0 {

        public TextView titleView;
        public ImageView imageView;


        public BookHolder(View v) {
            super(v);

            titleView = v.findViewById(R.id.txtSiName);
            imageView = v.findViewById(R.id.userImg);

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Book currentBook = (Book) v.getTag();

                    // Openning books
                    Bundle bundle = new Bundle();
                    bundle.putString("subPath", currentBook.getSubPath());
                    bundle.putString("subName", currentBook.getSubName());
                    bundle.putString("graNo", currentBook.getGraNo());

                    // set Fragmentclass Arguments
                    b.l.a.d_2 fragobj = new BookFragment();
                    fragobj.Z0(bundle);

                    androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) context;
                    n ft = activity.m().a();

                    ft.j(R.id.fragment_container, fragobj, "BookFragment");
                    ft.c(null);
                    ft.e();

                }
            });
        }
    }
}
