package random;

import kotlin.random.AbstractPlatformRandom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        // Fetched on every call, so the Random returned belongs to the calling thread and should
        // not be shared with others.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNull(current, "current()");
        return current;
    }
}
