/*
 * Predicate that checks a file's name against the ".class" suffix through bb.u_2.endsWith and
 * returns the negated result.
 */
package bufferutils;

import io.FileInfo;

public final class ClassFileFilter {
    public static final boolean isNotClassFile(ClassFileFilter this$, FileInfo it) {
        String name$iv = it.getName();
        return !bb.u_2.endsWith(name$iv, ".class", true);
    }
}
