/*
 * Downloads the PDF at the subPath in its arguments and shows it in a PDFView, with a banner ad,
 * but only when write-storage permission is already granted as the view is created. On SDK level M
 * and up it asks for that permission with request code 786 each time the view is created, and q0
 * handles the answer. loadCount ties the two together: it rises once a download is started, so q0
 * acts only when the view was first created without permission. Download callbacks return early
 * when i() is null; on success they hide the progress bar and configure the viewer, and on failure
 * they show the error message.
 */
package com.norritro.textbook;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import b.l.a.n;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class BookFragment extends b.l.a.d_2 {
    private AdView adView;

    String subPath;
    String graNo;
    String subName;

    ProgressBar progressBar;

    int currentPage;

    /**
     * Starts at 1 and becomes 2 only after b0 starts a download with permission granted; q0 acts
     * only while it is still 1. Example: b0 runs without permission and leaves it at 1, so a
     * granted answer to request 786 makes q0 run its transaction; had permission been held at b0,
     * it would be 2 and q0 would skip.
     */
    private int loadCount = 1;
    int storagePermission;

    PDFView pdfView;


    @Override
    public View b0(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runs on every view creation at this SDK level, even when permission is already held;
            // 786 is the code q0 matches.
            T0(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 786);
        }

        storagePermission = b.h.d.a_2.a(i(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        View view = inflater.inflate(R.layout.book_fragment, container, false);

        // Without permission the view is returned with nothing loaded and loadCount unchanged.
        if (storagePermission == PackageManager.PERMISSION_GRANTED) {

            a1(true);

            com.google.android.gms.ads.h.a(i(), A().getString(R.string.app_id));
            adView = view.findViewById(R.id.adViewBook);
            com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().d();
            adView.b(adRequest);

            // These keys match those BookAdapter's click listener puts; a missing key yields null.
            Bundle bundle = this.n();
            subPath = bundle.getString("subPath");
            subName = bundle.getString("subName");
            graNo = bundle.getString("graNo");

            pdfView = view.findViewById(R.id.pdfViewer);

            progressBar = view.findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);


            // Download the PDF into the "PDFFiles" directory, then open it
            c.b.a.b.a_2 requestBuilder = c.b.a.a_2.m(i());
            requestBuilder.d(subPath);
            requestBuilder.c("PDFFiles", 4);


            requestBuilder.a(new c.b.a.c.a_2<File>() {
                @Override
                public void b(c.b.a.f.a_2 download, c.b.a.e.b_2<File> result) {
                    // A fragment left before the download ends has no activity to show it in.
                    if (BookFragment.this.i() == null) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    File file = result.a();
                    PDFView.b_2 configurator = pdfView.C(file)
                            .r(BookFragment.this.A().getString(R.string.pw))
                            .f(0)
                            .i(true)
                            .t(false)
                            .h(true)
                            .s(new com.github.barteksc.pdfviewer.k.a_2(BookFragment.this.i()))
                            .l(new com.github.barteksc.pdfviewer.i.a_2() {
                                @Override
                                public void a(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                                }
                            })
                            .m(new com.github.barteksc.pdfviewer.i.a_2() {
                                @Override
                                public void a(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                                }
                            })
                            .o(new com.github.barteksc.pdfviewer.i.e_2() {
                                @Override
                                public void a(int page, Throwable t) {
                                    Toast.makeText(BookFragment.this.i(), "Error while open page " + page,
                                            Toast.LENGTH_SHORT).show();
                                }
                            })
                            .n(new com.github.barteksc.pdfviewer.i.d_2() {
                                @Override
                                public void a(int page, int pageCount) {

                                    currentPage = page;

                                    // Joins grade and subject with the 1-based page number: for
                                    // graNo "5", subName "Science" and page 0 of 120 the title
                                    // reads "5 - Science -  1 / 120". It has two spaces there
                                    // because the prefix ends in a space and the format adds one
                                    // more.
                                    BookFragment.this.i().setTitle(String.format("%s %s / %s", graNo + " - " + subName + " - ", page + 1, pageCount));
                                }
                            })
                            .q(new com.github.barteksc.pdfviewer.i.h() {
                                @Override
                                public boolean a(MotionEvent e) {
                                    return true;
                                }
                            })
                            .p(new com.github.barteksc.pdfviewer.i.g() {
                                @Override
                                public void a(int nbPages, float pageWidth, float pageHeight) {
                                    // Called with the page count and page size; it uses neither
                                    // and only calls pdfView.B().
                                    pdfView.B();
                                }
                            });

                    configurator.g(true)
                            .j(Color.WHITE)
                            .k();
                }

                @Override
                public void a(c.b.a.f.a_2 download, Throwable error) {
                    if (BookFragment.this.i() == null) {
                        return;
                    }
                    // Concatenating with "" shows "null" instead of throwing when the error has no
                    // message.
                    Toast.makeText(BookFragment.this.i(), "" + error.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                }

            });

            // Counted only here, after the download request has been set up, which keeps q0 from
            // acting on a fragment that already started loading.
            loadCount = loadCount + 1;
        }
        return view;
    }


    @Override
    public void q0(int requestCode, String[] permissions,
                   int[] grantResults) {
        // An empty grantResults array is skipped before it is indexed.
        if (requestCode == 786 && grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {

            // Reload this fragment once storage access has been granted
            if (loadCount == 1) {

                // The fragment is found by the "BookFragment" tag BookAdapter gave it, and the
                // same instance goes through g and then d in one transaction.
                b.l.a.d_2 currentFragment = u().c("BookFragment");
                n fragTransaction = u().a();
                fragTransaction.g(currentFragment);
                fragTransaction.d(currentFragment);
                fragTransaction.e();
            }
        }
    }




}
