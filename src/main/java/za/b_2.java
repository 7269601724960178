package za;

import java.util.List;
import java.util.Map;

public interface b_2 extends a_2 {
    /**
     * Takes arguments by position; callBy takes them as a map instead.
     */
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    r_2 getReturnType();

    List getTypeParameters();

    w_2 getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
