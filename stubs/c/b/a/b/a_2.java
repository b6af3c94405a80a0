// Stand-in for the file download library's request builder under its shrunk name: d(url) names the
// file, c(folder, 4) a folder of public external storage, and a(listener) downloads it in the
// background into that folder under the url's file name, then calls the listener on the main
// thread with the file or the error.
package c.b.a.b;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    private String url;
    private String folder;

    /** The url to download. */
    public a_2 d(String url) {
        this.url = url;
        return this;
    }

    /** The folder to download into; 4, public external storage, is the one kind known here. */
    public a_2 c(String folder, int kind) {
        this.folder = folder;
        return this;
    }

    /** Starts the download. */
    public void a(final c.b.a.c.a_2<File> listener) {
        final c.b.a.f.a_2 request = new c.b.a.f.a_2();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = download();
                mainHandler.post(() -> listener.b(request, new c.b.a.e.b_2<>(file)));
            } catch (IOException error) {
                mainHandler.post(() -> listener.a(request, error));
            }
        }).start();
    }

    private File download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int status = connection.getResponseCode();
        if (status >= 400) {
            throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + ": " + url);
        }
        File directory = Environment.getExternalStoragePublicDirectory(folder);
        directory.mkdirs();
        File file = new File(directory, url.substring(url.lastIndexOf('/') + 1));
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }
}
