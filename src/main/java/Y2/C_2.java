package Y2;

import com.google.crypto.tink.shaded.protobuf.H;

import app.data.dao.I_2;
import app.data.dao.J_2;
import app.data.dao.K_2;
import app.data.dao.M_2;

import j3.V_2;
import j3.v0_2;
import j3.y0_2;

import java.security.GeneralSecurityException;

/**
 * Parses stored key data by variant: 1 for XChaCha20Poly1305, 6 for AesCmac, any other value for
 * Hmac.
 */
public final class C_2 implements e3.b_2, e3.m_2 {
    public final int a;

    public C_2(int a) {
        this.a = a;
    }

    @Override
    public final X2.b_2 a(e3.s_2 serialization) throws GeneralSecurityException {
        int variant = this.a;
        e3.q_2 key = (e3.q_2) serialization;
        // default sits before case 6, but variant 6 still reaches case 6.
        switch (variant) {
            case 1:
                // A wrong type URL throws IllegalArgumentException outside the try, so it is not
                // converted.
                if (!key.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    y0_2 keyProto = y0_2.E(key.c, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    // Only version 0 keys are accepted.
                    if (keyProto.C() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    v0_2 prefixType = key.e;
                    // Prefix ordinal 1 maps to A_2.b, 2 or 4 to A_2.c, and 3 to A_2.d. Any other
                    // ordinal, including 0, is rejected.
                    int ordinal = prefixType.ordinal();
                    A_2 outputVariant;
                    if (ordinal == 1) {
                        outputVariant = A_2.b;
                    } else if (ordinal == 2 || ordinal == 4) {
                        outputVariant = A_2.c;
                    } else if (ordinal == 3) {
                        outputVariant = A_2.d;
                    } else {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
                    }
                    return z_2.b(outputVariant, new h2.q_2(5, l3.a_2.a(keyProto.B().g())), key.f);
                } catch (H e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            default: {
                e3.k_2 hmacKeyType = f3.o_2.a;
                String typeUrl = "type.googleapis.com/google.crypto.tink.HmacKey";
                if (!key.a.equals(typeUrl)) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    V_2 keyProto = V_2.H(key.c, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (keyProto.F() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    Q0.d_2 builder = new Q0.d_2(10);
                    // The key size comes from the stored key bytes, so the parameters always match
                    // the material.
                    builder.a = keyProto.D().size();

                    builder.b = keyProto.E().D();
                    builder.c = f3.o_2.a(keyProto.E().C());
                    builder.d = f3.o_2.b(key.e);
                    f3.n_2 parameters = builder.d();
                    M_2 keyBuilder = new M_2((I_2) null);
                    keyBuilder.b = parameters;
                    keyBuilder.c = new h2.q_2(5, l3.a_2.a(keyProto.D().g()));
                    keyBuilder.d = key.f;
                    return keyBuilder.k();

                } catch (H | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
            case 6: {
                e3.k_2 cmacKeyType = f3.e_2.a;
                String typeUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey";

                if (!key.a.equals(typeUrl)) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }

                try {
                    j3.b_2 proto = j3.b_2.G(key.c, com.google.crypto.tink.shaded.protobuf.t_2.a());

                    if (proto.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }

                    // Size and the second value both come from the proto; the output prefix comes
                    // from key.e.
                    M_2 parametersBuilder = new M_2((K_2) null);
                    parametersBuilder.D(proto.C().size());
                    parametersBuilder.E(proto.D().B());
                    parametersBuilder.d = f3.e_2.a(key.e);

                    f3.d_2 parameters = parametersBuilder.j();

                    M_2 keyBuilder = new M_2((J_2) null);
                    keyBuilder.b = parameters;
                    keyBuilder.c = new h2.q_2(5, l3.a_2.a(proto.C().g()));
                    keyBuilder.d = key.f;

                    return keyBuilder.i();
                } catch (H | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
        }
    }
}
