// Stand-in for the PDF renderer's draw listener under its shrunk name.
package com.github.barteksc.pdfviewer.i;

public interface a_2 {

    void a(android.graphics.Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
