package f.c.a.a;

/* Stand-in for Play Billing's internal acknowledge timeout task (not served here). */
public final class n_2 implements Runnable {
    private final b listener;

    public n_2(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(y.o);
    }
}
