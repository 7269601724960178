/*
 * Builds a lookup table sized to KVariance's constant count and stores 1, 2 and 3 at indices 0 to
 * 2, so switch statements can map a value to a case number.
 */
package za;

import kotlin.reflect.KVariance;

// Maps v_2 ordinals to switch case indices.
public abstract class t_2 {
    public static final int[] $SwitchMap$za$v_2;

    static {
        // Sizing the table from values() covers every KVariance constant present at runtime.
        int[] mapping = new int[KVariance.values().length];
        // Each try swallows NoSuchFieldError, so a failed slot keeps 0, which matches no case.
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$za$v_2 = mapping;
    }
}
