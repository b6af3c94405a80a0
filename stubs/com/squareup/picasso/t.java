// Stand-in for Picasso under its shrunk name t, handing on to Picasso 2.5.2: t.g().j(url).d(view)
// is Picasso.with(view's context).load(url).into(view).
package com.squareup.picasso;

import android.widget.ImageView;

public class t {
    private static final t INSTANCE = new t(null);

    private final String url;

    private t(String url) {
        this.url = url;
    }

    /** get. */
    public static t g() {
        return INSTANCE;
    }

    /** load. */
    public t j(String url) {
        return new t(url);
    }

    /** into. */
    public void d(ImageView view) {
        Picasso.with(view.getContext()).load(url).into(view);
    }
}
