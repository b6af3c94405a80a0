// Stand-in for the PDF renderer's default scroll handle under its shrunk name: a view never shown.
package com.github.barteksc.pdfviewer.k;

import android.content.Context;
import android.view.View;

public class a_2 extends View {

    public a_2(Context context) {
        super(context);
    }
}
