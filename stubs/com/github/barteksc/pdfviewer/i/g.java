// Stand-in for the PDF renderer's render listener under its shrunk name.
package com.github.barteksc.pdfviewer.i;

public interface g {

    void a(int nbPages, float pageWidth, float pageHeight);
}
