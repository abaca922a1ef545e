// Stand-in for the elravo (noah) ad SDK (com.elravo), not served here: calls a method picked by class name,
// method name and JVM descriptor, through reflection.
package com.elravo.sdk.iso;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class Invoker {
    private Invoker() {
    }

    public static Object invoke(Object target, Object[] args, String cls, String method, String desc) {
        return call(target, args, cls, method, desc);
    }

    public static Object invokeStatic(Object[] args, String cls, String method, String desc) {
        return call(null, args, cls, method, desc);
    }

    public static Object invokeInterface(Object target, Object[] args, String cls, String method, String desc) {
        return call(target, args, cls, method, desc);
    }

    private static Object call(Object target, Object[] args, String cls, String method, String desc) {
        try {
            return Class.forName(cls).getMethod(method, parameterTypes(desc)).invoke(target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(cls + "." + method + desc, e);
        }
    }

    private static Class<?>[] parameterTypes(String desc) throws ClassNotFoundException {
        List<Class<?>> types = new ArrayList<>();
        int i = 1;
        while (desc.charAt(i) != ')') {
            int start = i;
            while (desc.charAt(i) == '[') {
                i++;
            }
            if (desc.charAt(i) == 'L') {
                i = desc.indexOf(';', i);
            }
            types.add(type(desc.substring(start, ++i)));
        }
        return types.toArray(new Class<?>[0]);
    }

    private static Class<?> type(String d) throws ClassNotFoundException {
        switch (d) {
            case "Z": return boolean.class;
            case "B": return byte.class;
            case "C": return char.class;
            case "S": return short.class;
            case "I": return int.class;
            case "J": return long.class;
            case "F": return float.class;
            case "D": return double.class;
            default:
                // "[I" and "[Ljava/lang/String;" load as "[I" and "[Ljava.lang.String;"; "Lx/Y;" as "x.Y".
                String name = d.startsWith("[") ? d : d.substring(1, d.length() - 1);
                return Class.forName(name.replace('/', '.'));
        }
    }
}
