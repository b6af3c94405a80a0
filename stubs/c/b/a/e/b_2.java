// Stand-in for the file download library's response under its shrunk name: a() is the result.
package c.b.a.e;

public class b_2<T> {
    private final T result;

    public b_2(T result) {
        this.result = result;
    }

    public T a() {
        return result;
    }
}
