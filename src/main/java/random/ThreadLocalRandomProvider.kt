/*
 * Gives each calling thread its own ThreadLocalRandom, so the returned Random should not be passed
 * to another thread.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.base.RandomProvider

class ThreadLocalRandomProvider : RandomProvider() {

    override fun random(): Random = ThreadLocalRandom.current()
}
