package j3;

/** Adapter: R8 outline of the hash step that data classes inline: (Boolean.hashCode(b) + h) * m. */
public final class M_2 {
    public static int e(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }
}
