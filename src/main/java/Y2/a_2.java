package Y2;

import j3.w0_2;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Loading this class registers the AEAD key types through a().
 */
public abstract class a_2 {
    static {
        // Each block builds an f_2 for X2.a_2 with variants 0, 3, 4, 2, 6, 7, 5 and 8 in turn. Any
        // constructor error surfaces during class loading.
        e3.n_2[] factories = {new f_2(X2.a_2.class, 0)};
        HashMap factoryMap = new HashMap();
        for (int i = 0; i < 1; i++) {
            e3.n_2 factory = factories[i];
            if (factoryMap.containsKey(factory.a)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.a.getCanonicalName());
            }
            factoryMap.put(factory.a, factory);
        }
        Class primitive = factories[0].a;
        Collections.unmodifiableMap(factoryMap);
        e3.n_2[] factories2 = {new f_2(X2.a_2.class, 3)};
        HashMap factoryMap2 = new HashMap();
        e3.n_2 factory2 = factories2[0];
        if (factoryMap2.containsKey(factory2.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory2.a.getCanonicalName());
        }
        factoryMap2.put(factory2.a, factory2);
        Class primitive2 = factories2[0].a;
        Collections.unmodifiableMap(factoryMap2);
        e3.n_2[] factories3 = {new f_2(X2.a_2.class, 4)};
        HashMap factoryMap3 = new HashMap();
        e3.n_2 factory3 = factories3[0];
        if (factoryMap3.containsKey(factory3.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory3.a.getCanonicalName());
        }
        factoryMap3.put(factory3.a, factory3);
        Class primitive3 = factories3[0].a;
        Collections.unmodifiableMap(factoryMap3);
        e3.n_2[] factories4 = {new f_2(X2.a_2.class, 2)};
        HashMap factoryMap4 = new HashMap();
        e3.n_2 factory4 = factories4[0];
        if (factoryMap4.containsKey(factory4.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory4.a.getCanonicalName());
        }
        factoryMap4.put(factory4.a, factory4);
        Class primitive4 = factories4[0].a;
        Collections.unmodifiableMap(factoryMap4);
        e3.n_2[] factories5 = {new f_2(X2.a_2.class, 6)};
        HashMap factoryMap5 = new HashMap();
        e3.n_2 factory5 = factories5[0];
        if (factoryMap5.containsKey(factory5.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory5.a.getCanonicalName());
        }
        factoryMap5.put(factory5.a, factory5);
        Class primitive5 = factories5[0].a;
        Collections.unmodifiableMap(factoryMap5);
        e3.n_2[] factories6 = {new f_2(X2.a_2.class, 7)};
        HashMap factoryMap6 = new HashMap();
        e3.n_2 factory6 = factories6[0];
        if (factoryMap6.containsKey(factory6.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory6.a.getCanonicalName());
        }
        factoryMap6.put(factory6.a, factory6);
        Class primitive6 = factories6[0].a;
        Collections.unmodifiableMap(factoryMap6);
        e3.n_2[] factories7 = {new f_2(X2.a_2.class, 5)};
        HashMap factoryMap7 = new HashMap();
        e3.n_2 factory7 = factories7[0];
        if (factoryMap7.containsKey(factory7.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory7.a.getCanonicalName());
        }
        factoryMap7.put(factory7.a, factory7);
        Class primitive7 = factories7[0].a;
        Collections.unmodifiableMap(factoryMap7);
        e3.n_2[] factories8 = {new f_2(X2.a_2.class, 8)};
        HashMap factoryMap8 = new HashMap();
        e3.n_2 factory8 = factories8[0];
        if (factoryMap8.containsKey(factory8.a)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory8.a.getCanonicalName());
        }
        factoryMap8.put(factory8.a, factory8);
        Class primitive8 = factories8[0].a;
        Collections.unmodifiableMap(factoryMap8);
        int configNameField = w0_2.CONFIG_NAME_FIELD_NUMBER;
        // A failure in a() becomes ExceptionInInitializerError, and the class cannot be used
        // afterwards.
        try {
            a();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Registers key managers and their serializations, four entries per key type in the order e,
     * d, c, b, all into the shared e3.i_2.b.
     */
    public static void a() throws GeneralSecurityException {
        X2.p_2.g(e_2.b);
        f3.p_2.a();
        X2.p_2.e(new h_2(0), true);
        X2.p_2.e(new h_2(3), true);
        e3.k_2 firstKeyType = p_2.a;
        e3.i_2 serializations = e3.i_2.b;
        serializations.e(p_2.a);
        serializations.d(p_2.b);
        serializations.c(p_2.c);
        serializations.b(p_2.d);
        // With the b3.a_2.b flag set, only h_2(0), h_2(3) and the p_2 serializations are
        // registered.
        if (b3.a_2.b.get()) {
            return;
        }
        X2.p_2.e(new h_2(2), true);
        serializations.e(l_2.a);
        serializations.d(l_2.b);
        serializations.c(l_2.c);
        serializations.b(l_2.d);
        // Registered only when the platform offers AES-GCM-SIV
        gcmSiv:
        {
            // A probe for AES-GCM-SIV support. If it is absent, h_2(4) and the t_2 serializations
            // are skipped without error.
            try {
                Cipher.getInstance("AES/GCM-SIV/NoPadding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                break gcmSiv;
            }
            X2.p_2.e(new h_2(4), true);
            serializations.e(t_2.a);
            serializations.d(t_2.b);
            serializations.c(t_2.c);
            serializations.b(t_2.d);
        }
        X2.p_2.e(new h_2(5), true);
        e3.k_2 secondKeyType = x_2.a;
        e3.i_2 serializations2 = e3.i_2.b;
        serializations2.e(x_2.a);
        serializations2.d(x_2.b);
        serializations2.c(x_2.c);
        serializations2.b(x_2.d);
        // h_2(6) through h_2(8) are registered after the l_2, optional t_2 and x_2 serializations.
        X2.p_2.e(new h_2(6), true);
        X2.p_2.e(new h_2(7), true);
        X2.p_2.e(new h_2(8), true);
        e3.i_2 serializations3 = e3.i_2.b;
        // The D_2 XChaCha20Poly1305 serializations are registered last.
        serializations3.e(D_2.a);
        serializations3.d(D_2.b);
        serializations3.c(D_2.c);
        serializations3.b(D_2.d);
    }
}
