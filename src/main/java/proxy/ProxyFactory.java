/*
 * Builds dynamic proxies for an interface and forwards their calls reflectively. create returns
 * null when there is no handler. The nested handler resolves each called method again through the
 * target's class loader and invokes it on the target.
 */
package proxy;

import boundary.ComposeCalls;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    public static <T> T create(@NonNull Class<T> clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        // Proxy.newProxyInstance only accepts interfaces, so a class here throws
        // IllegalArgumentException; ProxyFactory's own loader defines the proxy class.
        return clazz.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{clazz}, invocationHandler));
    }

    public static final class ReflectiveInvocationHandler implements InvocationHandler {
        public final Object target;

        public ReflectiveInvocationHandler(@NonNull ComposeCalls target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Target is typed ComposeCalls in the constructor but used only as an Object here.
            Object obj = this.target;
            ClassLoader loader = obj.getClass().getClassLoader();
            try {
                // The declaring class is loaded by name through the target's loader, and
                // getDeclaredMethod finds only a method declared directly on that class with the
                // same parameter types.
                return Class.forName(method.getDeclaringClass().getName(), true, loader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(obj, args);
            } catch (InvocationTargetException e) {
                // Unwrapping passes the exception thrown by the target method through to the proxy
                // caller unchanged.
                throw e.getTargetException();
            } catch (ReflectiveOperationException ex) {
                // Lookup failures such as a missing class or method, or illegal access, are
                // wrapped in an unchecked exception naming the method.
                throw new RuntimeException("Reflection failed for method " + method, ex);
            }
        }
    }
}
