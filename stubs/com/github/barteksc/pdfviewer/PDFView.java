// Stand-in for a native PDF renderer's view: C(file) gives a configurator whose setters keep their
// values; k() reads the file, counts its pages from the PDF's own page objects and calls the render
// and page-change listeners for the default page, or the page-error listener when it finds none.
// It draws no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.i.*;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** fromFile. */
    public b_2 C(File file) {
        return new b_2(file);
    }

    /** Fits the pages to the view's width; the stand-in draws none. */
    public void B() {
    }

    /** The configurator. */
    public class b_2 {
        private final File file;
        private String password;
        private int defaultPage;
        private boolean swipeEnabled;
        private boolean swipeHorizontal;
        private boolean doubleTapEnabled;
        private boolean annotationRendering;
        private com.github.barteksc.pdfviewer.k.a_2 scrollHandle;
        private a_2 onDraw;
        private a_2 onDrawAll;
        private e_2 onPageError;
        private d_2 onPageChange;
        private h onTap;
        private g onRender;
        private int background;

        b_2(File file) {
            this.file = file;
        }

        public b_2 r(String password) {
            this.password = password;
            return this;
        }

        public b_2 f(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public b_2 i(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
            return this;
        }

        public b_2 t(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public b_2 h(boolean doubleTapEnabled) {
            this.doubleTapEnabled = doubleTapEnabled;
            return this;
        }

        public b_2 g(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public b_2 s(com.github.barteksc.pdfviewer.k.a_2 scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public b_2 l(a_2 onDraw) {
            this.onDraw = onDraw;
            return this;
        }

        public b_2 m(a_2 onDrawAll) {
            this.onDrawAll = onDrawAll;
            return this;
        }

        public b_2 o(e_2 onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        public b_2 n(d_2 onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public b_2 q(h onTap) {
            this.onTap = onTap;
            return this;
        }

        public b_2 p(g onRender) {
            this.onRender = onRender;
            return this;
        }

        public b_2 j(int background) {
            this.background = background;
            return this;
        }

        /** load. */
        public void k() {
            int pages = 0;
            try {
                // The page count comes from matching page objects in the raw bytes, synchronously
                // on the calling thread. The library instead decodes the document with its native
                // renderer in the background.
                Matcher matcher = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
                while (matcher.find()) {
                    pages++;
                }
                if (pages == 0) {
                    throw new IOException("No pages in " + file);
                }
            } catch (IOException error) {
                // An unreadable file, or one with no pages, goes to the page-error listener with
                // no null check. The library instead reports a load failure to its error listener.
                onPageError.a(defaultPage, error);
                return;
            }
            onRender.a(pages, getWidth(), getHeight());
            onPageChange.a(defaultPage, pages);
        }
    }
}
