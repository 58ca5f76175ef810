package colors;

/** Relay status colours as Compose Color values (ARGB in the upper 32 bits). */
public final class StatusColors {
    public static final long connectedColor = 0xFF4CAF50L << 32;
    public static final long disconnectedColor = 0xFFF44336L << 32;
    public static final long connectingColor = 0xFFFFC107L << 32;
}
