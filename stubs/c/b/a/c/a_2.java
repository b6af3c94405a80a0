// Stand-in for the file download library's listener under its shrunk name: b gets the response,
// a the error.
package c.b.a.c;

public interface a_2<T> {

    void b(c.b.a.f.a_2 request, c.b.a.e.b_2<T> response);

    void a(c.b.a.f.a_2 request, Throwable error);
}
