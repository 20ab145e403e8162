package f.i.b.f.b;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/* Stand-in for the LINE SDK's obfuscated client proxy handler (not served here): calls through to the client. */
public final class d_2 implements InvocationHandler {
    private final e_2 client;

    public d_2(e_2 client, byte unused) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(client, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
