// Stand-in for the file download library's request under its shrunk name, handed to the listener;
// its callers read nothing from it.
package c.b.a.f;

public class a_2 {
}
