package Y2;

/**
 * Registration objects for XChaCha20Poly1305 keys under one type URL; the parser is C_2 variant 1.
 */
public abstract class D_2 {
    public static final e3.k_2 a;
    public static final e3.j_2 b;
    public static final e3.c_2 c;
    public static final e3.a_2 d;

    static {
        l3.a_2 typeUrl = e3.w_2.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        a = new e3.k_2(B_2.class);
        b = new e3.j_2(typeUrl);
        c = new e3.c_2(z_2.class);
        C_2 parser = new C_2(1);
        d = new e3.a_2(parser, typeUrl);
    }
}
