/*
 * Groups two empty lists and a nullable v5.e_2, with d defaulting to l_2.Default and e to
 * e_2.HEADERS.
 */
package z8;

import java.util.ArrayList;

public final class k_2 {
    public v5.e_2 c;
    public final ArrayList a = new ArrayList<>();
    public final ArrayList b = new ArrayList<>();
    public final l_2 d = l_2.Default;
    public e_2 e = e_2.HEADERS;
}
