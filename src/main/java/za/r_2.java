package za;

import java.util.List;

public interface r_2 extends a_2 {
    /**
     * d returns a raw List, so callers cast its elements.
     */
    boolean a();

    d_2 b();

    List d();
}
