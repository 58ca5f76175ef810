/*
 * Holds two shared composable lambdas created once in the static initializer, each with a fixed
 * key and tracking off: lightStyle wraps SkipIfIdleLambda.INSTANCE and darkStyle wraps
 * RowScopeLambda.INSTANCE.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavBarIcons {
    public static final ComposableLambdaImpl darkStyle;
    public static final ComposableLambdaImpl lightStyle;

    static {
        SkipIfIdleLambda skipIfIdleLambda = SkipIfIdleLambda.INSTANCE;
        lightStyle = new ComposableLambdaImpl(-474868264, false, skipIfIdleLambda);
        RowScopeLambda rowScopeLambda = RowScopeLambda.INSTANCE;
        darkStyle = new ComposableLambdaImpl(2125199461, false, rowScopeLambda);
    }
}
