/*
 * Drives the app as a user would under Robolectric, with each test on a fresh MainActivity: it
 * taps rows, presses back and checks titles, rows, toasts and downloaded files. A local HttpServer
 * answers each request with a file from stubs/server. Two fields shape those answers per test:
 * gate holds requests until it is completed, and missing turns one file into a 404. The tap, back
 * and row helpers idle the main looper so fragment transactions and posted results run. waitFor
 * polls for work done on background threads.
 */
package com.norritro.textbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.DataSetObserver;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

/** Goes through the app as a user does, from MainActivity, with stubs/server served on port 8000. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    /**
     * A file whose name equals this value gets a 404 although it exists; tests set it to make a
     * catalogue read or a download fail.
     */
    private String missing = "";
    /**
     * The handler reads this field when each request arrives and blocks on it. It starts
     * completed, so requests pass at once. A test swaps in an uncompleted future before the
     * request is made, to hold the answer until it calls complete.
     */
    private CompletableFuture<Void> gate = CompletableFuture.completedFuture(null);
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // A fixed port on the loopback address; if the port is still taken, create throws and the
        // test fails. Backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
        server.createContext("/", exchange -> {
            gate.join();
            // The request path is resolved under stubs/server in the working directory, so
            // "/maths3.pdf" reads stubs/server/maths3.pdf.
            File file = new File("stubs/server" + exchange.getRequestURI().getPath());
            boolean found = file.isFile() && !file.getName().equals(missing);
            // A length of -1 sends no body with the 404; a 200 declares the file's exact length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? file.length() : -1);
            if (found) {
                Files.copy(file.toPath(), exchange.getResponseBody());
            }
            exchange.close();
        });
        server.start();
        // Built only after the server has started, so any request made while the first screen is
        // set up finds it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Frees port 8000 for the next test's create.
        server.stop(0);
    }

    @Test
    public void startShowsTheLanguages() {
        assertEquals("Select Language", activity.getTitle());
        assertRows(R.id.recycleViewContainer, "සිංහල", "English", "தமிழ்");
        ImageView icon = row(R.id.recycleViewContainer, 2).findViewById(R.id.userImg);
        assertEquals(R.drawable.ta, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachLanguageOpensItsGrades() {
        // One row per language row tapped: the lanId argument the grade screen receives, its
        // title, and the names of its first and last grades; counts holds each language's number
        // of grades.
        String[][] cases = {{"1", "ශ්‍රේණිය තෝරන්න", "1 ශ්‍රේණිය", "11 ශ්‍රේණිය"},
                {"2", "Select Grade", "Grade 3", "Grade 11"},
                {"3", "தரத்தைத் தேர்ந்தெடுக்கவும்", "தரம் 1", "தரம் 6"}};
        int[] counts = {11, 9, 6};
        for (int i = 0; i < 3; i++) {
            tap(R.id.recycleViewContainer, i);
            assertEquals(cases[i][0], screen().n().getString("lanId"));
            assertEquals(cases[i][1], activity.getTitle());
            ListAdapter grades = list(R.id.recycleViewGradesContainer).getAdapter();
            assertEquals(counts[i], grades.getCount());
            assertEquals(cases[i][2], name(row(R.id.recycleViewGradesContainer, 0)));
            // Read through the adapter rather than row(), because getChildAt reaches only the rows
            // the list has laid out as children.
            assertEquals(cases[i][3], name(grades.getView(counts[i] - 1, null, list(R.id.recycleViewGradesContainer))));
            back();
            assertEquals("Select Language", activity.getTitle());
        }
    }

    @Test
    public void gradeListsExactlyItsBooksWithCovers() {
        // Second language, first grade. Covers load asynchronously, so each row waits for its
        // drawable.
        openBooks(1, 0);
        assertRows(R.id.recycleViewBooksContainer, "English", "Maths");
        for (int i = 0; i < 2; i++) {
            ImageView cover = row(R.id.recycleViewBooksContainer, i).findViewById(R.id.userImg);
            waitFor(() -> cover.getDrawable() != null);
        }
        back();
        back();
        openBooks(0, 2);
        assertRows(R.id.recycleViewBooksContainer, "සිංහල");
    }

    @Test
    public void gradeWithNoBooksListsNone() {
        tap(R.id.recycleViewContainer, 1);
        // Held before tapping the grade, so the catalogue request cannot finish before the
        // observer is registered. The wait then proves the count is read after the fetched result
        // arrived, not from the empty starting list.
        gate = new CompletableFuture<>();
        tap(R.id.recycleViewGradesContainer, 2);
        boolean[] changed = {false};
        list(R.id.recycleViewBooksContainer).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        gate.complete(null);
        waitFor(() -> changed[0]);
        assertEquals(0, list(R.id.recycleViewBooksContainer).getAdapter().getCount());
    }

    @Test
    public void unreachableCatalogueShowsTheError() {
        // With nothing listening, the catalogue connection fails, and the toast is expected to
        // carry the connection-refused message.
        server.stop(0);
        tap(R.id.recycleViewContainer, 1);
        tap(R.id.recycleViewGradesContainer, 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));
    }

    @Test
    public void grantedBookDownloadsAndShows() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openBook(1);
        // Waits until the title shows a page count, which only happens after the download and the
        // PDF load have finished.
        waitFor(() -> activity.getTitle().toString().contains("/"));
        assertEquals("3 - Maths -  1 / 4", activity.getTitle());
        assertEquals(View.GONE, ((BookFragment) screen()).progressBar.getVisibility());
    }

    @Test
    public void bookLoadsOnlyAfterTheGrant() {
        openBook(0);
        BookFragment book = (BookFragment) screen();
        // Without the grant, the book screen must not load anything.
        assertNull(book.pdfView);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A wrong request code, an empty result and a denied result (-1) must each leave the view
        // unloaded. Only request code 786 with a granted result (0) loads it.
        book.q0(1, new String[0], new int[]{0});
        book.q0(786, new String[0], new int[0]);
        book.q0(786, new String[0], new int[]{-1});
        // Runs anything these calls posted, so the null check below also covers late work.
        shadowOf(getMainLooper()).idle();
        assertNull(book.pdfView);
        book.q0(786, new String[0], new int[]{0});
        shadowOf(getMainLooper()).idle();
        assertNotNull(book.pdfView);
        waitFor(() -> activity.getTitle().toString().contains("/"));
        assertEquals("3 - English -  1 / 3", activity.getTitle());
    }

    @Test
    public void leavingTheBookBeforeItsDownloadEndsKeepsTheApp() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openBooks(1, 0);
        // Holds the download. The first back() shows the book list again, and it starts a new
        // catalogue read that the gate also holds. With missing set, that read ends in 404, so
        // both results are posted after their screens were left.
        gate = new CompletableFuture<>();
        tap(R.id.recycleViewBooksContainer, 1);
        back();
        missing = "books.json";
        back();
        gate.complete(null);
        File pdf = new File(Environment.getExternalStoragePublicDirectory("PDFFiles"), "maths3.pdf");
        waitFor(() -> pdf.length() == 620);
        // Gives the workers time to post their results once the file is complete. Idling then runs
        // those callbacks, and the test fails only if one of them throws.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void failedDownloadShowsTheError() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        missing = "maths3.pdf";
        openBook(1);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals(View.GONE, ((BookFragment) screen()).progressBar.getVisibility());
        back();
        // Waits for the book list's fresh catalogue read before stopping the server, so only the
        // download meets the refused connection.
        waitFor(() -> list(R.id.recycleViewBooksContainer).getAdapter().getCount() > 0);
        server.stop(0);
        tap(R.id.recycleViewBooksContainer, 0);
        // Two toasts in all: the 404 one from before and the connection-refused one from this tap.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));
        assertEquals(View.GONE, ((BookFragment) screen()).progressBar.getVisibility());
    }

    private void openBooks(int language, int grade) {
        tap(R.id.recycleViewContainer, language);
        tap(R.id.recycleViewGradesContainer, grade);
        // The books arrive from a background fetch, so the rows are polled for instead of read at
        // once.
        waitFor(() -> list(R.id.recycleViewBooksContainer).getAdapter().getCount() > 0);
    }

    private void openBook(int book) {
        openBooks(1, 0);
        tap(R.id.recycleViewBooksContainer, book);
        assertTrue(screen() instanceof BookFragment);
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private View row(int listId, int position) {
        // Idling first lets pending transactions and layout create the rows that getChildAt
        // returns.
        shadowOf(getMainLooper()).idle();
        return list(listId).getChildAt(position);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.txtSiName)).getText().toString();
    }

    private void assertRows(int listId, String... names) {
        assertEquals(names.length, list(listId).getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], name(row(listId, i)));
        }
    }

    private void tap(int listId, int position) {
        row(listId, position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
    }

    private b.l.a.d_2 screen() {
        // The stubbed screens run on the platform fragment manager, so the current screen is
        // whatever occupies the container there.
        return (b.l.a.d_2) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 200 rounds. Each round advances the main looper's clock by 100 ms and sleeps 20
        // ms of real time for background threads, so about 4 s of sleeping in all before the final
        // assertion reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
