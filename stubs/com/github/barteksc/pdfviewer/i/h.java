// Stand-in for the PDF renderer's tap listener under its shrunk name.
package com.github.barteksc.pdfviewer.i;

public interface h {

    boolean a(android.view.MotionEvent e);
}
