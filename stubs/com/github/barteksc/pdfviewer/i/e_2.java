// Stand-in for the PDF renderer's page-error listener under its shrunk name.
package com.github.barteksc.pdfviewer.i;

public interface e_2 {

    void a(int page, Throwable t);
}
