// Stand-in for the PDF renderer's page-change listener under its shrunk name.
package com.github.barteksc.pdfviewer.i;

public interface d_2 {

    void a(int page, int pageCount);
}
