// Adapter for the R8 holder U1.Q0_2 of Kotlin library functions: m is String.valueOf (the text of a value).
package U1;

public final class Q0_2 {
    public static String m(Object value) {
        return String.valueOf(value);
    }
}
