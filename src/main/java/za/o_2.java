package za;

public interface o_2 extends q_2, ta.b_2 {
    /**
     * Each read needs a receiver, whereas m.get takes none.
     */
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    n_2 getGetter();
}
