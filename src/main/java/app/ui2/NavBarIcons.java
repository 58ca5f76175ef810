package app.ui2;

import U.b_2;

public abstract class NavBarIcons {
    public static final b_2 darkStyle;
    public static final b_2 lightStyle;

    static {
        SkipIfIdleLambda skipIfIdleLambda = SkipIfIdleLambda.INSTANCE;
        // Both styles wrap content that draws nothing: lightStyle takes the two-argument lambda,
        // darkStyle the three-argument one.
        lightStyle = new b_2(-474868264, skipIfIdleLambda, false);
        RowScopeLambda rowScopeLambda = RowScopeLambda.INSTANCE;
        darkStyle = new b_2(2125199461, rowScopeLambda, false);
    }
}
