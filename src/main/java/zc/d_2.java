package zc;

/**
 * Companion of the exchange codec interface {@link e_2}; its single instance is {@code a}.
 */
public final class d_2 {
    public static final d_2 a = new d_2();
}
