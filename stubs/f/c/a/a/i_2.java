package f.c.a.a;

import java.util.function.BiConsumer;

/* Stand-in for Play Billing's internal consume timeout task (not served here). */
public final class i_2 implements Runnable {
    private final BiConsumer<x, String> listener;

    public i_2(BiConsumer<x, String> listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.accept(y.o, null);
    }
}
