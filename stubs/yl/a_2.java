// Stand-in (RxPermissions is not served): minified name of RxPermissions' Permission (a = name, b = granted).
package yl;

public final class a_2 {
    public final String a;
    public final boolean b;

    public a_2(String name, boolean granted) {
        this.a = name;
        this.b = granted;
    }

    @Override
    public String toString() {
        return "Permission{" + a + ", granted=" + b + "}";
    }
}
