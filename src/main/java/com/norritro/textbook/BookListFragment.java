/*
 * Builds the book list screen. It reads the language and grade from the arguments, requests a
 * banner ad and gives a one-column list an adapter with no books. It then downloads the whole
 * catalogue on a worker thread. chooseBooks keeps the entries matching both arguments, and the
 * books or the error are posted back to the main thread.
 */
package com.norritro.textbook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Lists the catalogue's books of the language and grade in its "lanId" and "graNo" arguments. The
 * catalogue is fetched in the background, so the list starts empty and the books arrive later.
 */
public class BookListFragment extends b.l.a.d_2 {
    private AdView adView;
    RecyclerView recyclerView;
    RecyclerView.n layoutManager;
    BookAdapter adapter;

    String lanId;
    String graNo;

    @Override
    public View b0(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.book_list_fragment, container, false);

        a1(true);

        Bundle bundle = this.n();
        // A missing key leaves the field null, and chooseBooks then keeps no book, since
        // equals(null) is false.
        lanId = bundle.getString("lanId");
        graNo = bundle.getString("graNo");

        com.google.android.gms.ads.h.a(i(), A().getString(R.string.app_id));
        adView = view.findViewById(R.id.adViewBooks);
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().d();
        adView.b(adRequest);

        recyclerView = view.findViewById(R.id.recycleViewBooksContainer);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(i());
        recyclerView.setLayoutManager(layoutManager);

        // The list starts empty and stays empty until the worker's result is posted.
        adapter = new BookAdapter(i(), new ArrayList<Book>());
        recyclerView.setAdapter(adapter);

        // Called last because the worker reads lanId and graNo and its posted task uses adapter,
        // so all three must already be set.
        fetchBooks(A().getString(R.string.books_url));

        return view;
    }

    /**
     * Reads the catalogue on a background thread and hands this grade's books, or the error, to
     * the main thread.
     */
    private void fetchBooks(final String url) {
        // Views may only be changed on the main thread, so the worker hands both outcomes to this
        // handler.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The connection, the parsing and the filtering all run here, so a failure in
                    // any of them goes to the catch below.
                    final ArrayList<Book> books = chooseBooks(new JSONArray(read(url)));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setBooks(books);
                        }
                    });
                } catch (final Exception error) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The fetch can end after the user has left the screen; then there is
                            // no activity to show the toast in, and the toast is skipped.
                            if (BookListFragment.this.i() != null) {
                                // The concatenation turns a null message into the text null
                                // instead of passing null to the toast.
                                Toast.makeText(BookListFragment.this.i(), "" + error.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(String url) throws Exception {
        try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // body as one token. An empty body makes next() throw, and fetchBooks reports that
            // like any other error.
            return scanner.useDelimiter("\\A").next();
        }
    }

    private ArrayList<Book> chooseBooks(JSONArray catalogue) throws Exception {
        ArrayList<Book> books = new ArrayList<Book>();
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject o = catalogue.getJSONObject(i);
            // Each entry needs all five keys, or getString throws and the whole fetch fails with
            // no partial list.
            Book book = new Book(o.getString("subName"), o.getString("subPath"),
                    o.getString("graNo"), o.getString("lanId"), o.getString("imageUrl"));
            // The strings must match exactly: an entry with lanId "2" and graNo "3" is kept only
            // for the arguments "2" and "3", and "03" does not match "3".
            if (book.getLanId().equals(lanId) && book.getGraNo().equals(graNo)) {
                books.add(book);
            }
        }
        return books;
    }
}
