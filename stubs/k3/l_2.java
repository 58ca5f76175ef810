package k3;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: R8's merged holder of kotlin.jvm.internal.Intrinsics functions (arguments as R8 wrote them). */
public final class l_2 {
    public static void N(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean C(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
